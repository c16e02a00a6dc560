/*
 * Extends the shared page response with a list of AccountDetail lines and the labels, sort,
 * filter, search and pagination data that go with them. Gson fills all of these from JSON, and
 * callers read them through getters.
 */
package app.data.account;

import app.account.search.AccountSearchInfo;
import app.filters.model.FilterInfo;
import app.filters.model.SortInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.EntitlementSummary;
import com.fenlato.net.tos.common.PromoAction;

import java.util.List;

public class AccountFeedResponse extends BasePageResponse {
    /**
     * Starts as null and stays null when the JSON has no "lineList" key, so getLineList can return
     * null rather than an empty list; callers must check before iterating.
     */
    @Expose
    @SerializedName("lineList")
    private List<AccountDetail> lineList = null;

    @Expose
    @SerializedName("accountNo")
    private String accountNo;

    @Expose
    @SerializedName("sortInfo")
    private SortInfo sortInfo;

    /**
     * The JSON key is the upper-case "AXAInfo". Gson matches keys case-sensitively, so binding
     * depends on this annotation value and not on the field name.
     */
    @Expose
    @SerializedName("AXAInfo")
    private EntitlementSummary axaInfo;

    @Expose
    @SerializedName("paginationInfo")
    private PromoAction paginationInfo;

    @Expose
    @SerializedName("cuiFeedCard")
    private String cuiFeedCard;

    @Expose
    @SerializedName("lnCntLbl")
    private String lnCntLbl;

    @Expose
    @SerializedName("lnShLbl")
    private String lnShLbl;

    @Expose
    @SerializedName("paginationLink")
    private String paginationLink;

    @Expose
    @SerializedName("filterInfo")
    private FilterInfo filterInfo;

    @Expose
    @SerializedName("searchInfo")
    private AccountSearchInfo searchInfo;

    @Expose
    @SerializedName("textLink")
    private PromoAction textLink;

    public String getLnCntLbl() {
        return lnCntLbl;
    }

    public String getLnShLbl() {
        return lnShLbl;
    }

    public PromoAction getPaginationInfo() {
        return paginationInfo;
    }

    public AccountSearchInfo getSearchInfo() {
        return searchInfo;
    }

    public SortInfo getSortInfo() {
        return sortInfo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getCuiFeedCard() {
        return cuiFeedCard;
    }

    public FilterInfo getFilterInfo() {
        return filterInfo;
    }

    public List<AccountDetail> getLineList() {
        return lineList;
    }

    public PromoAction getTextLink() {
        return textLink;
    }
}
