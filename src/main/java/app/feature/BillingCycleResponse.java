/*
 * Maps a billing-cycle response onto BasePageResponse, exposing account number, mobileNumber, the
 * two bound-date-day strings and the effectiveDates list; every value is passed through as parsed,
 * with no date arithmetic or validation.
 */
package app.feature;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import app.plan3.KeyValueParcel;

import java.util.List;

public class BillingCycleResponse extends BasePageResponse {

    @SerializedName("This Bill")
    @Expose
    private String thisBill;

    @SerializedName("Next Bill")
    @Expose
    private String nextBill;

    @SerializedName("upperBoundDateDay")
    @Expose
    private String upperBoundDateDay;

    @SerializedName("lowerBoundDateDay")
    @Expose
    private String lowerBoundDateDay;

    @SerializedName("mtn")
    @Expose
    private String mobileNumber;

    @SerializedName("accountNo")
    @Expose
    private String accountNo;

    @SerializedName("effectiveDates")
    @Expose
    private List<KeyValueParcel> effectiveDates;

    public String getAccountNo() {
        return accountNo;
    }

    public List<KeyValueParcel> getEffectiveDates() {
        return effectiveDates;
    }

    public String getLowerBoundDateDay() {
        return lowerBoundDateDay;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getUpperBoundDateDay() {
        return upperBoundDateDay;
    }


}
