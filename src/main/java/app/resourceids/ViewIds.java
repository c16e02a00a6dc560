/*
 * Copies each view id from com.fenlato.R.id into a constant, so views can be found with
 * findViewById under these names. Most constants give one name to one id. The left and right
 * button ids each answer to several names, and a few look-alike names are distinct ids.
 */
package app.resourceids;

/**
 * View resource ids, as the constants of the aapt-made {@code com.fenlato.R}.
 */
public final class ViewIds {

    public static final int actionBarLayout = com.fenlato.R.id.actionBarLayout;
    public static final int actionBarTitle = com.fenlato.R.id.actionBarTitle;
    public static final int badgeLayout = com.fenlato.R.id.badgeLayout;
    public static final int bannerContainer = com.fenlato.R.id.bannerContainer;
    public static final int bannerIcon = com.fenlato.R.id.bannerIcon;
    public static final int bannerLayout = com.fenlato.R.id.bannerLayout;
    public static final int bannerLearnMore = com.fenlato.R.id.bannerLearnMore;
    public static final int bannerMessage = com.fenlato.R.id.bannerMessage;
    /**
     * bannerSubtitle and bannerSubTitle differ only in case and are two separate ids, so each
     * finds only the view that carries that exact id.
     */
    public static final int bannerSubtitle = com.fenlato.R.id.bannerSubtitle;
    public static final int bannerSubTitle = com.fenlato.R.id.bannerSubTitle;
    public static final int bannerText = com.fenlato.R.id.bannerText;
    public static final int cancelOrderButton = com.fenlato.R.id.cancelOrderButton;
    public static final int cartCount = com.fenlato.R.id.cartCount;
    public static final int cartIcon = com.fenlato.R.id.cartIcon;
    public static final int cartImage = com.fenlato.R.id.cartImage;
    public static final int chatFloating = com.fenlato.R.id.chatFloating;
    public static final int closeDialog = com.fenlato.R.id.closeDialog;
    public static final int contentView = com.fenlato.R.id.contentView;
    public static final int counterText = com.fenlato.R.id.counterText;
    public static final int customDialogHeaderTitle = com.fenlato.R.id.customDialogHeaderTitle;
    public static final int customDialogMessage = com.fenlato.R.id.customDialogMessage;
    public static final int customEditText = com.fenlato.R.id.customEditText;
    public static final int customErrorTextView = com.fenlato.R.id.customErrorTextView;
    public static final int customTextView = com.fenlato.R.id.customTextView;
    public static final int dialogCloseIcon = com.fenlato.R.id.dialogCloseIcon;
    public static final int downloadBadgeLayout = com.fenlato.R.id.downloadBadgeLayout;
    public static final int editBox = com.fenlato.R.id.editBox;
    public static final int editBoxLabel = com.fenlato.R.id.editBoxLabel;
    public static final int editTextErrorTextView = com.fenlato.R.id.editTextErrorTextView;
    public static final int errordescription = com.fenlato.R.id.errordescription;
    public static final int errormessage = com.fenlato.R.id.errormessage;
    public static final int filePathElementText = com.fenlato.R.id.filePathElementText;
    public static final int footerContainer = com.fenlato.R.id.footerContainer;
    public static final int header = com.fenlato.R.id.header;
    /**
     * header_devider_line and headerDeviderLine are likewise separate ids, not two spellings of
     * one.
     */
    public static final int header_devider_line = com.fenlato.R.id.header_devider_line;
    public static final int headerContainer = com.fenlato.R.id.headerContainer;
    public static final int headerDeviderLine = com.fenlato.R.id.headerDeviderLine;
    public static final int imagedropdown = com.fenlato.R.id.imagedropdown;
    public static final int imgselectedexternal = com.fenlato.R.id.imgselectedexternal;
    public static final int imgselectedinternal = com.fenlato.R.id.imgselectedinternal;
    public static final int internalStorageLinearLayout = com.fenlato.R.id.internalStorageLinearLayout;
    /**
     * later_button holds the leftButton id, the same value as leftButton and secondaryButton, so
     * all three find the same view. A check of view.getId() against any of them also matches a
     * click on the other two.
     */
    public static final int later_button = com.fenlato.R.id.leftButton;
    public static final int leftButton = com.fenlato.R.id.leftButton;
    public static final int onScreenBannerCloseIcon = com.fenlato.R.id.onScreenBannerCloseIcon;
    public static final int onScreenBannerContainer = com.fenlato.R.id.onScreenBannerContainer;
    public static final int onScreenBannerHeader = com.fenlato.R.id.onScreenBannerHeader;
    public static final int onScreenBannerLinkText = com.fenlato.R.id.onScreenBannerLinkText;
    public static final int onScreenBannerLnrCloseIcon = com.fenlato.R.id.onScreenBannerLnrCloseIcon;
    public static final int onScreenBannerSubHeader = com.fenlato.R.id.onScreenBannerSubHeader;
    public static final int outOfStockMessage = com.fenlato.R.id.outOfStockMessage;
    /**
     * primaryButton holds the rightButton id, as upgrade_now_button does further down, so these
     * three names always reach one view.
     */
    public static final int primaryButton = com.fenlato.R.id.rightButton;
    public static final int pwdPathLinearLayout = com.fenlato.R.id.pwdPathLinearLayout;
    /**
     * A field named R obscures the class of that name inside this class, where a bare R.id would
     * read this int. That is why the fully qualified com.fenlato.R is needed on every line.
     */
    public static final int R = com.fenlato.R.id.R;
    public static final int recyclerViewList = com.fenlato.R.id.recyclerViewList;
    public static final int rightButton = com.fenlato.R.id.rightButton;
    public static final int rootSelectionLinearLayout = com.fenlato.R.id.rootSelectionLinearLayout;
    public static final int sdCardLinearLayout = com.fenlato.R.id.sdCardLinearLayout;
    /**
     * secondaryButton is the third name for the leftButton id.
     */
    public static final int secondaryButton = com.fenlato.R.id.leftButton;
    public static final int shareBadgeLayout = com.fenlato.R.id.shareBadgeLayout;
    public static final int shareImage = com.fenlato.R.id.shareImage;
    public static final int shopDialogMessage = com.fenlato.R.id.shopDialogMessage;
    public static final int spinner = com.fenlato.R.id.spinner;
    public static final int spinnerLblTV = com.fenlato.R.id.spinnerLblTV;
    public static final int subHeader = com.fenlato.R.id.subHeader;
    public static final int termsAndConditionsCheckBox = com.fenlato.R.id.termsAndConditionsCheckBox;
    public static final int termsAndConditionsLabel = com.fenlato.R.id.termsAndConditionsLabel;
    /**
     * termsAndConditionsLabel1, like upgrade_message1 further down, is an id of its own, not a
     * second name for the unnumbered id.
     */
    public static final int termsAndConditionsLabel1 = com.fenlato.R.id.termsAndConditionsLabel1;
    public static final int termsAndConditionsLayout = com.fenlato.R.id.termsAndConditionsLayout;
    public static final int toolbarStatusImage = com.fenlato.R.id.toolbarStatusImage;
    public static final int toolbarStatusText = com.fenlato.R.id.toolbarStatusText;
    public static final int toolbarTitle = com.fenlato.R.id.toolbarTitle;
    public static final int upgrade_message = com.fenlato.R.id.upgrade_message;
    public static final int upgrade_message1 = com.fenlato.R.id.upgrade_message1;
    /**
     * Same id as rightButton and primaryButton.
     */
    public static final int upgrade_now_button = com.fenlato.R.id.rightButton;

    private ViewIds() {
    }
}
