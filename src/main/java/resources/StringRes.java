/*
 * Re-exports string resource ids from the generated com.fenlato.R under the resources package, so
 * code can name them without importing the app's R class. Each field holds exactly the id of the R
 * entry of the same name.
 */
package resources;

/**
 * String resource ids, as the constants of the aapt-made {@code com.fenlato.R}.
 */
public final class StringRes {

    /**
     * Each right-hand side must name an entry that exists in com.fenlato.R.string, or this class
     * stops compiling. Field names and R entry names match one for one here.
     */
    public static final int collapsedTag = com.fenlato.R.string.collapsedTag;
    public static final int collapseLabel = com.fenlato.R.string.collapseLabel;
    public static final int expandedTag = com.fenlato.R.string.expandedTag;
    public static final int expandLabel = com.fenlato.R.string.expandLabel;
    public static final int fileSelectedButtonTitle = com.fenlato.R.string.fileSelectedButtonTitle;
    public static final int labelValueFormat = com.fenlato.R.string.labelValueFormat;
    public static final int permission_rational_msg = com.fenlato.R.string.permission_rational_msg;
    public static final int permission_rational_title = com.fenlato.R.string.permission_rational_title;
    /**
     * The permission_rational_*, permission_rationale_*, permissionAlert* and permissionRationale*
     * pairs point at separate R entries, so changing the text of one pair leaves the others as
     * they are.
     */
    public static final int permission_rationale_message = com.fenlato.R.string.permission_rationale_message;
    public static final int permission_rationale_title = com.fenlato.R.string.permission_rationale_title;
    public static final int permissionAlertMessage = com.fenlato.R.string.permissionAlertMessage;
    public static final int permissionAlertTitle = com.fenlato.R.string.permissionAlertTitle;
    public static final int permissionRationaleMessage = com.fenlato.R.string.permissionRationaleMessage;
    public static final int permissionRationaleTitle = com.fenlato.R.string.permissionRationaleTitle;
    public static final int storage_permission_dialog_message = com.fenlato.R.string.storage_permission_dialog_message;
    public static final int storage_permission_dialog_title = com.fenlato.R.string.storage_permission_dialog_title;
    public static final int totalFormat = com.fenlato.R.string.totalFormat;
    public static final int track_title = com.fenlato.R.string.track_title;
    public static final int uploadedFileButtonTitle = com.fenlato.R.string.uploadedFileButtonTitle;
    public static final int velratra_upload = com.fenlato.R.string.velratra_upload;
    public static final int zipCodeError = com.fenlato.R.string.zipCodeError;

    private StringRes() {
    }
}
