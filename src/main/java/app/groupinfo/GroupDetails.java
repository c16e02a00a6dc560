/*
 * Gson model of a group page response, extending BasePageResponse with group lists, labels,
 * defaults, links and line identifiers. grpList yields GroupSummary entries, and groupFeaturesList
 * yields TitledDataList entries, each holding DataItem rows. Fields have only getters, so their
 * values come only from deserialization.
 */
package app.groupinfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class GroupDetails extends BasePageResponse {

    @SerializedName("groupRefreshLink")
    @Expose
    private String groupRefreshLink;
    /**
     * The JSON key "grpLbl" is mapped to groupLabel, and "grpList" below is mapped to groupList.
     */
    @SerializedName("grpLbl")
    @Expose
    private String groupLabel;
    @SerializedName("grpList")
    @Expose
    private List<GroupSummary> groupList;

    @SerializedName("popUpShowTitle")
    @Expose
    private String popUpShowTitle;

    @SerializedName("showManageUsersButton")
    @Expose
    private String showManageUsersButton;

    @SerializedName("defaultGroupId")
    @Expose
    private String defaultGroupId;
    @SerializedName("defaultGroupName")
    @Expose
    private String defaultGroupName;
    @SerializedName("groupFeaturesList")
    @Expose
    private List<TitledDataList> groupFeatures;


    @SerializedName("groupId")
    @Expose
    private String groupId;

    @SerializedName("groupInfoPageLink")
    @Expose
    private String groupInfoPageLink;

    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;

    @SerializedName("serviceType")
    @Expose
    private String serviceType;

    @SerializedName("lineNumber")
    @Expose
    private String lineNumber;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getLineNumber() {
        return lineNumber;
    }

    public String getGroupRefreshLink() {
        return groupRefreshLink;
    }

    public String getGroupLabel() {
        return groupLabel;
    }

    public List<GroupSummary> getGroupList() {
        return groupList;
    }

    public String getPopUpShowTitle() {
        return popUpShowTitle;
    }

    public String getShowManageUsersButton() {
        return showManageUsersButton;
    }

    public String getDefaultGroupId() {
        return defaultGroupId;
    }

    public String getDefaultGroupName() {
        return defaultGroupName;
    }

    public List<TitledDataList> getGroupFeatures() {
        return groupFeatures;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupInfoPageLink() {
        return groupInfoPageLink;
    }
}
