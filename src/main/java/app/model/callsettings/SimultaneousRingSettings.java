/*
 * Simultaneous-ring settings page parsed by Gson over BasePageResponse. It holds a group id, two
 * page links (toggleOffPageLink and simultaneousRingInfoPageLink), the search and empty-result
 * texts, and the list of lines. Each JSON key comes from @SerializedName, so searchTxtLbl fills
 * searchTxtLabel.
 */
package app.model.callsettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class SimultaneousRingSettings extends BasePageResponse {

    @SerializedName("toggleOffPageLink")
    @Expose
    private String toggleOffPageLink;

    @SerializedName("groupId")
    @Expose
    private String groupId;

    @SerializedName("simultaneousRingInfoPageLink")
    @Expose
    private String simultaneousRingInfoPageLink;


    @SerializedName("simultaneousRingList")
    @Expose
    private List<SelectedLine> simultaneousRingList;

    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;

    @SerializedName("searchTxtLbl")
    @Expose
    private String searchTxtLabel;

    @SerializedName("noResultFoundMsg")
    @Expose
    private String noResultFoundMsg;

    public String getToggleOffPageLink() {
        return toggleOffPageLink;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getNoResultFoundMsg() {
        return noResultFoundMsg;
    }

    public String getSearchTxtLabel() {
        return searchTxtLabel;
    }

    public String getSimultaneousRingInfoPageLink() {
        return simultaneousRingInfoPageLink;
    }

    /**
     * Returns the parsed list itself, so a caller's edits to it or to its SelectedLine entries
     * change this object.
     */
    public List<SelectedLine> getSimultaneousRingList() {
        return simultaneousRingList;
    }
}
