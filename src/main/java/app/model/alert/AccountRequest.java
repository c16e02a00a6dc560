/*
 * Gson request body holding a user id and an account number; it has only setters, so values go in
 * and reach the JSON under the keys given by @Expose and @SerializedName.
 */
package app.model.alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

public class AccountRequest extends TimestampedModel {

    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("accountNo")
    private String accountNo;

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }


    public void setUserId(String userId) {
        this.userId = userId;
    }


}
