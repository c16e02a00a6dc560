/*
 * Reports text that is non-null and at least one character long; whitespace-only text such as " "
 * counts.
 */
package text;

/**
 * Null-safe checks on strings.
 */
public final class TextUtil {

    private TextUtil() {
    }

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }
}
