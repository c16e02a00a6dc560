/*
 * Holds password-reset page fields that Gson reads from JSON: account number, mtn, password, two
 * labels and a list of reset strings, all exposed through read-only getters on top of
 * BasePageResponse.
 */
package app.passwordreset;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class PasswordReset extends BasePageResponse {

    @SerializedName(value = "accountNo")
    @Expose
    private String accountNo;

    @SerializedName(value = "newPwdLbl")
    @Expose
    private String newPasswordLabel;

    @SerializedName(value = "mtn")
    @Expose
    private String mtn;

    @SerializedName(value = "pwd")
    @Expose
    private String password;

    @SerializedName(value = "resetList")
    @Expose
    private List<String> resetList;

    @SerializedName(value = "sendTxtLbl")
    @Expose
    private String sendTextLabel;

    public String getSendTextLabel() {
        return sendTextLabel;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getMtn() {
        return mtn;
    }

    public String getNewPasswordLabel() {
        return newPasswordLabel;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Returns the list Gson built, or null when the key was absent.
     */
    public List<String> getResetList() {
        return resetList;
    }
}
