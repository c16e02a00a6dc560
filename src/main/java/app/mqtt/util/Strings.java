/*
 * Null-tolerant helpers over CharSequence. They test whether any of a set of characters appears,
 * count non-overlapping substring occurrences, and compare a value against a list. containsAny
 * turns its search set into a char array and defers to containsAnyChar, and countOccurrences walks
 * String.indexOf through indexOfFrom.
 */
package app.mqtt.util;

public final class Strings {
    /**
     * A null search set gives false; a null or empty cs is handled by containsAnyChar, which also
     * gives false.
     */
    public static boolean containsAny(final CharSequence cs, final CharSequence searchChars) {
        if (searchChars == null) {
            return false;
        }
        return containsAnyChar(cs, toCharArray2(searchChars));
    }

    /**
     * A matching high surrogate only counts when the next char in cs equals the next search char,
     * so a supplementary character matches as a pair; a high surrogate at the end of searchChars
     * matches alone.
     */
    public static boolean containsAnyChar(final CharSequence cs, final char[] searchChars) {
        if (isEmpty(cs) || isEmptyArray(searchChars)) {
            return false;
        }
        final int size = cs.length();
        final int searchSize = searchChars.length;
        final int csLastIndex = size - 1;
        final int searchLastIndex = searchSize - 1;
        for (int i = 0; i < size; i++) {
            final char ch = cs.charAt(i);
            for (int j = 0; j < searchSize; j++) {
                if (searchChars[j] == ch) {
                    if (!Character.isHighSurrogate(ch)) {
                        // ch is in the Basic Multilingual Plane
                        return true;
                    }
                    if (j == searchLastIndex) {
                        // missing low surrogate, fine, like String.indexOf(String)
                        return true;
                    }
                    if (i < csLastIndex && searchChars[j + 1] == cs.charAt(i + 1)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static int countOccurrences(final CharSequence str, final CharSequence sub) {
        if (isEmpty(str) || isEmpty(sub)) {
            return 0;
        }
        int count = 0;
        int idx = 0;
        // idx jumps past each match, so matches never overlap: "aaaa" with "aa" counts 2, not 3.
        while ((idx = indexOfFrom(str, sub, idx)) != -1) {
            count++;
            idx += sub.length();
        }
        return count;
    }

    /**
     * Gives true when both arguments are null, or once any element equals string, where a null
     * element matches only a null string; a null array with a non-null string gives false.
     */
    public static boolean equalsAny(final CharSequence string, final CharSequence[] searchStrings) {
        boolean result = false;
        if (string == null && searchStrings == null) {
            result = true;
        }
        if (searchStrings != null) {
            for (int i = 0; i < searchStrings.length; i++) {
                result = result || !(!result && !(searchStrings[i] == null ? string == null : searchStrings[i].equals(string)));
            }
        }
        return result;
    }

    private static int indexOfFrom(CharSequence source, CharSequence target, int fromIndex) {
        return source.toString().indexOf(target.toString(), fromIndex);
    }

    public static boolean isEmpty(final CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    private static boolean isEmptyArray(final char[] array) {
        return array == null || array.length == 0;
    }

    /**
     * A String is converted with toCharArray; any other sequence is copied one char at a time.
     */
    private static char[] toCharArray2(final CharSequence cs) {
        if (cs instanceof String) {
            return ((String) cs).toCharArray();
        }
        final int sz = cs.length();
        final char[] array = new char[cs.length()];
        for (int i = 0; i < sz; i++) {
            array[i] = cs.charAt(i);
        }
        return array;
    }
}
