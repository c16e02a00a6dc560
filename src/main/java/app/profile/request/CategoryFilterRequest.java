/*
 * A TimestampedModel request body that Gson writes with userId, category and filter keys; only
 * userId has a setter, so the other two stay null unless set some other way.
 */
package app.profile.request;

import app.base.TimestampedModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryFilterRequest extends TimestampedModel{
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("filter")
    @Expose
    private String filter;
}
