/*
 * Cart summary page response. It carries lists of accessory products, fees and promotions, and
 * money figures such as sales tax, shipping cost and total due, each with a display label. It also
 * holds links for emptying the cart and starting over, a tax disclaimer popup and trade-in
 * details. Gson fills every field from the keys named in @SerializedName, and the class offers
 * only getters. Amounts stay strings as the server sent them, and no arithmetic is done here.
 */
package app.action2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.cart.FeeItem;
import app.device4.Promotion;
import app.payment.PayBillPopup;
import com.fenlato.net.tos.common.BasePageResponse;

public class CartSummaryResponse extends BasePageResponse {
    @Expose
    @SerializedName("accessoriesLbl")
    private String accessoriesLabel;

    /**
     * Each element is a CartProduct, which can also be parcelled on its own. The getter returns
     * this list instance, not a copy.
     */
    @Expose
    @SerializedName("accessoryList")
    private List<CartProduct> accessoryList;

    @Expose
    @SerializedName("additionalChargesLbl")
    private String additionalChargesLabel;

    @Expose
    @SerializedName("emptyCartLbl")
    private String emptyCartLabel;

    @Expose
    @SerializedName("emptyCartLink")
    private String emptyCartLink;

    @Expose
    @SerializedName("feeList")
    private List<FeeItem> feeList;

    @Expose
    @SerializedName("inLblTxt")
    private String inLabelText;

    /**
     * A primitive boolean, so a missing preLogin key leaves it false rather than null.
     */
    @Expose
    @SerializedName("preLogin")
    private boolean preLogin;

    @Expose
    @SerializedName("promotionsList")
    private List<Promotion> promotionsList;

    @Expose
    @SerializedName("remainingDisclaimerTxt")
    private String remainingDisclaimerText;

    /**
     * salesTax, shippingCost and totalAmountDue are all strings. Nothing here parses or sums them,
     * so totalAmountDue is used as sent rather than computed from the other amounts.
     */
    @Expose
    @SerializedName("salesTax")
    private String salesTax;

    @Expose
    @SerializedName("salesTaxLbl")
    private String salesTaxLabel;

    @Expose
    @SerializedName("shippingCost")
    private String shippingCost;

    @Expose
    @SerializedName("shippingCostLbl")
    private String shippingCostLabel;

    @Expose
    @SerializedName("someStatesLblTxt")
    private String someStatesLabelText;

    @Expose
    @SerializedName("startOverLbl")
    private String startOverLabel;

    @Expose
    @SerializedName("startOverLink")
    private String startOverLink;

    /**
     * Deserialized into a PayBillPopup object, while the empty-cart and start-over links beside it
     * are plain strings.
     */
    @Expose
    @SerializedName("taxDisclaimerPopup")
    private PayBillPopup taxDisclaimerPopup;

    @Expose
    @SerializedName("taxLocation")
    private String taxLocation;

    @Expose
    @SerializedName("totalAmountDue")
    private String totalAmountDue;

    @Expose
    @SerializedName("totalLabel")
    private String totalLabel;

    /**
     * Gson fills the Parcelable TradeInInfo here, including its free-form requestInfo map.
     */
    @Expose
    @SerializedName("tradeInInfo")
    private TradeInInfo tradeInInfo;

    public List<FeeItem> getFeeList() {
        return feeList;
    }

    public String getInLabelText() {
        return inLabelText;
    }

    public List<Promotion> getPromotionsList() {
        return promotionsList;
    }

    public String getRemainingDisclaimerText() {
        return remainingDisclaimerText;
    }

    public String getSalesTax() {
        return salesTax;
    }

    public String getSalesTaxLabel() {
        return salesTaxLabel;
    }

    public String getShippingCost() {
        return shippingCost;
    }

    public String getShippingCostLabel() {
        return shippingCostLabel;
    }

    public String getSomeStatesLabelText() {
        return someStatesLabelText;
    }

    public String getStartOverLabel() {
        return startOverLabel;
    }

    public String getStartOverLink() {
        return startOverLink;
    }

    public PayBillPopup getTaxDisclaimerPopup() {
        return taxDisclaimerPopup;
    }

    public String getTaxLocation() {
        return taxLocation;
    }

    public String getTotalAmountDue() {
        return totalAmountDue;
    }

    public String getTotalLabel() {
        return totalLabel;
    }

    public TradeInInfo getTradeInInfo() {
        return tradeInInfo;
    }

    public boolean isPreLogin() {
        return preLogin;
    }

    public String getAccessoriesLabel() {
        return accessoriesLabel;
    }

    public List<CartProduct> getAccessoryList() {
        return accessoryList;
    }

    public String getAdditionalChargesLabel() {
        return additionalChargesLabel;
    }

    public String getEmptyCartLabel() {
        return emptyCartLabel;
    }

    public String getEmptyCartLink() {
        return emptyCartLink;
    }
}
