package app.util;

/**
 * The string checks under this package's name; text.StringUtils does the work.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isNotEmpty(CharSequence value) {
        return text.StringUtils.isNotEmpty(value);
    }

    public static boolean isEmpty(CharSequence value) {
        return text.StringUtils.isEmpty(value);
    }
}
