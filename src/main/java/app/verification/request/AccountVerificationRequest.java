/*
 * A request body filled through setters and written by Gson with wirelessNumber, emailId, ecpdId,
 * tempUserId, userId, password and otpCode keys. It extends no model class, so these seven fields
 * are all it serializes.
 */
package app.verification.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountVerificationRequest {

    public void setEcpdId(String ecpdId) {
        this.ecpdId = ecpdId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setOtpCode(String otpCode) {
        this.otpCode = otpCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTempUserId(String tempUserId) {
        this.tempUserId = tempUserId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWirelessNumber(String wirelessNumber) {
        this.wirelessNumber = wirelessNumber;
    }

    /**
     * A field left unset stays null, and Gson leaves null fields out of its output unless
     * serializeNulls is turned on.
     */
    @SerializedName("wirelessNumber")
    @Expose
    private String wirelessNumber;
    @SerializedName("emailId")
    @Expose
    private String emailId;

    @SerializedName("ecpdId")
    @Expose
    private String ecpdId;
    @SerializedName("tempUserId")
    @Expose
    private String tempUserId;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("otpCode")
    @Expose
    private String otpCode;
}
