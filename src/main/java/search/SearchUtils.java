package search;

import java.util.Locale;

/**
 * Matching of a search query against a text such as a name or a phone number.
 */
public final class SearchUtils {

    private SearchUtils() {
    }

    /**
     * True when the text holds the query, ignoring case. A query of digits also matches the digits
     * of a formatted number, e.g. "5551234" matches "(555) 123-4".
     */
    public static boolean matchesQuery(String text, String query) {
        if (text == null || query == null) {
            return false;
        }
        if (text.toLowerCase(Locale.US).contains(query.toLowerCase(Locale.US))) {
            return true;
        }
        String queryDigits = query.replaceAll("[^0-9]", "");
        return !queryDigits.isEmpty() && queryDigits.length() == query.trim().length()
                && text.replaceAll("[^0-9]", "").contains(queryDigits);
    }
}
