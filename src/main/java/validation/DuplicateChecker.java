package validation;

import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Finds repeated entries, e.g. the same e-mail address typed twice.
 */
public final class DuplicateChecker {

    private DuplicateChecker() {
    }

    /** True when two entries are equal, ignoring case; null or no entries has none. */
    public static boolean hasDuplicates(Collection<String> entries) {
        if (entries == null) {
            return false;
        }
        Set<String> seen = new HashSet<>();
        for (String entry : entries) {
            String key = entry == null ? null : entry.toLowerCase(Locale.US);
            if (!seen.add(key)) {
                return true;
            }
        }
        return false;
    }
}
