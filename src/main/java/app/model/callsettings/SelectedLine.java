/*
 * One phone line entry that Gson fills from JSON and that screens can edit in place through its
 * setters. The JSON keys isToggleOn and isBridged land in toggleOn and bridged, and both stay
 * strings rather than booleans.
 */
package app.model.callsettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SelectedLine {

    @SerializedName("userName")
    @Expose
    private String userName;

    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("iconId")
    @Expose
    private String iconId;

    /**
     * The key is isToggleOn in the JSON; getToggleOn and setToggleOn use the shorter name.
     */
    @SerializedName("isToggleOn")
    @Expose
    private String toggleOn;

    @SerializedName("isBridged")
    @Expose
    private String bridged;

    public String getIconId() {
        return iconId;
    }

    public String getToggleOn() {
        return toggleOn;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Returns the stored string, not a boolean, and gives null when the JSON had no isBridged key.
     */
    public String isBridged() {
        return bridged;
    }

    public void setBridged(String bridged) {
        this.bridged = bridged;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public void setToggleOn(String toggleOn) {
        this.toggleOn = toggleOn;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
