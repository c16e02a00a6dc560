/*
 * A Gson request body with only userId and groupId, set through setters, on top of
 * TimestampedModel. Unset fields stay null and are left out of the output by default.
 */
package app.request5;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

public class UserGroupRequest extends TimestampedModel {
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("groupId")
    @Expose
    private String groupId;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
