/*
 * Outgoing request body for an account update: user and account identifiers, a transaction type, a
 * BillingContact and an address-validation flag. Callers set the values and Gson serializes them
 * under the annotated keys; the class has setters only, so it is write-only from Java.
 */
package app.account.update;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;
import billing.profile.BillingContact;

public class AccountUpdateRequest extends TimestampedModel {

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("accountNo")
    @Expose
    private String accountNo;
    @SerializedName("mtn")
    @Expose
    private String mtn;
    @SerializedName("transType")
    @Expose
    private String transType;
    @SerializedName("billingAddressInfo")
    @Expose
    private BillingContact billingAddressInfo;
    /**
     * A String, not a boolean, so Gson writes whatever text the caller passes as a quoted value;
     * if it is never set, Gson's defaults omit the key.
     */
    @SerializedName("skipAddressValidation")
    @Expose
    private String skipAddressValidation;

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setBillingAddressInfo(BillingContact billingAddressInfo) {
        this.billingAddressInfo = billingAddressInfo;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public void setSkipAddressValidation(String skipAddressValidation) {
        this.skipAddressValidation = skipAddressValidation;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
