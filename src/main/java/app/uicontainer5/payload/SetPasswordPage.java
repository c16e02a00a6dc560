/*
 * Holds the set-password page as Gson reads it from JSON: footer text, two field hints and a user
 * name, which are read back only through the getters.
 */
package app.uicontainer5.payload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

/**
 * Page of the set-password screen: hints, footer and the user name the password is for.
 */
public class SetPasswordPage extends BasePageResponse {

    @SerializedName("footerText")
    @Expose
    private String footerText;

    @SerializedName("hintPwd")
    @Expose
    private String hintPwd;

    /**
     * Kept apart from hintPwd so that the confirm field can show its own hint; each value comes
     * from its own JSON key.
     */
    @SerializedName("hintConfirmPwd")
    @Expose
    private String hintConfirmPwd;

    /**
     * The user name is read from the response and only returned by the getter; no code here writes
     * it.
     */
    @SerializedName("userName")
    @Expose
    private String userName;

    public String getFooterText() {
        return footerText;
    }

    public String getHintPwd() {
        return hintPwd;
    }

    public String getHintConfirmPwd() {
        return hintConfirmPwd;
    }

    public String getUserName() {
        return userName;
    }
}
