/*
 * Gson model of a line search result on top of BasePageResponse: the matching LineMember rows, the
 * srchText and phoneNumber values, the group id and the noResultFoundMsg string.
 */
package app.model3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import app.galderia.LineMember;

import java.util.List;

/**
 * Available (Free) Lines search
 */
public class AvailableLinesSearch extends BasePageResponse {


    @SerializedName("groupId")
    @Expose
    private String groupId;
    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;
    /**
     * With no initializer, this list is null when the key is absent. An empty search can therefore
     * come back as null or as an empty list, depending on the payload.
     */
    @SerializedName("availableLinesList")
    @Expose
    private List<LineMember> availableLinesList;

    @SerializedName("noResultFoundMsg")
    @Expose
    private String noResultFoundMsg;

    @SerializedName("srchText")
    @Expose
    private String srchText;

    public List<LineMember> getAvailableLinesList() {
        return availableLinesList;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getNoResultFoundMsg() {
        return noResultFoundMsg;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSrchText() {
        return srchText;
    }
}
