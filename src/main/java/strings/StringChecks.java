package strings;

/**
 * The string checks under this name; text.StringUtils does the work.
 */
public final class StringChecks {

    private StringChecks() {
    }

    public static boolean isNotEmpty(CharSequence value) {
        return text.StringUtils.isNotEmpty(value);
    }
}
