/*
 * Read-only Gson model for the group form page: group-name and time-zone labels, their choice
 * lists and the group-name error message, added to the common BasePageResponse fields. Values
 * arrive only through deserialization, since no setters exist.
 */
package app.groups;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class GroupFormLabels extends BasePageResponse {
    @SerializedName("groupNameLbl")
    @Expose
    private String groupNameLbl;
    /**
     * Stays null when the response has no groupNameList key, and the getter returns it as is.
     */
    @SerializedName("groupNameList")
    @Expose
    private List<String> groupNameList;
    @SerializedName("groupNameErrorMsg")
    @Expose
    private String groupNameErrorMsg;
    @SerializedName("timeZoneLbl")
    @Expose
    private String timeZoneLbl;
    @SerializedName("timeZoneList")
    @Expose
    private List<String> timeZoneList;

    public String getGroupNameErrorMsg() {
        return groupNameErrorMsg;
    }

    public String getGroupNameLbl() {
        return groupNameLbl;
    }

    public List<String> getGroupNameList() {
        return groupNameList;
    }

    public String getTimeZoneLbl() {
        return timeZoneLbl;
    }

    public List<String> getTimeZoneList() {
        return timeZoneList;
    }
}
