/*
 * Gson response model for a group's feature settings, built on ServiceResponse: a group id, a list
 * of TitledDataList sections and a manage-users button flag, all read-only after parsing.
 */
package app.groupconfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.groupinfo.TitledDataList;

import java.util.List;

public class GroupFeatures extends ServiceResponse {

    @SerializedName("groupId")
    @Expose
    private String groupId;
    @SerializedName("groupFeaturesList")
    @Expose
    private List<TitledDataList> groupFeaturesList = null;
    /**
     * The flag is kept as the raw JSON string, and nothing in this class converts it to a boolean.
     */
    @SerializedName("showManageUsersButton")
    @Expose
    private String showManageUsersButton;

    public List<TitledDataList> getGroupFeaturesList() {
        return groupFeaturesList;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getShowManageUsersButton() {
        return showManageUsersButton;
    }
}
