/*
 * Copies each layout id from com.fenlato.R.layout into a constant, for inflating or setContentView
 * under the names used here. Some names differ in case style from their files, and one is a single
 * letter. Each constant still points at exactly one layout file.
 */
package app.resourceids;

/**
 * Layout resource ids, as the constants of the aapt-made {@code com.fenlato.R}.
 */
public final class LayoutIds {

    public static final int activityContainer = com.fenlato.R.layout.activity_container;
    /**
     * Points at the drop_down_list_item layout, so code that inflates through C gets that file;
     * look for uses of C when changing that row.
     */
    public static final int C = com.fenlato.R.layout.drop_down_list_item;
    public static final int carousal_layout = com.fenlato.R.layout.carousal_layout;
    /**
     * custom_edit_text_area and customEditTextLayout are two different layout files, not one file
     * under two names.
     */
    public static final int custom_edit_text_area = com.fenlato.R.layout.custom_edit_text_area;
    public static final int customEditTextLayout = com.fenlato.R.layout.custom_edit_text_layout;
    public static final int dialog_password_guidelines = com.fenlato.R.layout.dialog_password_guidelines;
    public static final int errorLayout = com.fenlato.R.layout.error_layout;
    public static final int filePathElement = com.fenlato.R.layout.file_path_element;
    public static final int FILES_AVAILABLE_ITEM = com.fenlato.R.layout.files_available_item;
    public static final int fragment_upgrade = com.fenlato.R.layout.fragment_upgrade;
    public static final int fragmentCreateSchedule = com.fenlato.R.layout.fragment_create_schedule;
    public static final int fragmentFileChooser = com.fenlato.R.layout.fragment_file_chooser;
    public static final int knowMoreLayout = com.fenlato.R.layout.know_more_layout;
    public static final int serverDown = com.fenlato.R.layout.server_down;
    public static final int somethingWentWrong = com.fenlato.R.layout.something_went_wrong;
    public static final int spinner_drop_down_item = com.fenlato.R.layout.spinner_drop_down_item;
    public static final int spinner_selected_item = com.fenlato.R.layout.spinner_selected_item;

    private LayoutIds() {
    }
}
