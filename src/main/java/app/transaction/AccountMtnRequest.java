/*
 * Request model that extends TimestampedModel with a user id, an mtn and an account number.
 * Callers fill all three through setters before Gson serializes it, and a value left unset stays
 * null.
 */
package app.transaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

public class AccountMtnRequest extends TimestampedModel {


    @SerializedName("userId")
    @Expose
    private String userId;

    @SerializedName("mtn")
    @Expose
    private String mtn;


    @SerializedName("accountNo")
    @Expose
    private String accountNo;

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
