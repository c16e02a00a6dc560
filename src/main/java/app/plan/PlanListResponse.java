/*
 * Page response listing the plans an account can choose, with the account number and a page link.
 * Gson fills the fields, and the getters return them as parsed, null where a key is absent.
 */
package app.plan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class PlanListResponse extends BasePageResponse {

    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    @Expose
    @SerializedName("availablePlans")
    private List<Plan> availablePlans;
    @Expose
    @SerializedName("pageLink")
    private String pageLink;

    public String getAccountNo() {
        return accountNo;
    }

    public List<Plan> getAvailablePlans() {
        return availablePlans;
    }

    public String getPageLink() {
        return pageLink;
    }
}
