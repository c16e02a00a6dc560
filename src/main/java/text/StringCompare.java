package text;

/**
 * Null-safe equality of strings.
 */
public final class StringCompare {

    private StringCompare() {
    }

    /** True when both are null or they are equal. */
    public static boolean equalsValue(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean notEqualsValue(String first, String second) {
        return !equalsValue(first, second);
    }
}
