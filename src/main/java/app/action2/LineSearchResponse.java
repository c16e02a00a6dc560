/*
 * Page response for a search of lines on an account. It holds a list of FilterResultItem results,
 * the account number and an Id, a no-results label, a PromoAction for paging, an OrderSearchInfo
 * describing the search and a DeepDiveTab text link. Gson fills each field, and the class offers
 * getters only.
 */
package app.action2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.feature.DeepDiveTab;
import app.order.OrderSearchInfo;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.PromoAction;

public class LineSearchResponse extends BasePageResponse {
    @Expose
    @SerializedName("Id")
    private String id;

    @Expose
    @SerializedName("accountNo")
    private String accountNumber;

    @Expose
    @SerializedName("lineList")
    private List<FilterResultItem> lineList;

    @Expose
    @SerializedName("noResultsLbl")
    private String noResultsLabel;

    @Expose
    @SerializedName("paginationInfo")
    private PromoAction paginationInfo;

    @Expose
    @SerializedName("searchInfo")
    private OrderSearchInfo searchInfo;

    @Expose
    @SerializedName("textLink")
    private DeepDiveTab textLink;

    public OrderSearchInfo getSearchInfo() {
        return searchInfo;
    }

    public DeepDiveTab getTextLink() {
        return textLink;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getId() {
        return id;
    }

    public List<FilterResultItem> getLineList() {
        return lineList;
    }

    public String getNoResultsLabel() {
        return noResultsLabel;
    }

    public PromoAction getPaginationInfo() {
        return paginationInfo;
    }
}
