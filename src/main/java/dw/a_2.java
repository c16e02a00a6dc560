package dw;

import java.util.Collection;

import util.ListUtils;

/**
 * Collection checks under their short names (a isEmpty, b isNotEmpty); util.ListUtils does them.
 */
public final class a_2 {

    private a_2() {
    }

    /** isEmpty */
    public static boolean a(Collection<?> collection) {
        return ListUtils.isEmpty(collection);
    }

    /** isNotEmpty */
    public static boolean b(Collection<?> collection) {
        return ListUtils.isNotEmpty(collection);
    }
}
