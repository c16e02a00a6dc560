/*
 * Carries the strings for a verification-code screen. Gson fills each field from the JSON key in
 * its @SerializedName, and the getters return the values as read, or null when a key is absent.
 */
package screen.labels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class OtpLabels extends BasePageResponse {


    /**
     * Read from the same mtnOrAccNum key that RegistrationLabels uses.
     */
    @SerializedName("mtnOrAccNum")
    @Expose
    private String mtnOrAccountNumber;
    @SerializedName("verificationCodeLbl")
    @Expose
    private String verificationCodeLabel;
    @SerializedName("otpScreenMessage")
    @Expose
    private String otpScreenMessage;

    @SerializedName("emailId")
    @Expose
    private String emailId;

    public String getEmailId() {
        return emailId;
    }

    public String getMtnOrAccountNumber() {
        return mtnOrAccountNumber;
    }

    public String getOtpScreenMessage() {
        return otpScreenMessage;
    }

    public String getVerificationCodeLabel() {
        return verificationCodeLabel;
    }
}
