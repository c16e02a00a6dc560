package text;

/**
 * Null-safe checks on strings. The app calls these under several names (util.StringUtils,
 * strings.StringUtils, textutil.StringUtils, app.text.StringUtils, app.util.StringUtils);
 * those hand on to this class.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /** True for null, "" or whitespace only. */
    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence text) {
        return !isBlank(text);
    }

    /** True when the text holds at least one non-whitespace character. */
    public static boolean hasText(CharSequence text) {
        return isNotBlank(text);
    }

    /** True when the text is neither null nor "". */
    public static boolean hasValue(CharSequence text) {
        return isNotEmpty(text);
    }

    public static boolean isValid(CharSequence text) {
        return isNotEmpty(text);
    }

    public static boolean isEmptyText(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isNotNullOrEmpty(CharSequence text) {
        return isNotEmpty(text);
    }

    /** True when every given text is neither null nor "" (false for none given). */
    public static boolean isAllNotEmpty(CharSequence... texts) {
        if (texts == null || texts.length == 0) {
            return false;
        }
        for (CharSequence text : texts) {
            if (isEmpty(text)) {
                return false;
            }
        }
        return true;
    }

    public static boolean allHaveValue(CharSequence... texts) {
        return isAllNotEmpty(texts);
    }

    /** True when at least one given text is neither null nor "". */
    public static boolean isAnyNotEmpty(CharSequence... texts) {
        if (texts == null) {
            return false;
        }
        for (CharSequence text : texts) {
            if (isNotEmpty(text)) {
                return true;
            }
        }
        return false;
    }

    /** Equal contents, or both null. */
    public static boolean equals(CharSequence first, CharSequence second) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null || first.length() != second.length()) {
            return false;
        }
        return first.toString().contentEquals(second);
    }

    public static boolean isEqual(CharSequence first, CharSequence second) {
        return equals(first, second);
    }

    public static boolean areEqual(CharSequence first, CharSequence second) {
        return equals(first, second);
    }

    /** Equal ignoring case, or both null. */
    public static boolean equalsIgnoreCase(CharSequence first, CharSequence second) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null) {
            return false;
        }
        return first.toString().equalsIgnoreCase(second.toString());
    }

    /** False when either is null. */
    public static boolean contains(CharSequence text, CharSequence search) {
        if (text == null || search == null) {
            return false;
        }
        return text.toString().contains(search);
    }

    /** False when either is null. */
    public static boolean startsWith(CharSequence text, CharSequence prefix) {
        if (text == null || prefix == null) {
            return false;
        }
        return text.toString().startsWith(prefix.toString());
    }

    public static boolean startsWithAny(CharSequence text, CharSequence... prefixes) {
        if (text == null || prefixes == null) {
            return false;
        }
        for (CharSequence prefix : prefixes) {
            if (startsWith(text, prefix)) {
                return true;
            }
        }
        return false;
    }

    /** Case-insensitive search of the query within the text; false when either is null. */
    public static boolean matchesQuery(CharSequence text, CharSequence query) {
        if (text == null || query == null) {
            return false;
        }
        return text.toString().toLowerCase().contains(query.toString().toLowerCase());
    }

    /** True for a non-empty run of digits. */
    public static boolean isValidNumber(CharSequence text) {
        if (isEmpty(text)) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The parts one after another; null parts are left out. */
    public static String concat(String[] parts) {
        StringBuilder builder = new StringBuilder();
        if (parts != null) {
            for (String part : parts) {
                if (part != null) {
                    builder.append(part);
                }
            }
        }
        return builder.toString();
    }

    /** The text before the first separator; the whole text when the separator is absent. */
    public static String substringBefore(String text, String separator) {
        if (isEmpty(text) || separator == null) {
            return text;
        }
        if (separator.isEmpty()) {
            return "";
        }
        int index = text.indexOf(separator);
        return index < 0 ? text : text.substring(0, index);
    }

    /** The text after the first separator; "" when the separator is absent. */
    public static String substringAfter(String text, String separator) {
        if (isEmpty(text)) {
            return text;
        }
        if (separator == null) {
            return "";
        }
        int index = text.indexOf(separator);
        return index < 0 ? "" : text.substring(index + separator.length());
    }
}
