/*
 * Forwards each string check to the same-named method of text.StringUtils, passing arguments
 * unchanged and returning the answer, so null and blank rules are decided there.
 */
package util;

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

    public static boolean hasText(CharSequence value) {
        return text.StringUtils.hasText(value);
    }

    public static boolean isNotNullOrEmpty(CharSequence value) {
        return text.StringUtils.isNotNullOrEmpty(value);
    }

    public static boolean isNotBlank(CharSequence value) {
        return text.StringUtils.isNotBlank(value);
    }

    /**
     * The four equality names call four distinct methods in text.StringUtils, so they agree only
     * as far as those methods do.
     */
    public static boolean isEqual(CharSequence first, CharSequence second) {
        return text.StringUtils.isEqual(first, second);
    }

    public static boolean equalsIgnoreCase(CharSequence first, CharSequence second) {
        return text.StringUtils.equalsIgnoreCase(first, second);
    }

    /**
     * Being static with two parameters, this overloads rather than overrides Object.equals, so a
     * call with two arguments picks this one.
     */
    public static boolean equals(CharSequence first, CharSequence second) {
        return text.StringUtils.equals(first, second);
    }

    public static boolean areEqual(CharSequence first, CharSequence second) {
        return text.StringUtils.areEqual(first, second);
    }
}
