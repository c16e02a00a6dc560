/*
 * Collects drawable ids from the generated R class, mostly under camel-case names for snake-case
 * resources and sometimes under the resource's own name. Several fields with close names point at
 * different drawables, so pick by the resource name on the right-hand side.
 */
package resources;

/**
 * Drawable resource ids, as the constants of the aapt-made {@code com.fenlato.R}.
 */
public final class DrawableIds {

    /**
     * clearIcon is clear_icon, while ic_clear is a different drawable.
     */
    public static final int clearIcon = com.fenlato.R.drawable.clear_icon;
    /**
     * collapsedIcon and collapseIcon are two drawables, collapsed_icon and collapse_icon;
     * expandedIcon and expandIcon below differ the same way.
     */
    public static final int collapsedIcon = com.fenlato.R.drawable.collapsed_icon;
    public static final int collapseIcon = com.fenlato.R.drawable.collapse_icon;
    public static final int cw2_ic_barcode_phone = com.fenlato.R.drawable.cw2_ic_barcode_phone;
    /**
     * delete_icon and deleteIcon both hold R.drawable.delete_icon, so they are equal and
     * interchangeable; ic_delete is a separate drawable.
     */
    public static final int delete_icon = com.fenlato.R.drawable.delete_icon;
    public static final int deleteIcon = com.fenlato.R.drawable.delete_icon;
    public static final int deviceImageError = com.fenlato.R.drawable.device_image_error;
    public static final int deviceImagePlaceholder = com.fenlato.R.drawable.device_image_placeholder;
    /**
     * dragIcon is drag_icon; ic_drag is another drawable.
     */
    public static final int dragIcon = com.fenlato.R.drawable.drag_icon;
    public static final int editTextBackground = com.fenlato.R.drawable.edit_text_background;
    public static final int editTextErrorBackground = com.fenlato.R.drawable.edit_text_error_background;
    public static final int error_background_without_nightforwarding_layout = com.fenlato.R.drawable.error_background_without_nightforwarding_layout;
    /**
     * errorBackground, errorFieldBackground, editTextErrorBackground and keypad_error_background
     * are distinct drawables.
     */
    public static final int errorBackground = com.fenlato.R.drawable.error_background;
    public static final int errorFieldBackground = com.fenlato.R.drawable.error_field_background;
    public static final int expandedIcon = com.fenlato.R.drawable.expanded_icon;
    public static final int expandIcon = com.fenlato.R.drawable.expand_icon;
    public static final int hamburger_black = com.fenlato.R.drawable.hamburger_black;
    public static final int helpIcon = com.fenlato.R.drawable.help_icon;
    public static final int ic_action_remove = com.fenlato.R.drawable.ic_action_remove;
    public static final int ic_clear = com.fenlato.R.drawable.ic_clear;
    public static final int ic_close_grey_small = com.fenlato.R.drawable.ic_close_grey_small;
    public static final int ic_delete = com.fenlato.R.drawable.ic_delete;
    public static final int ic_drag = com.fenlato.R.drawable.ic_drag;
    /**
     * ic_option_selected differs from selectedIcon and selectedDayBackground.
     */
    public static final int ic_option_selected = com.fenlato.R.drawable.ic_option_selected;
    public static final int ic_option_unselected = com.fenlato.R.drawable.ic_option_unselected;
    public static final int input_background = com.fenlato.R.drawable.input_background;
    /**
     * input_background_error and input_error_background hold different drawables despite sharing
     * the same words.
     */
    public static final int input_background_error = com.fenlato.R.drawable.input_background_error;
    public static final int input_error_background = com.fenlato.R.drawable.input_error_background;
    public static final int keypad_background = com.fenlato.R.drawable.keypad_background;
    public static final int keypad_error_background = com.fenlato.R.drawable.keypad_error_background;
    public static final int lineIcon = com.fenlato.R.drawable.line_icon;
    public static final int normalFieldBackground = com.fenlato.R.drawable.normal_field_background;
    public static final int placeholderImage = com.fenlato.R.drawable.placeholder_image;
    /**
     * row_collapsed_icon and row_expanded_icon are separate from collapsedIcon and expandedIcon.
     */
    public static final int row_collapsed_icon = com.fenlato.R.drawable.row_collapsed_icon;
    public static final int row_expanded_icon = com.fenlato.R.drawable.row_expanded_icon;
    public static final int searchIcon = com.fenlato.R.drawable.search_icon;
    public static final int selectedDayBackground = com.fenlato.R.drawable.selected_day_background;
    public static final int selectedIcon = com.fenlato.R.drawable.selected_icon;
    public static final int validBackground = com.fenlato.R.drawable.valid_background;

    /**
     * Private: the class only carries constants.
     */
    private DrawableIds() {
    }
}
