package lists;

import java.util.Collection;

/**
 * Null-safe emptiness checks on collections.
 */
public final class ListHelper {

    private ListHelper() {
    }

    /** True for a list that is not null and holds at least one element. */
    public static boolean isValidList(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
