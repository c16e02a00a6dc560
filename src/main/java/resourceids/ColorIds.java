package resourceids;

/**
 * Colour resource ids, as the constants of the aapt-made {@code com.fenlato.R}.
 */
public final class ColorIds {

    public static final int primaryText = com.fenlato.R.color.primary_text;
    public static final int secondaryText = com.fenlato.R.color.secondary_text;

    private ColorIds() {
    }
}
