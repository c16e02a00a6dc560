/*
 * Holds a paged account-list reply as Gson reads it: account numbers plus pagination, search and
 * text-link blocks, on top of what BasePageResponse carries. Each field is filled from the JSON
 * key in its @SerializedName, and a key absent from the JSON leaves that field null.
 */
package app.business.account;

import app.account.search.AccountSearchInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.EntitlementSummary;
import com.fenlato.net.tos.common.PromoAction;

import java.util.List;

public class AccountListResponse extends BasePageResponse {

    @Expose
    @SerializedName("accountList")
    private List<AccountNumberItem> accountList = null;

    /**
     * Read from the JSON key "AXAInfo"; Gson matches key names exactly, so the capitals must stay
     * as written.
     */
    @Expose
    @SerializedName("AXAInfo")
    private EntitlementSummary axaInfo;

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

    public PromoAction getTextLink() {
        return this.textLink;
    }
}
