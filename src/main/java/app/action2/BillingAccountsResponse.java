/*
 * Page response listing billing accounts. On top of BasePageResponse fields, Gson fills a list of
 * AccountEntry objects from billingAccountsList, a PromoAction for paging and a DeepDiveTab text
 * link.
 */
package app.action2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.feature.DeepDiveTab;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.PromoAction;

public class BillingAccountsResponse extends BasePageResponse {
    @Expose
    @SerializedName("billingAccountsList")
    private List<AccountEntry> billingAccounts;

    @Expose
    @SerializedName("paginationInfo")
    private PromoAction paginationInfo;

    @Expose
    @SerializedName("textLink")
    private DeepDiveTab textLink;

    /**
     * Returns the list itself; it is null when the JSON has no billingAccountsList key.
     */
    public List<AccountEntry> getBillingAccounts() {
        return billingAccounts;
    }

    public PromoAction getPaginationInfo() {
        return paginationInfo;
    }

    public DeepDiveTab getTextLink() {
        return textLink;
    }
}
