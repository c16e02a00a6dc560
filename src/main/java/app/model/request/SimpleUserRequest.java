/*
 * Minimal Gson request body identifying a user, phone number and group, on top of
 * TimestampedModel. Each field is null until its setter runs, and nothing here reads them back.
 */
package app.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

public class SimpleUserRequest extends TimestampedModel {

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
