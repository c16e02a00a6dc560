/*
 * Group and user identifiers, set through setters and serialized under groupId and userId, stacked
 * on TimestampedModel as the base of the call-settings model chain.
 */
package app.callsettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

public class UserGroupInfo extends TimestampedModel {

    @SerializedName("groupId")
    @Expose
    private String groupId;

    @SerializedName("userId")
    @Expose
    private String userId;


    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
