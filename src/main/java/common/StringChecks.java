/*
 * Tells whether text is non-null with at least one character; whitespace counts.
 */
package common;

/**
 * Null-safe checks on strings.
 */
public final class StringChecks {

    private StringChecks() {
    }

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }
}
