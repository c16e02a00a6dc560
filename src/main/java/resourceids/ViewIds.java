/*
 * Gathers view ids from the generated R class under field names, so a renamed or removed id fails
 * the build here. Some field names differ from the id they hold.
 */
package resourceids;

/**
 * View resource ids, as the constants of the aapt-made {@code com.fenlato.R}.
 */
public final class ViewIds {

    /**
     * Fields keep the resource's own spelling unless noted below.
     */
    public static final int closeBtn = com.fenlato.R.id.closeBtn;
    public static final int continueButton = com.fenlato.R.id.continueButton;
    public static final int customEditText = com.fenlato.R.id.customEditText;
    public static final int customErrorTextView = com.fenlato.R.id.customErrorTextView;
    public static final int customTextView = com.fenlato.R.id.customTextView;
    public static final int footerContainer = com.fenlato.R.id.footerContainer;
    public static final int header = com.fenlato.R.id.header;
    public static final int imageViewInfo = com.fenlato.R.id.imageViewInfo;
    /**
     * IMG_SELECTED and IMG_TYPE hold the camel-case ids imgSelected and imgType, so search for the
     * resource by its own name, not the field name.
     */
    public static final int IMG_SELECTED = com.fenlato.R.id.imgSelected;
    public static final int IMG_TYPE = com.fenlato.R.id.imgType;
    /**
     * The plain and _Linear arrow fields are separate ids.
     */
    public static final int leftArrow_left = com.fenlato.R.id.leftArrow_left;
    public static final int leftArrow_left_Linear = com.fenlato.R.id.leftArrow_left_Linear;
    public static final int leftButton = com.fenlato.R.id.leftButton;
    public static final int message = com.fenlato.R.id.message;
    public static final int mvbTextViewErrorInfo = com.fenlato.R.id.mvbTextViewErrorInfo;
    /**
     * RELATIVE_ADAPTER holds the id relativeAdapter.
     */
    public static final int RELATIVE_ADAPTER = com.fenlato.R.id.relativeAdapter;
    public static final int rightArrow_left = com.fenlato.R.id.rightArrow_left;
    public static final int rightArrow_left_Linear = com.fenlato.R.id.rightArrow_left_Linear;
    public static final int rightButton = com.fenlato.R.id.rightButton;
    public static final int rootLinear = com.fenlato.R.id.rootLinear;
    public static final int spinnerDropDownItemTextView = com.fenlato.R.id.spinnerDropDownItemTextView;
    public static final int spinnerSelectedTextView = com.fenlato.R.id.spinnerSelectedTextView;
    public static final int subHeader = com.fenlato.R.id.subHeader;
    /**
     * TV_FILEDATA, TV_FILENAME and TV_TIMESTAMP hold tvFiledata, tvFilename and tvTimestamp.
     */
    public static final int TV_FILEDATA = com.fenlato.R.id.tvFiledata;
    public static final int TV_FILENAME = com.fenlato.R.id.tvFilename;
    public static final int TV_TIMESTAMP = com.fenlato.R.id.tvTimestamp;
    public static final int viewPagerCountDots = com.fenlato.R.id.viewPagerCountDots;
    public static final int webView = com.fenlato.R.id.webView;

    /**
     * Private: the class only carries constants.
     */
    private ViewIds() {
    }
}
