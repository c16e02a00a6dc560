package dw;

import java.util.Map;

import util.MapUtils;

/**
 * Map checks under their short names (b isNotEmpty); util.MapUtils does them.
 */
public final class b_2 {

    private b_2() {
    }

    /** isNotEmpty */
    public static boolean b(Map<?, ?> map) {
        return MapUtils.isNotEmpty(map);
    }
}
