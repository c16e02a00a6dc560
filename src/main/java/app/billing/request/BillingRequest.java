/*
 * Billing request body whose four string fields are filled through setters and written by Gson
 * under the JSON names given in @SerializedName, on top of whatever TimestampedModel adds.
 */
package app.billing.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

public class BillingRequest extends TimestampedModel {
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("accountNo")
    @Expose
    private String accountNo;
    @SerializedName("selectedPlanId")
    @Expose
    private String selectedPlanId;
    @SerializedName("transType")
    @Expose
    private String transType;

    public void setAccountNo(String str) {
        this.accountNo = str;
    }

    public void setSelectedPlanId(String str) {
        this.selectedPlanId = str;
    }

    public void setTransType(String str) {
        this.transType = str;
    }

    public void setUserId(String str) {
        this.userId = str;
    }
}
