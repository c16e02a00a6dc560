package util;

import java.util.Map;

/**
 * Null-safe emptiness checks on maps.
 */
public final class MapUtils {

    private MapUtils() {
    }

    /** True for null or an empty map. */
    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return !isEmpty(map);
    }

    public static boolean hasEntries(Map<?, ?> map) {
        return isNotEmpty(map);
    }
}
