/*
 * Read-only Gson model holding a plan name and the monthly charge, each with its label. All four
 * are display strings that the getters return unchanged, with no parsing here.
 */
package app.order.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class PlanChargeInfo extends BasePageResponse {

    @SerializedName("planLbl")
    @Expose
    private String planLbl;

    @SerializedName("planStr")
    @Expose
    private String planStr;

    @SerializedName("monthlyLbl")
    @Expose
    private String monthlyLbl;

    @SerializedName("monthlyCharges")
    @Expose
    private String monthlyCharges;

    public String getMonthlyCharges() {
        return monthlyCharges;
    }


    public String getMonthlyLbl() {
        return monthlyLbl;
    }

    public String getPlanLbl() {
        return planLbl;
    }

    public String getPlanStr() {
        return planStr;
    }
}
