/*
 * Holds one page of a line search from JSON: the account number, two PromoAction values for a text
 * link and for paging, the AccountSearchInfo of the search, and the matching LineItem rows.
 */
package billresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.PromoAction;

import app.account.search.AccountSearchInfo;

import java.util.List;

/**
 * class for line search response
 */
public class LineSearchResponse extends BasePageResponse {

    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    @Expose
    @SerializedName("textLink")
    private PromoAction textLink;
    /**
     * Paging info arrives as a PromoAction, the same type as textLink, alongside the paging fields
     * of BasePageResponse.
     */
    @Expose
    @SerializedName("paginationInfo")
    private PromoAction paginationInfo;
    @Expose
    @SerializedName("searchInfo")
    private AccountSearchInfo searchInfo;
    @Expose
    @SerializedName("lineList")
    private List<LineItem> lineList;

    /**
     * getter methods
     */

    public String getAccountNo() { return accountNo; }


    public PromoAction getTextLink() { return textLink; }

    public PromoAction getPaginationInfo() { return paginationInfo; }

    public AccountSearchInfo getSearchInfo() { return searchInfo; }

    public List<LineItem> getLineList() { return lineList; }
}
