/*
 * Page reply for the registration form. It mixes field labels (user id, password, confirm
 * password, verify code) with values the server already holds: a temporary user id, email id,
 * wireless number and ecpdId. The labels are display text; the other four are data, and all arrive
 * as strings.
 */
package app.model.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class RegistrationResponse extends BasePageResponse {

    /**
     * Filled from "tempUserId" and null when the reply has no such key, so callers test it before
     * use.
     */
    @SerializedName("tempUserId")
    @Expose
    private String tempUserId;
    @SerializedName("userIdLbl")
    @Expose
    private String userIdLabel;
    @SerializedName("pwdLbl")
    @Expose
    private String passwordLabel;
    @SerializedName("confirmPwdLbl")
    @Expose
    private String confirmPasswordLabel;
    @SerializedName("emailId")
    @Expose
    private String emailId;
    @SerializedName("wirelessNumber")
    @Expose
    private String wirelessNumber;
    @SerializedName("verifyCodeLbl")
    @Expose
    private String verifyCodeLabel;
    @SerializedName("ecpdId")
    @Expose
    private String ecpdId;

    public String getUserIdLabel() {
        return userIdLabel;
    }

    public String getVerifyCodeLabel() {
        return verifyCodeLabel;
    }

    public String getWirelessNumber() {
        return wirelessNumber;
    }

    public String getConfirmPasswordLabel() {
        return confirmPasswordLabel;
    }

    public String getEcpdId() {
        return ecpdId;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getPasswordLabel() {
        return passwordLabel;
    }

    public String getTempUserId() {
        return tempUserId;
    }
}
