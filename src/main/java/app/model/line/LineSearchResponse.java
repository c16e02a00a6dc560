/*
 * Result page of a line search: a list of SubscriberLine rows plus a page link, pagination info,
 * the search criteria sent back and a label for the no-results case.
 */
package app.model.line;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.PromoAction;

import java.util.List;

import app.account.search.AccountSearchInfo;

public class LineSearchResponse extends BasePageResponse {

    /**
     * Gson leaves this null when "lineList" is absent, so an empty result may arrive either as
     * null or as an empty list.
     */
    @SerializedName("lineList")
    @Expose
    private List<SubscriberLine> lineList = null;

    @SerializedName("pageLink")
    @Expose
    private String pageLink;

    /**
     * Pagination data is parsed with the PromoAction type.
     */
    @SerializedName("paginationInfo")
    @Expose
    private PromoAction paginationInfo;

    @SerializedName("jsessionid_mobileapp")
    @Expose
    private String jsessionId;

    @SerializedName("noResultsLbl")
    @Expose
    private String noResultsLabel;

    @SerializedName("searchInfo")
    @Expose
    private AccountSearchInfo searchInfo;

    public List<SubscriberLine> getLineList() {
        return lineList;
    }

    public String getNoResultsLabel() {
        return noResultsLabel;
    }

    public String getPageLink() {
        return pageLink;
    }

    public PromoAction getPaginationInfo() {
        return paginationInfo;
    }

    public AccountSearchInfo getSearchInfo() {
        return searchInfo;
    }
}
