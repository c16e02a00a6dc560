package jw;

/**
 * The string checks under this name; text.StringUtils does the work.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isNotEmpty(CharSequence value) {
        return text.StringUtils.isNotEmpty(value);
    }

    public static boolean isNotBlank(CharSequence value) {
        return text.StringUtils.isNotBlank(value);
    }

    public static boolean isEmpty(CharSequence value) {
        return text.StringUtils.isEmpty(value);
    }

    public static boolean isBlank(CharSequence value) {
        return text.StringUtils.isBlank(value);
    }

    public static boolean equals(CharSequence first, CharSequence second) {
        return text.StringUtils.equals(first, second);
    }
}
