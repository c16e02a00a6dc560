/*
 * Page reply for setting a password: labels for the password and user id fields, a password
 * message and a completion message, each read from its own JSON key.
 */
package app.model.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class PasswordEntryResponse extends BasePageResponse {

    @SerializedName("pwdLbl")
    @Expose
    private String passwordLabel;
    @SerializedName("userIdLbl")
    @Expose
    private String userIdLabel;
    @SerializedName("pwdMsg")
    @Expose
    private String passwordMessage;
    @SerializedName("completeMsg")
    @Expose
    private String completeMessage;

    public String getCompleteMessage() {
        return completeMessage;
    }

    public String getPasswordLabel() {
        return passwordLabel;
    }

    public String getUserIdLabel() {
        return userIdLabel;
    }
}
