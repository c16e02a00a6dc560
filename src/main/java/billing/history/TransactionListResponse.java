/*
 * Gson-bound page response for a transaction history list. It holds the TransactionItem rows in
 * txSummaryList, the sort, filter, search and pagination objects and labels that go with them, and
 * the account number and mtn the list belongs to. It only holds parsed values, and each getter
 * returns its field directly.
 */
package billing.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.PromoAction;

import app.account.search.AccountSearchInfo;
import app.filters.model.FilterInfo;
import app.filters.model.SortInfo;

import java.util.List;

public class TransactionListResponse extends BasePageResponse {
    @SerializedName("showLbl")
    @Expose
    private String showLbl;
    @SerializedName("sortInfo")
    @Expose
    private SortInfo sortInfo;
    @SerializedName("textLink")
    @Expose
    private PromoAction textLink;
    /**
     * The list starts as null and stays null when the JSON has no txSummaryList key, so callers
     * must check before iterating an empty history.
     */
    @SerializedName("txSummaryList")
    @Expose
    private List<TransactionItem> txSummaryList = null;
    @SerializedName("accountNo")
    @Expose
    private String accountNo;
    @SerializedName("filterLbl")
    @Expose
    private String filterLbl;
    @SerializedName("filterInfo")
    @Expose
    private FilterInfo filterInfo;
    @SerializedName("mtn")
    @Expose
    private String mtn;
    @SerializedName("searchInfo")
    @Expose
    private AccountSearchInfo searchInfo;
    /**
     * Pagination arrives as a PromoAction, the same type as textLink, rather than as a dedicated
     * paging type.
     */
    @SerializedName("paginationInfo")
    @Expose
    private PromoAction paginationInfo;

    public AccountSearchInfo getSearchInfo() {
        return searchInfo;
    }

    public String getShowLbl() {
        return showLbl;
    }

    public SortInfo getSortInfo() {
        return sortInfo;
    }

    public PromoAction getTextLink() {
        return textLink;
    }

    public List<TransactionItem> getTxSummaryList() {
        return txSummaryList;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public FilterInfo getFilterInfo() {
        return filterInfo;
    }

    public String getFilterLbl() {
        return filterLbl;
    }

    public String getMtn() {
        return mtn;
    }

    public PromoAction getPaginationInfo() {
        return paginationInfo;
    }
}
