/*
 * Gathers view ids under one class so callers can write ViewIds.x. Each field copies the id of the
 * same name from com.fenlato.R.id, except linkLbl. If a layout id is renamed or removed, this
 * class stops compiling, so the break shows up here and not at the call sites.
 */
package ids;

/**
 * View resource ids, as the constants of the aapt-made {@code com.fenlato.R}.
 */
public final class ViewIds {

    /**
     * Fields run in alphabetical order of name. Two fields with one name would not compile, so
     * each id has exactly one name in this class.
     */
    public static final int changeDivider = com.fenlato.R.id.changeDivider;
    public static final int checkBoxImage = com.fenlato.R.id.checkBoxImage;
    public static final int confirmOtpMsgText = com.fenlato.R.id.confirmOtpMsgText;
    public static final int connectedDevicesList = com.fenlato.R.id.connectedDevicesList;
    public static final int cvvLabel = com.fenlato.R.id.cvvLabel;
    public static final int deviceDetailsList = com.fenlato.R.id.deviceDetailsList;
    public static final int deviceIdInput = com.fenlato.R.id.deviceIdInput;
    public static final int deviceLockInfoLayout = com.fenlato.R.id.deviceLockInfoLayout;
    public static final int deviceLockInfoLink = com.fenlato.R.id.deviceLockInfoLink;
    public static final int deviceLockInfoText = com.fenlato.R.id.deviceLockInfoText;
    public static final int discountBannerTxt = com.fenlato.R.id.discountBannerTxt;
    public static final int displayMsgText = com.fenlato.R.id.displayMsgText;
    /**
     * The emptyCartInfo ids come as a set of divider, layout, link and text. returnPolicyInfo and
     * simPreferenceInfo below use the same four suffixes, so an added info block should keep all
     * four.
     */
    public static final int emptyCartInfoDivider = com.fenlato.R.id.emptyCartInfoDivider;
    public static final int emptyCartInfoLayout = com.fenlato.R.id.emptyCartInfoLayout;
    public static final int emptyCartInfoLink = com.fenlato.R.id.emptyCartInfoLink;
    public static final int emptyCartInfoText = com.fenlato.R.id.emptyCartInfoText;
    public static final int findDeviceDescription = com.fenlato.R.id.findDeviceDescription;
    public static final int findDeviceLabel = com.fenlato.R.id.findDeviceLabel;
    public static final int imeiHint = com.fenlato.R.id.imeiHint;
    public static final int imgLimitedOfferInfoIcon = com.fenlato.R.id.imgLimitedOfferInfoIcon;
    public static final int itAdminEmailId = com.fenlato.R.id.itAdminEmailId;
    /**
     * This is the one field whose name differs from its resource: it holds R.id.link_text. Code
     * that finds views by resource name, or a layout edit that renames link_text, must use
     * link_text and not linkLbl.
     */
    public static final int linkLbl = com.fenlato.R.id.link_text;
    public static final int llChange = com.fenlato.R.id.llChange;
    public static final int llFeatures = com.fenlato.R.id.llFeatures;
    public static final int llPlan = com.fenlato.R.id.llPlan;
    public static final int lnrContainer = com.fenlato.R.id.lnrContainer;
    public static final int lnrLimitedOffer = com.fenlato.R.id.lnrLimitedOffer;
    public static final int lnrRootLayout = com.fenlato.R.id.lnrRootLayout;
    public static final int moreInfoText = com.fenlato.R.id.moreInfoText;
    public static final int orderDetailsList = com.fenlato.R.id.orderDetailsList;
    public static final int otpEditText = com.fenlato.R.id.otpEditText;
    public static final int pelnoLioRecyclerView = com.fenlato.R.id.pelnoLioRecyclerView;
    public static final int phoneNumberInput = com.fenlato.R.id.phoneNumberInput;
    public static final int rdButtonLineList = com.fenlato.R.id.rdButtonLineList;
    public static final int rdDeviceName = com.fenlato.R.id.rdDeviceName;
    public static final int reasonLabel = com.fenlato.R.id.reasonLabel;
    public static final int reasonSpinner = com.fenlato.R.id.reasonSpinner;
    public static final int recyclerView = com.fenlato.R.id.recyclerView;
    public static final int resendCodeText = com.fenlato.R.id.resendCodeText;
    public static final int returnPolicyInfoDivider = com.fenlato.R.id.returnPolicyInfoDivider;
    public static final int returnPolicyInfoLayout = com.fenlato.R.id.returnPolicyInfoLayout;
    public static final int returnPolicyInfoLink = com.fenlato.R.id.returnPolicyInfoLink;
    public static final int returnPolicyInfoText = com.fenlato.R.id.returnPolicyInfoText;
    public static final int reviewDivider = com.fenlato.R.id.reviewDivider;
    public static final int rvDeliveryMethod = com.fenlato.R.id.rvDeliveryMethod;
    public static final int rvEsimReview = com.fenlato.R.id.rvEsimReview;
    public static final int rvFeatures = com.fenlato.R.id.rvFeatures;
    public static final int salesRepContainer = com.fenlato.R.id.salesRepContainer;
    public static final int selectButton = com.fenlato.R.id.selectButton;
    public static final int shopMorePromoBadge = com.fenlato.R.id.shopMorePromoBadge;
    public static final int simPreferenceInfoDivider = com.fenlato.R.id.simPreferenceInfoDivider;
    public static final int simPreferenceInfoLayout = com.fenlato.R.id.simPreferenceInfoLayout;
    public static final int simPreferenceInfoLink = com.fenlato.R.id.simPreferenceInfoLink;
    public static final int simPreferenceInfoText = com.fenlato.R.id.simPreferenceInfoText;
    public static final int subTitleText = com.fenlato.R.id.subTitleText;
    public static final int termsAndConditionsLabel = com.fenlato.R.id.termsAndConditionsLabel;
    public static final int termsAndConditionsWebView = com.fenlato.R.id.termsAndConditionsWebView;
    public static final int tvChangeButton = com.fenlato.R.id.tvChangeButton;
    public static final int tvChangeHeader = com.fenlato.R.id.tvChangeHeader;
    public static final int tvCurrentPlanLabel = com.fenlato.R.id.tvCurrentPlanLabel;
    public static final int tvDeviceName = com.fenlato.R.id.tvDeviceName;
    public static final int tvFeatureLabel = com.fenlato.R.id.tvFeatureLabel;
    public static final int tvHeader = com.fenlato.R.id.tvHeader;
    public static final int tvLimitedOfferLabel = com.fenlato.R.id.tvLimitedOfferLabel;
    public static final int tvLimitedOfferValue = com.fenlato.R.id.tvLimitedOfferValue;
    public static final int tvMarketingText = com.fenlato.R.id.tvMarketingText;
    public static final int tvMonthlyPaymentPlan = com.fenlato.R.id.tvMonthlyPaymentPlan;
    public static final int tvMonthlyPaymentPlanUnit = com.fenlato.R.id.tvMonthlyPaymentPlanUnit;
    public static final int tvPlanDetails = com.fenlato.R.id.tvPlanDetails;
    public static final int tvPlanDetailsLbl = com.fenlato.R.id.tvPlanDetailsLbl;
    public static final int tvPlanName = com.fenlato.R.id.tvPlanName;
    public static final int tvPlanSelected = com.fenlato.R.id.tvPlanSelected;
    public static final int tvPlanTitle = com.fenlato.R.id.tvPlanTitle;
    public static final int tvPrice = com.fenlato.R.id.tvPrice;
    public static final int tvPriceValue = com.fenlato.R.id.tvPriceValue;
    public static final int tvRecommendedLbl = com.fenlato.R.id.tvRecommendedLbl;
    public static final int tvShippingAddress = com.fenlato.R.id.tvShippingAddress;
    public static final int tvShippingAddressLbl = com.fenlato.R.id.tvShippingAddressLbl;
    public static final int tvShippingDisclaimer = com.fenlato.R.id.tvShippingDisclaimer;
    public static final int tvShippingInfoLbl = com.fenlato.R.id.tvShippingInfoLbl;
    public static final int tvSubHeader = com.fenlato.R.id.tvSubHeader;
    public static final int tvTaxAndFeeChargeLbl = com.fenlato.R.id.tvTaxAndFeeChargeLbl;
    public static final int tvTimeLineDetails = com.fenlato.R.id.tvTimeLineDetails;
    public static final int vzCloudTermsCheckBox = com.fenlato.R.id.vzCloudTermsCheckBox;
    public static final int vzCloudTermsLayout = com.fenlato.R.id.vzCloudTermsLayout;
    public static final int vzCloudTermsText = com.fenlato.R.id.vzCloudTermsText;
    public static final int warningLbl = com.fenlato.R.id.warningLbl;
    public static final int warningText = com.fenlato.R.id.warningText;

    /**
     * The constructor is private, so the class cannot be instantiated from outside and serves only
     * as a holder of static constants.
     */
    private ViewIds() {
    }
}
