/*
 * Gson-mapped search response holding a list of account matches and two action objects, one under
 * paginationInfo and one under textLink.
 */
package app.search;

import app.base2.ServiceResponse;
import app.data.account.AccountInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PromoAction;

import java.util.List;

public class SearchResponse extends ServiceResponse {

    /**
     * Stays null when the key is missing from the JSON, so getFilterResults can return null as
     * well as an empty list.
     */
    @Expose
    @SerializedName("filterResults")
    private List<AccountInfo> filterResults;

    @Expose
    @SerializedName("paginationInfo")
    private PromoAction paginationInfo;

    @Expose
    @SerializedName("textLink")
    private PromoAction textLink;

    public List<AccountInfo> getFilterResults() {
        return filterResults;
    }

    public PromoAction getTextLink() {
        return textLink;
    }

    public PromoAction getPaginationInfo() {
        return paginationInfo;
    }
}
