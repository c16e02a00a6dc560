/*
 * Carries the same three keys as SimpleUserRequest (userId, phoneNumber and groupId) in a separate
 * TimestampedModel type. Each stays null until its setter is called, and Java code cannot read
 * them back.
 */
package app.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

public class SimpleUserUpdateRequest extends TimestampedModel {

    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    @Expose
    @SerializedName("groupId")
    private String groupId;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setPhoneNumber(String phoneNUmber) {
        this.phoneNumber = phoneNUmber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
