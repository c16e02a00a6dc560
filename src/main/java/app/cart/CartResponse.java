/*
 * Holds the cart page reply as Gson maps it from JSON, on top of whatever BasePageResponse
 * supplies. It groups the cart into device and accessory lines as CartItem, plan and protection
 * lines as PlanItem and fees as FeeItem, along with pickup, trade-in, tax, sales-rep and 3-D
 * Secure details and many display labels. There are no setters, and each getter hands back the
 * stored reference. It does not itself implement Parcelable, though CartItem, PlanItem, FeeItem,
 * IspuDetails, SafeTech, BusinessDetails and SalesRep do.
 */
package app.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.PopupInfo;

import java.util.HashMap;
import java.util.List;

import app.action2.TextBanner;
import app.action2.TradeInInfo;
import app.model.meta.SalesRep;

public class CartResponse extends BasePageResponse {

    /**
     * Any object or list field stays null when its key is missing from the JSON, so callers must
     * check before use.
     */
    @SerializedName("safeTech")
    @Expose
    private SafeTech safeTech;

    @SerializedName("ispu")
    @Expose
    private IspuDetails ispu;

    /**
     * itemQuantityWarning, maxCartCount and incorrectQtyErrMsg arrive as text, and maxCartCount
     * must be parsed by callers before any numeric comparison.
     */
    @SerializedName("itemQuantityWarning")
    @Expose
    private String itemQuantityWarning;

    /**
     * The JSON key is PopUpMap with capital letters; changing the annotation to match the field
     * name would stop this map from being filled.
     */
    @SerializedName("PopUpMap")
    @Expose
    private HashMap<String, PopupInfo> popUpMap;

    @SerializedName("maxCartCount")
    @Expose
    private String maxCartCount;

    @SerializedName("incorrectQtyErrMsg")
    @Expose
    private String incorrectQtyErrMsg;

    /**
     * Maps the underscore key jsessionid_mobileapp to a camel-case field.
     */
    @SerializedName("jsessionid_mobileapp")
    @Expose
    private String jsessionIdMobileApp;

    /**
     * portInFlag, tradeInFlag and deviceProtectionFlag are strings rather than booleans, so tests
     * against them compare the text the response sends.
     */
    @SerializedName("portInFlag")
    @Expose
    private String portInFlag;

    @SerializedName("e911Address")
    @Expose
    private CartItemInfo e911Address;

    @SerializedName("tradeInFlag")
    @Expose
    private String tradeInFlag;

    @SerializedName("deviceProtectionFlag")
    @Expose
    private String deviceProtectionFlag;

    @SerializedName("returnLbl")
    @Expose
    private String returnLbl;

    @SerializedName("startOverLbl")
    @Expose
    private String startOverLbl;

    /**
     * bussDetails is the JSON key as spelled, and the parsed value is a BusinessDetails label and
     * detail pair.
     */
    @SerializedName("bussDetails")
    @Expose
    private BusinessDetails bussDetails;

    @SerializedName("planServiceType")
    @Expose
    private String planServiceType;

    @SerializedName("planType")
    @Expose
    private String planType;

    @SerializedName("subTransType")
    @Expose
    private String subTransType;

    @SerializedName("feeList")
    @Expose
    private List<FeeItem> feeList;

    /**
     * The key carries an is prefix while the field does not; a missing key leaves the flag false,
     * the default for a boolean field.
     */
    @SerializedName("isTradeInDeviceRemoved")
    @Expose
    private boolean tradeInDeviceRemoved;

    @SerializedName("changeRepLink")
    @Expose
    private String changeRepLink;

    @SerializedName("defaultSalesRepDetails")
    @Expose
    private SalesRep defaultSalesRepDetails;

    /**
     * The token and reference id arrive as strings, and threeDSecureEnabled is a boolean that
     * reads false when its key is absent.
     */
    @SerializedName("threeDSecureJwtToken")
    @Expose
    private String threeDSecureJwtToken;

    @SerializedName("threeDSecureEnabled")
    @Expose
    private boolean threeDSecureEnabled;

    @SerializedName("threeDSecureReferenceId")
    @Expose
    private String threeDSecureReferenceId;

    @SerializedName("editOrderDetails")
    @Expose
    private List<TradeInInfo> editOrderDetails;

    @SerializedName("tradeIn")
    @Expose
    private TradeInContainer tradeIn;

    @SerializedName("textAboveSubmitButton")
    @Expose
    private TextBanner textAboveSubmitButton;

    @SerializedName("titleInfo")
    @Expose
    private TextBanner titleInfo;

    @SerializedName("uiPromotion")
    @Expose
    private String uiPromotion;

    @SerializedName("vzCloudTAndCLinkKey")
    @Expose
    private String vzCloudTAndCLinkKey;

    @SerializedName("vzCloudTAndCText")
    @Expose
    private String vzCloudTAndCText;

    @SerializedName("estimatedTaxDetails")
    @Expose
    private EstimatedTaxInfo estimatedTaxDetails;

    @SerializedName("offerRecoveryFeeTnCkey")
    @Expose
    private String offerRecoveryFeeTnCkey;

    @SerializedName("offerRecoveryFeeTxt")
    @Expose
    private String offerRecoveryFeeTxt;

