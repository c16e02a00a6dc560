/*
 * Holds a paged account-list reply with the same accountList, paginationInfo, searchInfo and
 * textLink keys as AccountListResponse but no AXAInfo block.
 */
package app.business.account;

import app.account.search.AccountSearchInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.PromoAction;

import java.util.List;

public class AccountListSummaryResponse extends BasePageResponse {

    /**
     * Stays null when the JSON has no accountList key, so callers check before iterating.
     */
    @Expose
    @SerializedName("accountList")
    private List<AccountNumberItem> accountList = null;

    @Expose
    @SerializedName("paginationInfo")
    private PromoAction paginationInfo;

    @Expose
    @SerializedName("searchInfo")
    private AccountSearchInfo searchInfo;

    @Expose
    @SerializedName("textLink")
    private PromoAction textLink;

    public List<AccountNumberItem> getAccountList() {
        return this.accountList;
    }

    public PromoAction getPaginationInfo() {
        return this.paginationInfo;
    }

    public AccountSearchInfo getSearchInfo() {
        return this.searchInfo;
    }
}
