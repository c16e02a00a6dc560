/*
 * Holds the bill-summary page data that Gson fills from JSON. Each field is bound by
 * @SerializedName to its key and marked @Expose, so it is still filled when Gson is set to skip
 * fields without that annotation. The class has no setters, so after parsing its contents change
 * only through the live lists that the getters return. Amounts and labels stay as the strings the
 * server sent; nothing here parses, sums or formats them. ContainerResponse reaches this object
 * under its "UIContainer" key.
 */
package app.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

import app.device4.Promotion;
import app.action2.CartProduct;

public class BillSummary extends BasePageResponse {

    /**
     * Monthly due lines reuse InfoMessage, so each entry can also be put into a Parcel; the list
     * is null when the key is absent.
     */
    @Expose
    @SerializedName("dueMonthlyList")
    private List<InfoMessage> dueMonthlyList;
    @Expose
    @SerializedName("promoCreditLbl")
    private String promoCreditLbl;
    @Expose
    @SerializedName("promoCreditAmt")
    private String promoCreditAmt;
    @Expose
    @SerializedName("promoCredit")
    private String promoCredit;
    @Expose
    @SerializedName("sdaFeatureCost")
    private String sdaFeatureCost;
    @Expose
    @SerializedName("sdaFeatureLbl")
    private String sdaFeatureLbl;
    @Expose
    @SerializedName("equipmentProtectAmt")
    private String equipmentProtectAmt;
    @Expose
    @SerializedName("equipmentProtectLbl")
    private String equipmentProtectLbl;
    @Expose
    @SerializedName("techTeamAmt")
    private String techTeamAmt;
    @Expose
    @SerializedName("techTeamLabel")
    private String techTeamLabel;
    /**
     * Kept as received and not derived from the other amount fields, so a total that disagrees
     * with them is passed through unchanged.
     */
    @Expose
    @SerializedName("totalAmount")
    private String totalAmount;
    @Expose
    @SerializedName("promotionsList")
    private List<Promotion> promotionsList;
    @Expose
    @SerializedName("wasLabel")
    private String wasLabel;
    @Expose
    @SerializedName("devicePaymentBestPrice")
    private String devicePaymentBestPrice;
    @Expose
    @SerializedName("devicePayment")
    private String devicePayment;
    @Expose
    @SerializedName("devicePaymentAmt")
    private String devicePaymentAmt;
    /**
     * A primitive, so a missing or null "preLogin" key leaves it false.
     */
    @Expose
    @SerializedName("preLogin")
    private boolean preLogin;
    @Expose
    @SerializedName("additionalChargesLbl")
    private String additionalChargesLbl;

    @Expose
    @SerializedName("devicePmtLbl")
    private String devicePmtLbl;

    @Expose
    @SerializedName("deviceList")
    private List<CartProduct> deviceList;

    @Expose
    @SerializedName("featuresLbl")
    private String featuresLbl;

    public String getDevicePmtLbl() {
        return devicePmtLbl;
    }

    /**
     * Returns the field itself rather than a copy, so changes made by a caller show up in every
     * later read of this object.
     */
    public List<InfoMessage> getDueMonthlyList() {
        return dueMonthlyList;
    }

    public String getEquipmentProtectAmt() {
        return equipmentProtectAmt;
    }

    public String getEquipmentProtectLbl() {
        return equipmentProtectLbl;
    }

    public String getFeaturesLbl() {
        return featuresLbl;
    }

    public String getPromoCredit() {
        return promoCredit;
    }

    public String getPromoCreditAmt() {
        return promoCreditAmt;
    }

    public String getPromoCreditLbl() {
        return promoCreditLbl;
    }

    public List<Promotion> getPromotionsList() {
        return promotionsList;
    }

    public String getSdaFeatureCost() {
        return sdaFeatureCost;
    }

    public String getSdaFeatureLbl() {
        return sdaFeatureLbl;
    }

    public String getTechTeamAmt() {
        return techTeamAmt;
    }

    public String getTechTeamLabel() {
        return techTeamLabel;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getWasLabel() {
        return wasLabel;
    }

    public boolean isPreLogin() {
        return preLogin;
    }

    public String getAdditionalChargesLbl() {
        return additionalChargesLbl;
    }

    public List<CartProduct> getDeviceList() {
        return deviceList;
    }

    public String getDevicePayment() {
        return devicePayment;
    }

    public String getDevicePaymentAmt() {
        return devicePaymentAmt;
    }

    public String getDevicePaymentBestPrice() {
        return devicePaymentBestPrice;
    }
}