    @SerializedName("ispuPolicyLabel")
    @Expose
    private String ispuPolicyLabel;

    /**
     * dueTodayPrice is kept as the display string from the response; nothing here computes an
     * amount from feeList or the item prices.
     */
    @SerializedName("dueTodayPrice")
    @Expose
    private String dueTodayPrice;

    @SerializedName("installationFeeDetails")
    @Expose
    private InstallationFeeInfo installationFeeDetails;

    @SerializedName("simPreferencePolicyLbl")
    @Expose
    private String simPreferencePolicyLbl;

    @SerializedName("bueTnCText")
    @Expose
    private String bueTnCText;

    @SerializedName("offerRecoveryFeeTAndCText")
    @Expose
    private String offerRecoveryFeeTAndCText;

    @SerializedName("deviceLockLabel")
    @Expose
    private String deviceLockLabel;

    /**
     * Gson builds list elements by the declared type, so this list holds PlanItem objects with
     * their extra fields, while accessoriesList and deviceList below hold plain CartItem objects.
     */
    @SerializedName("planAndProtectionList")
    @Expose
    private List<PlanItem> planAndProtectionList;

    @SerializedName("accessoriesList")
    @Expose
    private List<CartItem> accessoriesList;

    @SerializedName("deviceList")
    @Expose
    private List<CartItem> deviceList;

    public String getDeviceLockLabel() {
        return deviceLockLabel;
    }

    public String getDeviceProtectionFlag() {
        return deviceProtectionFlag;
    }

    public String getDueTodayPrice() {
        return dueTodayPrice;
    }

    public CartItemInfo getE911Address() {
        return e911Address;
    }

    public List<TradeInInfo> getEditOrderDetails() {
        return editOrderDetails;
    }

    /**
     * Returns the parsed EstimatedTaxInfo, which is a different type from EstimatedTax in
     * app.model.meta.
     */
    public EstimatedTaxInfo getEstimatedTaxDetails() {
        return estimatedTaxDetails;
    }

    public String getIncorrectQtyErrMsg() {
        return incorrectQtyErrMsg;
    }

    public InstallationFeeInfo getInstallationFeeDetails() {
        return installationFeeDetails;
    }

    public IspuDetails getIspu() {
        return ispu;
    }

    public String getIspuPolicyLabel() {
        return ispuPolicyLabel;
    }

    public String getItemQuantityWarning() {
        return itemQuantityWarning;
    }

    public String getJsessionIdMobileApp() {
        return jsessionIdMobileApp;
    }

    public String getMaxCartCount() {
        return maxCartCount;
    }

    public String getOfferRecoveryFeeTnCkey() {
        return offerRecoveryFeeTnCkey;
    }

    public String getOfferRecoveryFeeTxt() {
        return offerRecoveryFeeTxt;
    }

    public String getOfferRecoveryFeeTAndCText() {
        return offerRecoveryFeeTAndCText;
    }

    public List<PlanItem> getPlanAndProtectionList() {
        return planAndProtectionList;
    }

    public String getPlanServiceType() {
        return planServiceType;
    }

    public String getPlanType() {
        return planType;
    }

    /**
     * Returns the HashMap itself, so changes made through it alter this response.
     */
    public HashMap<String, PopupInfo> getPopUpMap() {
        return popUpMap;
    }

    public String getPortInFlag() {
        return portInFlag;
    }

    public String getReturnLbl() {
        return returnLbl;
    }

    public SafeTech getSafeTech() {
        return safeTech;
    }

    public String getSimPreferencePolicyLbl() {
        return simPreferencePolicyLbl;
    }

    public String getStartOverLbl() {
        return startOverLbl;
    }

    public String getSubTransType() {
        return subTransType;
    }

    public String getThreeDSecureJwtToken() {
        return threeDSecureJwtToken;
    }

    public String getThreeDSecureReferenceId() {
        return threeDSecureReferenceId;
    }

    public TextBanner getTextAboveSubmitButton() {
        return textAboveSubmitButton;
    }

    public TextBanner getTitleInfo() {
        return titleInfo;
    }

    public String getTradeInFlag() {
        return tradeInFlag;
    }

    public TradeInContainer getTradeIn() {
        return tradeIn;
    }

    public String getUiPromotion() {
        return uiPromotion;
    }

    public List<FeeItem> getFeeList() {
        return feeList;
    }

    public String getVzCloudTAndCLinkKey() {
        return vzCloudTAndCLinkKey;
    }

    public String getVzCloudTAndCText() {
        return vzCloudTAndCText;
    }

    /**
     * Both boolean getters follow the is naming and read false for any key the JSON left out.
     */
    public boolean isThreeDSecureEnabled() {
        return threeDSecureEnabled;
    }

    public boolean isTradeInDeviceRemoved() {
        return tradeInDeviceRemoved;
    }

    public List<CartItem> getAccessoriesList() {
        return accessoriesList;
    }

    public String getBueTnCText() {
        return bueTnCText;
    }

    public BusinessDetails getBussDetails() {
        return bussDetails;
    }

    public SalesRep getDefaultSalesRepDetails() {
        return defaultSalesRepDetails;
    }

    public List<CartItem> getDeviceList() {
        return deviceList;
    }
}
