package textutil;

/**
 * Null-safe checks on strings.
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }
}
