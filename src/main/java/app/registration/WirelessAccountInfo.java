/*
 * Write-only data holder for a wireless account entry. Callers set the id, display text, session
 * id, user id and wireless number, plus the smbuser, mbprofile and maanum values. Gson serializes
 * them under their @SerializedName keys alongside the TimestampedModel fields.
 */
package app.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

public class WirelessAccountInfo extends TimestampedModel{

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("displayString")
    @Expose
    private String displayString;
    @SerializedName("jsessionId")
    @Expose
    private String jsessionId;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("smbuser")
    @Expose
    private String smbuser;
    @SerializedName("mbprofile")
    @Expose
    private String mbprofile;
    @SerializedName("maanum")
    @Expose
    private String maanum;
    /**
     * Every field is a String, so the wireless number keeps its digits, including any leading
     * zero, exactly as set.
     */
    @SerializedName("wirelessNumber")
    @Expose
    private String wirelessNumber;

    /**
     * Setters store values unchecked; a field that is never set stays null.
     */
    public void setDisplayString(String displayString) {
        this.displayString = displayString;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJsessionId(String jsessionId) {
        this.jsessionId = jsessionId;
    }

    public void setMaanum(String maanum) {
        this.maanum = maanum;
    }

    public void setMbprofile(String mbprofile) {
        this.mbprofile = mbprofile;
    }

    public void setSmbuser(String smbuser) {
        this.smbuser = smbuser;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWirelessNumber(String wirelessNumber) {
        this.wirelessNumber = wirelessNumber;
    }
}
