/*
 * Page response that pairs the current Plan with the selected one, plus two lists of KeyValuePair
 * lines, one under "chargeList" and one under "otherCharges". All four come from Gson and have
 * getters only; absent keys stay null.
 */
package app.plan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class PlanChargesResponse extends BasePageResponse {


    @Expose
    @SerializedName("currentPlan")
    private Plan currentPlan;

    @Expose
    @SerializedName("selectedPlan")
    private Plan selectedPlan;

    @Expose
    @SerializedName("chargeList")
    private List<KeyValuePair> chargeList;

    @Expose
    @SerializedName("otherCharges")
    private List<KeyValuePair> otherCharges;

    public List<KeyValuePair> getChargeList() {
        return chargeList;
    }

    public Plan getCurrentPlan() {
        return currentPlan;
    }

    public List<KeyValuePair> getOtherCharges() {
        return otherCharges;
    }

    public Plan getSelectedPlan() {
        return selectedPlan;
    }
}
