package textutil;

/**
 * The string checks under this name; text.StringUtils does the work.
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static boolean isNotEmpty(CharSequence value) {
        return text.StringUtils.isNotEmpty(value);
    }
}
