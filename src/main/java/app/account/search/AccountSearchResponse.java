/*
 * Holds a paged account search reply that Gson fills from JSON, on top of the shared page
 * response: search text and link details, link and pagination actions, and the matching accounts.
 * Callers read each part through a plain getter.
 */
package app.account.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.EntitlementSummary;
import com.fenlato.net.tos.common.PromoAction;

import java.util.List;

public class AccountSearchResponse extends BasePageResponse {

    @SerializedName("searchInfo")
    @Expose
    private AccountSearchInfo searchInfo;
    @SerializedName("AXAInfo")
    @Expose
    private EntitlementSummary axaInfo;
    @SerializedName("textLink")
    @Expose
    private PromoAction textLink;
    @SerializedName("paginationInfo")
    @Expose
    private PromoAction paginationInfo;
    /**
     * The explicit null matches what Gson leaves when the accountList key is absent, so callers
     * get null, not an empty list, for a reply with no accounts.
     */
    @SerializedName("accountList")
    @Expose
    private List<AccountSummary> accountList = null;

    public List<AccountSummary> getAccountList() {
        return accountList;
    }

    public PromoAction getPaginationInfo() {
        return paginationInfo;
    }

    public AccountSearchInfo getSearchInfo() {
        return searchInfo;
    }

    public PromoAction getTextLink() {
        return textLink;
    }
}
