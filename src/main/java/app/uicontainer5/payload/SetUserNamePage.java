/*
 * Holds the set-user-name page as Gson reads it from JSON: the current user name and its field
 * label.
 */
package app.uicontainer5.payload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

/**
 * Page of the set-user-name screen.
 */
public class SetUserNamePage extends BasePageResponse {

    /**
     * The value and its label come from separate JSON keys; either one stays null when its key is
     * absent.
     */
    @SerializedName("userName")
    @Expose
    private String userName;

    @SerializedName("userNameLbl")
    @Expose
    private String userNameLbl;

    public String getUserName() {
        return userName;
    }

    public String getUserNameLbl() {
        return userNameLbl;
    }
}
