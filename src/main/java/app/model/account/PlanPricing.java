/*
 * Holds a plan's pricing as Gson reads it, one field per JSON key. Every amount, including
 * monthlyFee, price and totalCharge, is kept as a String, so any arithmetic needs the caller to
 * parse it. Only the two-year billing code, total charge and monthly fee have getters.
 */
package app.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanPricing {

    @Expose
    @SerializedName("additionalMinuteFee")
    private String additionalMinuteFee;

    @Expose
    @SerializedName("planCategoryMarketId")
    private String planCategoryMarketId;

    @Expose
    @SerializedName("planId")
    private String planId;

    @Expose
    @SerializedName("bgsa")
    private String bgsa;

    @Expose
    @SerializedName("monthlyFee")
    private String monthlyFee;

     @Expose
    @SerializedName("price")
    private String price;

    /**
     * totalCharge is stored exactly as the JSON text, so this class does no rounding or currency
     * handling.
     */
    @Expose
    @SerializedName("totalCharge")
    private String totalCharge;


    @Expose
    @SerializedName("twoYearBillingCode")
    private String twoYearBillingCode;

    @Expose
    @SerializedName("categoryCode")
    private String categoryCode;

    public String getTwoYearBillingCode() {
        return twoYearBillingCode;
    }

    public String getTotalCharge() {
        return totalCharge;
    }

    public String getMonthlyFee() {
        return monthlyFee;
    }

}
