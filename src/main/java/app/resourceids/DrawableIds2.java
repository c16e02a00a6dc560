/*
 * Maps each drawable the screens use to a constant copied from com.fenlato.R.drawable, so callers
 * can pass these names wherever a drawable resource id is wanted. The names here can differ from
 * the file names. Renaming or removing a drawable file breaks the matching line here at compile
 * time.
 */
package app.resourceids;

/**
 * Drawable resource ids, as the constants of the aapt-made {@code com.fenlato.R}.
 */
public final class DrawableIds2 {

    /**
     * Button backgrounds come in two naming styles with separate drawables behind them.
     * button_disabled_background and disabledButtonBackground are different files, as are
     * button_secondary_disabled_background and secondaryDisabledButtonBackground, so swapping one
     * name for the other changes which drawable is shown.
     */
    public static final int button_disabled_background = com.fenlato.R.drawable.button_disabled_background;
    public static final int button_enabled_background = com.fenlato.R.drawable.button_enabled_background;
    public static final int button_menu_background = com.fenlato.R.drawable.button_menu_background;
    public static final int button_secondary_background = com.fenlato.R.drawable.button_secondary_background;
    public static final int button_secondary_disabled_background = com.fenlato.R.drawable.button_secondary_disabled_background;
    public static final int disabledButtonBackground = com.fenlato.R.drawable.disabled_button_background;
    public static final int edit_text_background_error = com.fenlato.R.drawable.edit_text_background_error;
    public static final int edit_text_background_focused = com.fenlato.R.drawable.edit_text_background_focused;
    public static final int edit_text_background_normal = com.fenlato.R.drawable.edit_text_background_normal;
    public static final int iconInfo = com.fenlato.R.drawable.icon_info;
    public static final int left_selected = com.fenlato.R.drawable.left_selected;
    public static final int left_unselected = com.fenlato.R.drawable.left_unselected;
    /**
     * PINNED_SELECTED_ICON and PINNED_TYPE_ICON point at drawables of their own, apart from
     * SELECTED_ICON and TYPE_ICON further down; they are not the same ids under a second name.
     */
    public static final int PINNED_SELECTED_ICON = com.fenlato.R.drawable.pinned_selected_icon;
    public static final int PINNED_TYPE_ICON = com.fenlato.R.drawable.pinned_type_icon;
    public static final int primaryButtonBackground = com.fenlato.R.drawable.primary_button_background;
    public static final int rebrand_carousel_active = com.fenlato.R.drawable.rebrand_carousel_active;
    public static final int rebrand_carousel_closed = com.fenlato.R.drawable.rebrand_carousel_closed;
    public static final int right_selected = com.fenlato.R.drawable.right_selected;
    public static final int right_unselected = com.fenlato.R.drawable.right_unselected;
    public static final int secondaryButtonBackground = com.fenlato.R.drawable.secondary_button_background;
    public static final int secondaryDisabledButtonBackground = com.fenlato.R.drawable.secondary_disabled_button_background;
    public static final int SELECTED_ICON = com.fenlato.R.drawable.selected_icon;
    public static final int TYPE_ICON = com.fenlato.R.drawable.type_icon;
    public static final int userStatusIcon = com.fenlato.R.drawable.user_status_icon;

    private DrawableIds2() {
    }
}
