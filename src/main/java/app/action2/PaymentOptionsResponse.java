/*
 * Maps the payment-options reply: saved SavedPaymentMethod wallet entries, a DeepDiveTab for
 * adding a new method, a rewards object, bill-due and description labels, and the String flags and
 * OrderList tracker also seen on CheckoutConfirmation. Gson writes each field from its
 * @SerializedName key. The getters return the values without change, so any absent object, list or
 * String reads as null.
 */
package app.action2;

import app.order.model.OrderList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.mvb_redesign.net.tos.paybill.SavedPaymentMethod;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

import app.feature.DeepDiveTab;

public class PaymentOptionsResponse extends BasePageResponse{
    /**
     * tradeInFlag, deviceProtectionFlag and portInFlag are text, as on CheckoutConfirmation.
     * Callers compare strings rather than test booleans.
     */
    @SerializedName("tradeInFlag")
    @Expose
    private String tradeInFlag;
    @SerializedName("deviceProtectionFlag")
    @Expose
    private String deviceProtectionFlag;
    @SerializedName("jsessionid_mobileapp")
    @Expose
    private String jsessionid;
    @SerializedName("verizonRewards")
    @Expose
    private VerizonRewards verizonRewards;
    @SerializedName("adobeAnalyticsTrackerObj")
    @Expose
    private OrderList adobeAnalyticsTrackerObj;
    @SerializedName("planServiceType")
    @Expose
    private String planServiceType;
    @SerializedName("subTransType")
    @Expose
    private String subTransType;
    @SerializedName("useThisMethodLbl")
    @Expose
    private String useThisMethodLbl;
    @SerializedName("billDueDescLbl")
    @Expose
    private String billDueDescLbl;
    @SerializedName("billDue")
    @Expose
    private String billDue;
    /**
     * Despite the Str suffix, the value is a DeepDiveTab object. The JSON under
     * newPaymentMethodStr must therefore be an object; a plain string there makes Gson fail the
     * whole parse.
     */
    @SerializedName("newPaymentMethodStr")
    @Expose
    private DeepDiveTab newPaymentMethodStr;
    /**
     * Null when walletList is absent, and an empty list when the JSON array is empty. Handle both
     * cases before showing saved methods.
     */
    @SerializedName("walletList")
    @Expose
    private List<SavedPaymentMethod> walletList = null;
    @SerializedName("btaDescLbl")
    @Expose
    private String btaDescLbl;
    /**
     * Holds text, not a boolean, so a caller testing it must compare the String.
     */
    @SerializedName("showWallet")
    @Expose
    private String showWallet;
    /**
     * Primitive boolean, so a reply without allowCCBanner reads as false through isAllowCCBanner.
     */
    @SerializedName("allowCCBanner")
    @Expose
    private boolean allowCCBanner;

    @SerializedName("portInFlag")
    @Expose
    private String portInFlag;

    public DeepDiveTab getNewPaymentMethodStr() {
        return newPaymentMethodStr;
    }

    public String getPlanServiceType() {
        return planServiceType;
    }

    public String getPortInFlag() {
        return portInFlag;
    }

    public String getShowWallet() {
        return showWallet;
    }

    public String getSubTransType() {
        return subTransType;
    }

    public String getTradeInFlag() {
        return tradeInFlag;
    }

    public String getUseThisMethodLbl() {
        return useThisMethodLbl;
    }

    public VerizonRewards getVerizonRewards() {
        return verizonRewards;
    }

    public List<SavedPaymentMethod> getWalletList() {
        return walletList;
    }


    public String getJsessionid() {
        return jsessionid;
    }
    public boolean isAllowCCBanner() {
        return allowCCBanner;
    }
    public OrderList getAdobeAnalyticsTrackerObj() {
        return adobeAnalyticsTrackerObj;
    }
    public String getBillDue() {

        return billDue;
    }

    public String getBillDueDescLbl() {
        return billDueDescLbl;
    }

    public String getBtaDescLbl() {
        return btaDescLbl;
    }

    public String getDeviceProtectionFlag() {
        return deviceProtectionFlag;
    }


}
