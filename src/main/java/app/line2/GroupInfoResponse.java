/*
 * A read-only Gson response holding a group id, search and no-results label text, a link string
 * and a list of LineUserDetails summaries. Each field is null when its key is absent from the
 * JSON.
 */
package app.line2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class GroupInfoResponse extends BasePageResponse {
    @SerializedName("groupId")
    @Expose
    private String groupId;
    @SerializedName("srchTxtLbl")
    @Expose
    private String searchTextLabel;
    @SerializedName("noResultsLbl")
    @Expose
    private String noResultsLabel;
    @SerializedName("userInfoPageLink")
    @Expose
    private String userInfoPageLink;

    /**
     * Each element is parsed with the LineUserDetails mapping. The getter returns this same list
     * object, so a caller's edits change the response itself.
     */
    @SerializedName("linesSummaryList")
    @Expose
    private List<LineUserDetails> linesSummaryList;

    public GroupInfoResponse() {
    }

    public String getGroupId() {
        return groupId;
    }

    public List<LineUserDetails> getLinesSummaryList() {
        return linesSummaryList;
    }

    public String getNoResultsLabel() {
        return noResultsLabel;
    }

    public String getSearchTextLabel() {
        return searchTextLabel;
    }

    public String getUserInfoPageLink() {
        return userInfoPageLink;
    }
}
