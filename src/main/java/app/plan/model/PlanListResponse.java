/*
 * A paged reply that Gson fills with the PlanSummary choices plus the account number, mtn, current
 * plan id and monthly charge, current flow type, a price label and a page link. Getters return the
 * parsed values unchanged.
 */
package app.plan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class PlanListResponse extends BasePageResponse {

    public String getPageLink() {
        return pageLink;
    }

    public List<PlanSummary> getPlanList() {
        return planList;
    }

    public String getPriceLbl() {
        return priceLbl;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getCurrentFlowType() {
        return currentFlowType;
    }

    public String getCurrentPlanId() {
        return currentPlanId;
    }

    public String getCurrentPlanMonthlyCharge() {
        return currentPlanMonthlyCharge;
    }

    public String getMtn() {
        return mtn;
    }

    /**
     * currentPlanId is held as a String while each PlanSummary holds an int planId, so matching
     * them needs a conversion on one side, for example "12" against 12.
     */
    @SerializedName("planList")
    @Expose
    private List<PlanSummary> planList;
    @SerializedName("accountNo")
    @Expose
    private String accountNo;
    @SerializedName("mtn")
    @Expose
    private String mtn;
    @SerializedName("currentPlanMonthlyCharge")
    @Expose
    private String currentPlanMonthlyCharge;
    @SerializedName("currentPlanId")
    @Expose
    private String currentPlanId;
    @SerializedName("currentFlowType")
    @Expose
    private String currentFlowType;
    @SerializedName("priceLbl")
    @Expose
    private String priceLbl;
    @SerializedName("pageLink")
    @Expose
    private String pageLink;

}
