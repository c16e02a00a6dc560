/*
 * Gson model for one group's id and name, as listed under grpList in GroupDetails.
 */
package app.groupinfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupSummary {
    @SerializedName("groupId")
    @Expose
    private String groupId;
    @SerializedName("groupName")
    @Expose
    private String groupName;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }
}
