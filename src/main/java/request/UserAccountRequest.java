/*
 * Base request model holding userId and accountNo, extended by ServiceSearchRequest and
 * StepRequest. It has setters only; Gson reads the private fields directly when serialising.
 */
package request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

/**
 * Request model with user id and account number
 */

public class UserAccountRequest extends TimestampedModel {
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("accountNo")
    private String accountNo;

    /**
     * setter methods
     */

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
