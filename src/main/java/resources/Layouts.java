package resources;

/**
 * Layout resource ids, as the constants of the aapt-made {@code com.fenlato.R}.
 */
public final class Layouts {

    public static final int add_extension_init_screen = com.fenlato.R.layout.add_extension_init_screen;
    public static final int custom_key_item = com.fenlato.R.layout.custom_key_item;
    public static final int default_key_item = com.fenlato.R.layout.default_key_item;
    public static final int edit_after_hours = com.fenlato.R.layout.edit_after_hours;

    private Layouts() {
    }
}
