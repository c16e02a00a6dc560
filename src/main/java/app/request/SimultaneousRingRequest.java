/*
 * Request body for Gson with a user id, group id, phone number and exactly one SelectedLine, built
 * on TimestampedModel. It has setters and no getters.
 */
package app.request;

import app.base.TimestampedModel;
import app.model.callsettings.SelectedLine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SimultaneousRingRequest extends TimestampedModel {

    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("groupId")
    private String groupId;

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    /**
     * A single object rather than a list. It stays null until set, and Gson's default settings
     * leave null fields out of the JSON.
     */
    @Expose
    @SerializedName("simultaneousRingNumber")
    private SelectedLine simultaneousRingNumber;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSimultaneousRingNumber(SelectedLine simultaneousRingNumber) {
        this.simultaneousRingNumber = simultaneousRingNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
