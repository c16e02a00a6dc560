package jw;

import text.StringUtils;

/**
 * String checks under their short names (g equals, h isBlank, i isEmpty, j isNotBlank,
 * k isNotEmpty, m join); text.StringUtils does the checks.
 */
public final class c_2 {

    private c_2() {
    }

    /** equals: equal contents, or both null. */
    public static boolean g(CharSequence first, CharSequence second) {
        return StringUtils.equals(first, second);
    }

    /** isBlank */
    public static boolean h(CharSequence value) {
        return StringUtils.isBlank(value);
    }

    /** isEmpty */
    public static boolean i(CharSequence value) {
        return StringUtils.isEmpty(value);
    }

    /** isNotBlank */
    public static boolean j(CharSequence value) {
        return StringUtils.isNotBlank(value);
    }

    /** isNotEmpty */
    public static boolean k(CharSequence value) {
        return StringUtils.isNotEmpty(value);
    }

    /** join: the elements' strings with the separator between them; null elements count as "". */
    public static String m(Object[] elements, String separator) {
        if (elements == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < elements.length; index++) {
            if (index > 0 && separator != null) {
                builder.append(separator);
            }
            if (elements[index] != null) {
                builder.append(elements[index]);
            }
        }
        return builder.toString();
    }
}
