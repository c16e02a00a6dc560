package commonui;

/**
 * Layout resource ids, as the constants of the aapt-made {@code com.fenlato.R}.
 */
public final class CommonLayoutIds {

    public static final int radioButtonItem = com.fenlato.R.layout.radio_button_layout_only;

    private CommonLayoutIds() {
    }
}
