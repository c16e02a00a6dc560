/*
 * Holds the enter-password screen's page data as Gson reads it from JSON; each field takes the
 * value of the key in its SerializedName, and the getters only return what was read.
 */
package app.uicontainer5.payload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

/**
 * Page of the enter-password screen: labels and the key of its submit action.
 */
public class EnterPasswordPage extends BasePageResponse {

    @SerializedName("actionKey")
    @Expose
    private String actionKey;

    @SerializedName("buttonLbl")
    @Expose
    private String buttonLbl;

    /**
     * The JSON key is pwdLbl, not the field name, so renaming the field is harmless but changing
     * the annotation stops the label from being read.
     */
    @SerializedName("pwdLbl")
    @Expose
    private String passwordLbl;

    @SerializedName("userIdLbl")
    @Expose
    private String userIdLbl;

    public String getActionKey() {
        return actionKey;
    }

    public String getButtonLbl() {
        return buttonLbl;
    }

    public String getPasswordLbl() {
        return passwordLbl;
    }

    public String getUserIdLbl() {
        return userIdLbl;
    }
}
