package textutil;

/**
 * The string checks under this name; text.StringUtils does the work.
 */
public final class TextChecks {

    private TextChecks() {
    }

    public static boolean hasText(CharSequence value) {
        return text.StringUtils.hasText(value);
    }
}
