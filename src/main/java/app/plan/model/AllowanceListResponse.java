/*
 * A paged reply that Gson fills with allowance items, the account number, a plan category id and a
 * page link, on top of what BasePageResponse holds.
 */
package app.plan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class AllowanceListResponse extends BasePageResponse {
    public String getPlanCategoryId() {
        return planCategoryId;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public List<AllowanceItem> getAllowanceList() {
        return allowanceList;
    }

    public String getPageLink() {
        return pageLink;
    }

    /**
     * Null when the JSON lacks allowanceList; an empty JSON array gives an empty list instead.
     */
    @SerializedName("allowanceList")
    @Expose
    private List<AllowanceItem> allowanceList;
    @SerializedName("accountNo")
    @Expose
    private String accountNo;
    @SerializedName("planCategoryId")
    @Expose
    private String planCategoryId;
    @SerializedName("pageLink")
    @Expose
    private String pageLink;
}
