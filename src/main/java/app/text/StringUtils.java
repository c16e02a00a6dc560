/*
 * Each method hands its argument unchanged to the same-named method of text.StringUtils and
 * returns that result as is, so null, empty and missing-separator cases behave exactly as that
 * class defines them.
 */
package app.text;

/**
 * The string checks under this package's name; text.StringUtils does the work.
 */
public final class StringUtils {

    /**
     * Private, so callers reach only the static methods and no instance is made.
     */
    private StringUtils() {
    }

    public static boolean isNotEmpty(CharSequence value) {
        return text.StringUtils.isNotEmpty(value);
    }

    public static boolean isEmpty(CharSequence value) {
        return text.StringUtils.isEmpty(value);
    }

    public static boolean isBlank(CharSequence value) {
        return text.StringUtils.isBlank(value);
    }

    /**
     * The separator is passed through as given.
     */
    public static String substringBefore(String value, String separator) {
        return text.StringUtils.substringBefore(value, separator);
    }

    public static String substringAfter(String value, String separator) {
        return text.StringUtils.substringAfter(value, separator);
    }

    public static boolean isNotBlank(CharSequence value) {
        return text.StringUtils.isNotBlank(value);
    }
}
