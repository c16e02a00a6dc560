package strings;

/**
 * Null-safe checks and comparisons on strings.
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }

    /** True when both are null or they are equal ignoring case. */
    public static boolean matches(String first, String second) {
        return first == null ? second == null : first.equalsIgnoreCase(second);
    }

    /** True when both are null or they are equal. */
    public static boolean isEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }
}
