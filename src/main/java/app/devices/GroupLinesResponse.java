/*
 * Carries the lines of one group together with the display strings that go with them: the
 * show-more and less titles, a subtitle, the search text and the no-result message. Gson fills
 * every field from its JSON key, and the class exposes them only through getters, with no setters.
 */
package app.devices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

/**
 * Model class for the lines of a given group id
 */

public class GroupLinesResponse extends BasePageResponse {

    @SerializedName("groupId")
    @Expose
    private String groupId;
    @SerializedName("showMoreTitle")
    @Expose
    private String showMoreTitle;
    @SerializedName("lessTitle")
    @Expose
    private String lessTitle;
    @SerializedName("moreUiSubTitle")
    @Expose
    private String moreUiSubTitle;
    @SerializedName("searchTxt")
    @Expose
    private String searchTxt;
    @SerializedName("noResultFoundMsg")
    @Expose
    private String noResultFoundMsg;
    /**
     * The class never uses this link itself; its getter returns it exactly as the server sent it.
     */
    @SerializedName("associatedDevicesPageLink")
    @Expose
    private String associatedDevicesPageLink;
    /**
     * The explicit null is the same as the default value. Gson replaces it only when the JSON
     * contains a linesList key, so callers must handle null.
     */
    @SerializedName("linesList")
    @Expose
    private List<LineInfo> linesList = null;

    public String getNoResultFoundMsg() {
        return noResultFoundMsg;
    }

    public String getSearchTxt() {
        return searchTxt;
    }

    public String getShowMoreTitle() {
        return showMoreTitle;
    }

    public String getAssociatedDevicesPageLink() {
        return associatedDevicesPageLink;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getLessTitle() {
        return lessTitle;
    }

    public List<LineInfo> getLinesList() {
        return linesList;
    }

    public String getMoreUiSubTitle() {
        return moreUiSubTitle;
    }
}
