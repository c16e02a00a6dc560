/*
 * Holds registration-form text parsed by Gson from a page response. This covers field captions
 * from the Lbl keys, plus the email id, the line or account number and a completion message, each
 * returned unchanged by a getter.
 */
package screen.labels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class RegistrationLabels extends BasePageResponse {
    @SerializedName("firstNameLbl")
    @Expose
    private String firstNameLabel;
    @SerializedName("passwordLbl")
    @Expose
    private String passwordLabel;
    @SerializedName("userNameLbl")
    @Expose
    private String userNameLabel;
    @SerializedName("lastNameLbl")
    @Expose
    private String lastNameLabel;
    @SerializedName("emailIdLbl")
    @Expose
    private String emailIdLabel;
    @SerializedName("confirmPasswordLbl")
    @Expose
    private String confirmPasswordLabel;
    @SerializedName("emailId")
    @Expose
    private String emailId;
    @SerializedName("mtnOrAccNum")
    @Expose
    private String mtnOrAccountNumber;
    @SerializedName("completeMsg")
    @Expose
    private String completeMessage;

    /**
     * Returns the caption read from lastNameLbl, not a person's name. getPassword, getUserName,
     * getConfirmPassword and getFirstName likewise return their matching Lbl caption, even though
     * their names drop Label.
     */
    public String getLastName() {
        return lastNameLabel;
    }

    public String getMtnOrAccountNumber() {
        return mtnOrAccountNumber;
    }

    public String getPassword() {
        return passwordLabel;
    }

    public String getUserName() {
        return userNameLabel;
    }

    public String getCompleteMessage() {
        return completeMessage;
    }

    public String getConfirmPassword() {
        return confirmPasswordLabel;
    }

    /**
     * Returns the value under key emailId. The caption from emailIdLbl comes from getEmailIdLabel
     * instead.
     */
    public String getEmailId() {
        return emailId;
    }

    public String getEmailIdLabel() {
        return emailIdLabel;
    }

    public String getFirstName() {
        return firstNameLabel;
    }
}
