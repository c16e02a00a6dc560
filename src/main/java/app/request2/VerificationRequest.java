/*
 * Request body that sends a verification code together with the email, the MTN or account number
 * and the session id, all set through setters and serialized by Gson.
 */
package app.request2;

import app.base.TimestampedModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerificationRequest extends TimestampedModel {


    @Expose
    @SerializedName("emailId")
    private String emailId;

    @Expose
    @SerializedName("mtnOrAccNum")
    private String mtnOrAccNum;

    /**
     * Kept as a string, so leading zeros in a numeric code stay as entered.
     */
    @Expose
    @SerializedName("verificationCode")
    private String verificationCode;

    @Expose
    @SerializedName("jsessionId")
    private String jsessionId;


    public VerificationRequest() {
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setJsessionId(String jsessionId) {
        this.jsessionId = jsessionId;
    }

    public void setMtnOrAccNum(String mtnOrAccNum) {
        this.mtnOrAccNum = mtnOrAccNum;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
