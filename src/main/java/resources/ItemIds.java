package resources;

/**
 * View resource ids, as the constants of the aapt-made {@code com.fenlato.R}.
 */
public final class ItemIds {

    public static final int C5 = com.fenlato.R.id.C5;

    private ItemIds() {
    }
}
