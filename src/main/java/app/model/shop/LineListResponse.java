/*
 * Holds a paged list of LineInfo entries read by Gson, with the session id, a page link, a
 * pagination block typed as PromoAction and the AccountSearchInfo also used by the account-list
 * replies.
 */
package app.model.shop;

import app.account.search.AccountSearchInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.PromoAction;

import java.util.List;

public class LineListResponse extends BasePageResponse {

    /**
     * Filled from the JSON key "jsessionid_mobileapp", not from a key named sessionId.
     */
    @Expose
    @SerializedName("jsessionid_mobileapp")
    private String sessionId;

    /**
     * Null when the JSON has no lineList key; an empty JSON array gives an empty list instead.
     */
    @Expose
    @SerializedName("lineList")
    private List<LineInfo> lineList = null;

    @Expose
    @SerializedName("pageLink")
    private String pageLink;

    @Expose
    @SerializedName("paginationInfo")
    private PromoAction paginationInfo;

    @Expose
    @SerializedName("searchInfo")
    private AccountSearchInfo searchInfo;

    public String getSessionId() {
        return this.sessionId;
    }

    public List<LineInfo> getLineList() {
        return this.lineList;
    }

    public String getPageLink() {
        return this.pageLink;
    }

    public PromoAction getPaginationInfo() {
        return this.paginationInfo;
    }

    public AccountSearchInfo getSearchInfo() {
        return this.searchInfo;
    }
}
