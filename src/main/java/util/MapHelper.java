package util;

import java.util.Map;

/**
 * Null-safe emptiness check on maps.
 */
public final class MapHelper {

    private MapHelper() {
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }
}
