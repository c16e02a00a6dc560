/*
 * True only for a non-null collection with at least one element; null and empty both give false.
 */
package util;

import java.util.Collection;

/**
 * Null-safe emptiness checks on collections.
 */
public final class ListUtil {

    private ListUtil() {
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
