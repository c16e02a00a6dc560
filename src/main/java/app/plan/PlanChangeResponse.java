/*
 * Page response for changing plans: Gson fills a list of ActionCard choices, the account's current
 * Plan, a pending-order label and the account number. Each is read back through a getter and none
 * has a setter. Keys missing from the JSON leave their fields null.
 */
package app.plan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class PlanChangeResponse extends BasePageResponse {

    @SerializedName("changePlanList")
    @Expose
    private List<ActionCard> changePlanList;

    @SerializedName("currentPlan")
    @Expose
    private Plan currentPlan;

    @SerializedName("pendingOrdLbl")
    @Expose
    private String pendingOrdLbl;

    @SerializedName("accountNo")
    @Expose
    private String accountNo;

    public String getAccountNo() {
        return accountNo;
    }

    public List<ActionCard> getChangePlanList() {
        return changePlanList;
    }

    public Plan getCurrentPlan() {
        return currentPlan;
    }

    public String getPendingOrdLbl() {
        return pendingOrdLbl;
    }
}
