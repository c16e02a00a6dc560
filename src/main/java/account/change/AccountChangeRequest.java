/*
 * Builds the request body for an account change. Callers fill the fields through setters, and Gson
 * writes them out under the short JSON keys named in @SerializedName, such as accountNo and mtn,
 * next to whatever TimestampedModel adds. There are no getters, so field values leave the object
 * only through Gson's reflective serialization.
 */
package account.change;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

public class AccountChangeRequest extends TimestampedModel {
    @Expose
    @SerializedName("accountNo")
    private String accountNumber;

    @Expose
    @SerializedName("billingCode")
    private String billingCode;

    @Expose
    @SerializedName("mtn")
    private String mobileNumber;

    @Expose
    @SerializedName("reasonCode")
    private String reasonCode;

    /**
     * Has no setter, so it holds a value only when Gson fills it from JSON.
     */
    @Expose
    @SerializedName("statusDesc")
    private String statusDescription;

    @Expose
    @SerializedName("transType")
    private String transactionType;

    @Expose
    @SerializedName("userId")
    private String userId;

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBillingCode(String billingCode) {
        this.billingCode = billingCode;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
