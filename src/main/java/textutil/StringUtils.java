/*
 * Each method passes its arguments unchanged to the same-named method of text.StringUtils and
 * returns that answer, so every null, empty and equality rule lives there.
 */
package textutil;

/**
 * The string checks under this package's name; text.StringUtils does the work.
 */
public final class StringUtils {

    /**
     * The private constructor keeps the class static-only.
     */
    private StringUtils() {
    }

    public static boolean isNotEmpty(CharSequence value) {
        return text.StringUtils.isNotEmpty(value);
    }

    public static boolean hasText(CharSequence value) {
        return text.StringUtils.hasText(value);
    }

    public static boolean isEmpty(CharSequence value) {
        return text.StringUtils.isEmpty(value);
    }

    public static boolean isEqual(CharSequence first, CharSequence second) {
        return text.StringUtils.isEqual(first, second);
    }

    public static boolean isValidNumber(CharSequence value) {
        return text.StringUtils.isValidNumber(value);
    }
}
