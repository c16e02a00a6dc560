package res;

/**
 * String resource ids, as the constants of the aapt-made {@code com.fenlato.R}.
 */
public final class StringIds {

    public static final int upload_button_file_selected = com.fenlato.R.string.upload_button_file_selected;

    private StringIds() {
    }
}
