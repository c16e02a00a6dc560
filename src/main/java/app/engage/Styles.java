package app.engage;

/**
 * Style resource ids, as the constants of the aapt-made {@code com.fenlato.R}.
 */
public final class Styles {

    public static final int dialogTheme = com.fenlato.R.style.EngageAlertDialogTheme;

    private Styles() {
    }
}
