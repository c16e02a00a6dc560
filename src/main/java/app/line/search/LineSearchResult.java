/*
 * Binds a line search page: the search settings, a text link, the session id, the matching lines
 * as LineItem entries, a no-results label, paging details and the searched value. Gson fills every
 * field from its @SerializedName key, and the class has no setters.
 */
package app.line.search;

import app.account.search.AccountSearchInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.accessories.LineLink;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.PromoAction;

import java.util.List;

public class LineSearchResult extends BasePageResponse {
    @Expose
    @SerializedName("searchInfo")
    private AccountSearchInfo searchInfo;
    @Expose
    @SerializedName("textLink")
    private LineLink textLink;
    @Expose
    @SerializedName("jsessionid_mobileapp")
    private String sessionId;
    /**
     * lineList is null when the key is absent, so callers must handle null as well as an empty
     * list.
     */
    @Expose
    @SerializedName("lineList")
    private List<LineItem> lineList;
    @Expose
    @SerializedName("noResultsLbl")
    private String noResultsLabel;
    /**
     * The paging details use the PromoAction type.
     */
    @Expose
    @SerializedName("paginationInfo")
    private PromoAction paginationInfo;
    @Expose
    @SerializedName("searchFieldValue")
    private String searchFieldValue;

    public AccountSearchInfo getSearchInfo() {
        return searchInfo;
    }

    public LineLink getTextLink() {
        return textLink;
    }

    public String getSessionId() {
        return sessionId;
    }

    public List<LineItem> getLineList() {
        return lineList;
    }

    public String getNoResultsLabel() {
        return noResultsLabel;
    }

    public PromoAction getPaginationInfo() {
        return paginationInfo;
    }

    public String getSearchFieldValue() {
        return searchFieldValue;
    }
}
