/*
 * A request body built through setters and turned into JSON by Gson under the keys userId,
 * groupId, garteRenIdPhoneNumber and garteRenIdType, plus any fields from TimestampedModel. It has
 * no getters. An unset field stays null, and Gson leaves null fields out of its output by default.
 */
package app.request5;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

public class GarteRenIdRequest extends TimestampedModel {
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("groupId")
    @Expose
    private String groupId;
    @SerializedName("garteRenIdPhoneNumber")
    @Expose
    private String garteRenIdPhoneNumber;
    @SerializedName("garteRenIdType")
    @Expose
    private String garteRenIdType;

    public void setGarteRenIdPhoneNumber(String garteRenIdPhoneNumber) {
        this.garteRenIdPhoneNumber = garteRenIdPhoneNumber;
    }

    public void setGarteRenIdType(String garteRenIdType) {
        this.garteRenIdType = garteRenIdType;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
