/*
 * A request body with wirelessNumber, emailId, jsessionId, tempUserId and ecpdId, each set by its
 * own setter and written by Gson under the same key. It extends no model class, so nothing
 * inherited is added to the JSON.
 */
package app.verification.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TempUserRequest {

    public void setEcpdId(String ecpdId) {
        this.ecpdId = ecpdId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setJsessionId(String jsessionId) {
        this.jsessionId = jsessionId;
    }

    public void setTempUserId(String tempUserId) {
        this.tempUserId = tempUserId;
    }

    public void setWirelessNumber(String wirelessNumber) {
        this.wirelessNumber = wirelessNumber;
    }

    /**
     * Unset fields stay null and are left out when Gson is not configured to serialize nulls.
     */
    @SerializedName("wirelessNumber")
    @Expose
    private String wirelessNumber;
    @SerializedName("emailId")
    @Expose
    private String emailId;
    @SerializedName("jsessionId")
    @Expose
    private String jsessionId;
    @SerializedName("tempUserId")
    @Expose
    private String tempUserId;
    @SerializedName("ecpdId")
    @Expose
    private String ecpdId;

}
