package utils;

/**
 * Null-safe checks on strings.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** True when the text is neither null nor "". */
    public static boolean hasValue(CharSequence text) {
        return text != null && text.length() > 0;
    }

    public static boolean isNotNullOrEmpty(CharSequence text) {
        return hasValue(text);
    }
}
