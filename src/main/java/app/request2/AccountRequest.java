/*
 * Request body filled through setters and turned into JSON by Gson. It carries an email, password,
 * balance, last payment amount, number and session id, and extends TimestampedModel. With no
 * getters, the values leave the object only through serialization.
 */
package app.request2;

import app.base.TimestampedModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountRequest extends TimestampedModel {


    @Expose
    @SerializedName("emailId")
    private String emailId;

    @Expose
    @SerializedName("accountPassword")
    private String accountPassword;

    /**
     * Amounts are strings and go out exactly as set; no numeric parsing or formatting happens
     * here.
     */
    @Expose
    @SerializedName("accountBalance")
    private String accountBalance;

    @Expose
    @SerializedName("lastPaymentAmount")
    private String lastPaymentAmount;

    @Expose
    @SerializedName("mtnOrAccNum")
    private String mtnOrAccNum;

    @Expose
    @SerializedName("jsessionId")
    private String jsessionId;


    /**
     * Fields start as null, and with Gson's default settings a null field is left out of the JSON
     * rather than written as null.
     */
    public AccountRequest() {
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setAccountPassword(String accountPassword) {
        this.accountPassword = accountPassword;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setJsessionId(String jsessionId) {
        this.jsessionId = jsessionId;
    }

    public void setLastPaymentAmount(String lastPaymentAmount) {
        this.lastPaymentAmount = lastPaymentAmount;
    }

    public void setMtnOrAccNum(String mtnOrAccNum) {
        this.mtnOrAccNum = mtnOrAccNum;
    }
}
