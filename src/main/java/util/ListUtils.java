/*
 * Answers whether a collection is null or empty, with many aliases that all route through isEmpty,
 * and one separate check for null alone.
 */
package util;

import java.util.Collection;

/**
 * Null-safe emptiness checks on collections.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /** True for null or an empty collection. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Defined as the negation of isEmpty, so every alias below follows any change to that one
     * test.
     */
    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    /**
     * hasItems through isValid each return isNotEmpty's answer unchanged.
     */
    public static boolean hasItems(Collection<?> collection) {
        return isNotEmpty(collection);
    }

    public static boolean hasElements(Collection<?> collection) {
        return isNotEmpty(collection);
    }

    public static boolean isListNotEmpty(Collection<?> collection) {
        return isNotEmpty(collection);
    }

    public static boolean isNotNullOrEmpty(Collection<?> collection) {
        return isNotEmpty(collection);
    }

    public static boolean isValid(Collection<?> collection) {
        return isNotEmpty(collection);
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return isEmpty(collection);
    }

    /** True when the collection is not null, even if empty. */
    public static boolean isNotNull(Collection<?> collection) {
        // Unlike isNotEmpty, an empty list gives true here; only null gives false.
        return collection != null;
    }
}
