package strings;

/**
 * The string checks under this name; text.StringUtils does the work.
 */
public final class TextUtil {

    private TextUtil() {
    }

    public static boolean isNotEmpty(CharSequence value) {
        return text.StringUtils.isNotEmpty(value);
    }
}
