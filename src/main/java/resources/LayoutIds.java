/*
 * Collects layout ids from the generated R class so layouts are referenced through one class; a
 * renamed or removed layout fails the build here.
 */
package resources;

/**
 * Layout resource ids, as the constants of the aapt-made {@code com.fenlato.R}.
 */
public final class LayoutIds {

    /**
     * The three blf fields use camel-case names for the snake-case layouts; for example,
     * blfAvailableLineItem holds blf_available_line_item.
     */
    public static final int blfAssociatedDeviceItem = com.fenlato.R.layout.blf_associated_device_item;
    public static final int blfAssociatedDeviceListScreen = com.fenlato.R.layout.blf_associated_device_list_screen;
    /**
     * blfAvailableLineItem and row_available_line are two different layouts.
     */
    public static final int blfAvailableLineItem = com.fenlato.R.layout.blf_available_line_item;
    /**
     * From here on, fields keep the exact layout name, except fragmentAddScheduleTime, which holds
     * fragment_add_schedule_time.
     */
    public static final int edit_group_fragment = com.fenlato.R.layout.edit_group_fragment;
    public static final int fragment_auto_receptionist_edit_details = com.fenlato.R.layout.fragment_auto_receptionist_edit_details;
    public static final int fragment_auto_receptionist_list = com.fenlato.R.layout.fragment_auto_receptionist_list;
    public static final int fragment_auto_receptionist_success = com.fenlato.R.layout.fragment_auto_receptionist_success;
    /**
     * fragment_dradenix_call_forward_specific_lines and
     * fragment_dradenix_user_feature_call_forward are separate layouts.
     */
    public static final int fragment_dradenix_call_forward_specific_lines = com.fenlato.R.layout.fragment_dradenix_call_forward_specific_lines;
    public static final int fragment_dradenix_user_feature_call_forward = com.fenlato.R.layout.fragment_dradenix_user_feature_call_forward;
    public static final int fragment_edit_business_hours = com.fenlato.R.layout.fragment_edit_business_hours;
    public static final int fragment_grp_manage_landing = com.fenlato.R.layout.fragment_grp_manage_landing;
    /**
     * fragment_receptionist_overview and fragment_receptionist_preview_schedule are distinct from
     * the fragment_auto_receptionist layouts above.
     */
    public static final int fragment_receptionist_overview = com.fenlato.R.layout.fragment_receptionist_overview;
    public static final int fragment_receptionist_preview_schedule = com.fenlato.R.layout.fragment_receptionist_preview_schedule;
    public static final int fragmentAddScheduleTime = com.fenlato.R.layout.fragment_add_schedule_time;
    public static final int item_auto_receptionist_scope = com.fenlato.R.layout.item_auto_receptionist_scope;
    public static final int item_custom_key_button = com.fenlato.R.layout.item_custom_key_button;
    public static final int item_default_key_pad = com.fenlato.R.layout.item_default_key_pad;
    public static final int list_manage_group_item = com.fenlato.R.layout.list_manage_group_item;
    public static final int row_available_line = com.fenlato.R.layout.row_available_line;

    /**
     * Private: the class only carries constants.
     */
    private LayoutIds() {
    }
}
