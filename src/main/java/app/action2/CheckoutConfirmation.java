/*
 * Maps the order-confirmation reply: the order number and labels, due-today, monthly, fee and
 * total amounts as text, a list of OrderItem entries, TradeInConfirmation and VBMCEligibleCard
 * objects, an OrderList tracker object, and a set of String flags. Gson writes every field from
 * its @SerializedName key, and the getters return the values unchanged, so an absent key surfaces
 * as null. No amounts are computed or checked here.
 */
package app.action2;

import app.order.model.OrderList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.data.accessories.checkout.TradeInConfirmation;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class CheckoutConfirmation extends BasePageResponse {

    @SerializedName("orderNumber")
    @Expose
    private String orderNumber;
    /**
     * dueToday, dueMonthly, otherFees and totalEstimatedAmount are all display strings. Nothing
     * here adds them up or checks them against one another.
     */
    @SerializedName("dueToday")
    @Expose
    private String dueToday;
    /**
     * deviceProtectionFlag, portInFlag, tradeInFlag and paymentTypeFlag are Strings, not booleans.
     * This class keeps whatever text arrives and does no conversion, so callers compare text.
     */
    @SerializedName("deviceProtectionFlag")
    @Expose
    private String deviceProtectionFlag;
    @SerializedName("dueMonthly")
    @Expose
    private String dueMonthly;
    @SerializedName("fiveGBiInfoLinkTitle")
    @Expose
    private String fiveGBiInfoLinkTitle;
    @SerializedName("fiveGBiInfoLink")
    @Expose
    private String fiveGBiInfoLink;
    @SerializedName("otherFees")
    @Expose
    private String otherFees;
    @SerializedName("totalEstimatedAmount")
    @Expose
    private String totalEstimatedAmount;
    @SerializedName("packageSelectedSku")
    @Expose
    private String packageSelectedSku;
    @SerializedName("jsessionid_mobileapp")
    @Expose
    private String jsessionid;
    @SerializedName("submitOrderName")
    @Expose
    private String submitOrderName;
    @SerializedName("packageFlow")
    @Expose
    private String packageFlow;
    @SerializedName("accountNo")
    @Expose
    private String accountNo;
    @SerializedName("portInFlag")
    @Expose
    private String portInFlag;
    @SerializedName("tradeInFlag")
    @Expose
    private String tradeInFlag;
    /**
     * PaymentOptionsResponse maps the same key to the same OrderList type, so a change to
     * OrderList affects both replies.
     */
    @SerializedName("adobeAnalyticsTrackerObj")
    @Expose
    private OrderList adobeAnalyticsTrackerObj;
    @SerializedName("planServiceType")
    @Expose
    private String planServiceType;

    @SerializedName("subTransType")
    @Expose
    private String subTransType;
    @SerializedName("vbmcEligibleCard")
    @Expose
    private VBMCEligibleCard vbmcEligibleCard;
    /**
     * The JSON key uses an underscore (mixed_cart), while the field is camelCase. The mapping
     * depends only on the annotation string.
     */
    @SerializedName("mixed_cart")
    @Expose
    private String mixedCart;
    @SerializedName("orderNumberLbl")
    @Expose
    private String orderNumberLbl;
    @SerializedName("confirmationLbl")
    @Expose
    private String confirmationLbl;
    @SerializedName("shopType")
    @Expose
    private String shopType;
    /**
     * Null when listOfOrders is absent. When the key is present, Gson builds its default ArrayList
     * of OrderItem.
     */
    @SerializedName("listOfOrders")
    @Expose
    private List<OrderItem> listOfOrders = null;
    /**
     * Held apart from tradeInFlag. Either one can be present in a reply without the other, since
     * nothing here links them.
     */
    @SerializedName("tradeIn")
    @Expose
    private TradeInConfirmation tradeIn;
    @SerializedName("paymentTypeFlag")
    @Expose
    private String paymentTypeFlag;
    @SerializedName("wifiDisplayText")
    @Expose
    private String wifiDisplayText;
    /**
     * The getter name getESimActivationText capitalises the E, but the JSON key keeps the
     * lowercase e from eSimActivationText.
     */
    @SerializedName("eSimActivationText")
    @Expose
    private String eSimActivationText;


    public String getDueToday() {

        return dueToday;
    }

    public String getESimActivationText() {
        return eSimActivationText;
    }

    public String getFiveGBiInfoLink() {
        return fiveGBiInfoLink;
    }

    public String getFiveGBiInfoLinkTitle() {
        return fiveGBiInfoLinkTitle;
    }

    public String getJsessionid() {
        return jsessionid;
    }

    public List<OrderItem> getListOfOrders() {
        return listOfOrders;
    }

    public String getMixedCart() {
        return mixedCart;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderNumberLbl() {
        return orderNumberLbl;
    }

    public String getOtherFees() {
        return otherFees;
    }

    public String getPackageFlow() {
        return packageFlow;
    }

    public String getPackageSelectedSku() {
        return packageSelectedSku;
    }

    public String getPaymentTypeFlag() {
        return paymentTypeFlag;
    }

    public String getPlanServiceType() {
        return planServiceType;
    }

    public String getPortInFlag() {
        return portInFlag;
    }

    public String getShopType() {
        return shopType;
    }

    public String getSubTransType() {
        return subTransType;
    }

    public String getSubmitOrderName() {
        return submitOrderName;
    }

    public String getTotalEstimatedAmount() {
        return totalEstimatedAmount;
    }

    public TradeInConfirmation getTradeIn() {
        return tradeIn;
    }

    public String getTradeInFlag() {
        return tradeInFlag;
    }

    public VBMCEligibleCard getVbmcEligibleCard() {
        return vbmcEligibleCard;
    }

    public String getWifiDisplayText() {
        return wifiDisplayText;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public OrderList getAdobeAnalyticsTrackerObj() {
        return adobeAnalyticsTrackerObj;
    }

    public String getConfirmationLbl() {
        return confirmationLbl;
    }

    public String getDeviceProtectionFlag() {
        return deviceProtectionFlag;
    }

    public String getDueMonthly() {
        return dueMonthly;
    }
}
