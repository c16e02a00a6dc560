/*
 * Request body for a plan change, serialised by Gson: it adds transaction type, plan category,
 * selected plan, mtn, flow type and a billing code to the userId and accountNo inherited from
 * UserAccountInfo.
 */
package request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * request model for service request
 */

public class PlanChangeRequest extends UserAccountInfo {
    @Expose
    @SerializedName("transType")
    private String transType;
    @Expose
    @SerializedName("planCategoryId")
    private String planCategoryId;
    @Expose
    @SerializedName("selectedPlanId")
    private String selectedPlanId;
    @Expose
    @SerializedName("mtn")
    private String mtn;
    @Expose
    @SerializedName("currentFlowType")
    private String currentFlowType;
    @Expose
    @SerializedName("twoYearBillingCode")
    private String twoYearBillingCode;

    /**
     * Setters only store values; fields left unset stay null, which Gson by default leaves out of
     * the JSON.
     */
    public void setCurrentFlowType(String currentFlowType) {
        this.currentFlowType = currentFlowType;
    }

    public void setMtn(String mtn) { this.mtn = mtn; }

    public void setPlanCategoryId(String planCategoryId) { this.planCategoryId = planCategoryId; }

    public void setSelectedPlanId(String selectedPlanId) { this.selectedPlanId = selectedPlanId; }

    public void setTransType(String transType) { this.transType = transType; }
}
