package strings;

/**
 * The string checks under this name; text.StringUtils does the work. matches is equality
 * ignoring case.
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static boolean isNotEmpty(CharSequence value) {
        return text.StringUtils.isNotEmpty(value);
    }

    public static boolean isEqual(CharSequence first, CharSequence second) {
        return text.StringUtils.isEqual(first, second);
    }

    public static boolean matches(CharSequence first, CharSequence second) {
        return text.StringUtils.equalsIgnoreCase(first, second);
    }
}
