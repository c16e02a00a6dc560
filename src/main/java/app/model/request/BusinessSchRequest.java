/*
 * Request body, serialized by Gson, for saving a business schedule. User, phone number and group
 * identify the target, default and custom carry the chosen options as strings, and nested
 * MediaFileInfo and CallRoutingSetup objects carry an audio file and key routing. Values are set
 * only through setters, and the routing setup is the only one that can be read back.
 */
package app.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

public class BusinessSchRequest extends TimestampedModel {

    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @Expose
    @SerializedName("groupId")
    private String groupId;
    @Expose
    @SerializedName("default")
    private String defaultOption;
    @Expose
    @SerializedName("custom")
    private String custom;
    @Expose
    @SerializedName("businessSch")
    private String businessSch;
    @Expose
    @SerializedName("audioFileInfo")
    private MediaFileInfo audioFileInfo;
    @Expose
    @SerializedName("callRoutingSetup")
    private CallRoutingSetup callRoutingSetup;

    /**
     * Returns the same object that was set, not a copy, so later changes to its lists become part
     * of the request.
     */
    public CallRoutingSetup getCallRoutingSetup() {
        return callRoutingSetup;
    }

    public void setAudioFileInfo(MediaFileInfo audioFileInfo) {
        this.audioFileInfo = audioFileInfo;
    }

    public void setBusinessSch(String businessSch) {
        this.businessSch = businessSch;
    }

    public void setCallRoutingSetup(CallRoutingSetup callRoutingSetup) {
        this.callRoutingSetup = callRoutingSetup;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public void setDefaultOption(String defaultOption) {
        this.defaultOption = defaultOption;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
