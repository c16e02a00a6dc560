/*
 * Request body with only a user id and a from-resource id. It is set through setters and
 * serialized by Gson on a TimestampedModel.
 */
package request2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

public class ResourceIdRequest extends TimestampedModel {
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("fromResourceId")
    private String fromResourceId;

    public void setFromResourceId(String str) {
        this.fromResourceId = str;
    }

    public void setUserId(String str) {
        this.userId = str;
    }
}
