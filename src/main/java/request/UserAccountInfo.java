/*
 * Base request model with userId and accountNo, readable and writable, extended by
 * PlanChangeRequest; it mirrors the fields of UserAccountRequest but also offers getters.
 */
package request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

/**
 * Request model with properties
 */

public class UserAccountInfo extends TimestampedModel{
    /**
     * Serialised under userId; subclasses inherit it instead of declaring their own.
     */
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    /**
     * getter methods
     */

    public String getAccountNo() { return accountNo; }

    public String getUserId() { return userId; }

    /**
     * setter methods
     */
    public void setAccountNo(String accountNo) { this.accountNo = accountNo; }

    public void setUserId(String userId) { this.userId = userId; }
}
