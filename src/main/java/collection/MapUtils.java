package collection;

import java.util.Map;

/**
 * Null-safe emptiness check on maps.
 */
public final class MapUtils {

    private MapUtils() {
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }
}
