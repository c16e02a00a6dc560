/*
 * Outgoing request body carrying a wireless user's identifiers, a status description and a
 * replacement user id. Callers fill it through the setters and Gson writes each field under its
 * @SerializedName key; with setters only, nothing in Java reads the values back.
 */
package app.account.status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

public class WirelessUserUpdateRequest extends TimestampedModel {

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("mtn")
    @Expose
    private String mtn;
    @SerializedName("accountNo")
    @Expose
    private String accountNo;
    @SerializedName("statusDesc")
    @Expose
    private String statusDesc;
    /**
     * Stays null unless setNewWirelessUserId is called, and Gson's default settings leave null
     * fields out of the JSON entirely.
     */
    @SerializedName("newWirelessUserId")
    @Expose
    private String newWirelessUserId;

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public void setNewWirelessUserId(String newWirelessUserId) {
        this.newWirelessUserId = newWirelessUserId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }
}
