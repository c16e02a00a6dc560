/*
 * Each static method here forwards its arguments unchanged to the text.StringUtils method of the
 * same name and returns its result, so null and empty handling is decided there; the class holds
 * no state.
 */
package strings;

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

    public static boolean isNotBlank(CharSequence value) {
        return text.StringUtils.isNotBlank(value);
    }

    /**
     * Same check as isNotEmpty: false for null or "".
     */
    public static boolean hasValue(CharSequence value) {
        return text.StringUtils.hasValue(value);
    }

    public static boolean areEqual(CharSequence first, CharSequence second) {
        return text.StringUtils.areEqual(first, second);
    }

    /**
     * Stricter than hasValue: " " has a value but no text, because whitespace alone counts as
     * blank.
     */
    public static boolean hasText(CharSequence value) {
        return text.StringUtils.hasText(value);
    }

    /**
     * Case-insensitive containment, e.g. "Ann" matches query "an"; false when either is null.
     */
    public static boolean matchesQuery(CharSequence value, CharSequence query) {
        return text.StringUtils.matchesQuery(value, query);
    }

    public static boolean isEqual(CharSequence first, CharSequence second) {
        return text.StringUtils.isEqual(first, second);
    }

    /**
     * Null parts are skipped, so {"a", null, "b"} gives "ab"; a null array gives "".
     */
    public static String concat(String[] parts) {
        return text.StringUtils.concat(parts);
    }

    public static boolean startsWithAny(CharSequence value, CharSequence... prefixes) {
        return text.StringUtils.startsWithAny(value, prefixes);
    }

    public static boolean isAnyNotEmpty(CharSequence... values) {
        return text.StringUtils.isAnyNotEmpty(values);
    }

    /**
     * False when no values are passed at all.
     */
    public static boolean isAllNotEmpty(CharSequence... values) {
        return text.StringUtils.isAllNotEmpty(values);
    }

    public static boolean equalsIgnoreCase(CharSequence first, CharSequence second) {
        return text.StringUtils.equalsIgnoreCase(first, second);
    }

    public static boolean allHaveValue(CharSequence... values) {
        return text.StringUtils.allHaveValue(values);
    }
}
