/*
 * Gson-mapped set of login-screen strings: a user id label, a password string, an icon and the
 * title and subtitle of a locked-account message. Each is read by the key in its annotation and
 * returned as-is by its getter.
 */
package app.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PopupDetails;

/**
 * Desc: To have the labels can be used in the login screen
 */


public class LoginScreenLabels extends PopupDetails
{
    //USer id, password, lockedMessage,
    @SerializedName("userIdLbl")
    @Expose
    private String userIdLabel;

    @SerializedName("password")
    @Expose
    private String password;


    @SerializedName("icon")
    @Expose
    private String icon;


    @SerializedName("lockedMsgTitle")
    @Expose
    private String lockedMsgTitle;

    @SerializedName("lockedMsgSubTitle")
    @Expose
    private String lockedMsgSubTitle;

    /**
     * No-argument constructor that Gson calls before it writes the fields.
     */
    public LoginScreenLabels() {
    }

    public String getLockedMsgSubTitle() {
        return lockedMsgSubTitle;
    }

    public String getLockedMsgTitle() {
        return lockedMsgTitle;
    }

    public String getPassword() {
        return password;
    }

    public String getUserIdLabel() {
        return userIdLabel;
    }
}
