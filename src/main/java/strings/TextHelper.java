package strings;

/**
 * The string checks under this name; text.StringUtils does the work. matches is equality
 * ignoring case.
 */
public final class TextHelper {

    private TextHelper() {
    }

    public static boolean hasText(CharSequence value) {
        return text.StringUtils.hasText(value);
    }

    public static boolean matches(CharSequence first, CharSequence second) {
        return text.StringUtils.equalsIgnoreCase(first, second);
    }
}
