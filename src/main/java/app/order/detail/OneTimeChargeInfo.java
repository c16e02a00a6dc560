/*
 * Read-only Gson model that pairs the one-time and monthly charge strings with their labels and
 * adds a list of Section rows. The amounts stay display strings, so a caller that needs arithmetic
 * must parse them first.
 */
package app.order.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

import app.summary.Section;

public class OneTimeChargeInfo extends BasePageResponse {

    @SerializedName("oneTimeLbl")
    @Expose
    private String oneTimeLbl;

    @SerializedName("oneTimeCharges")
    @Expose
    private String oneTimeCharges;

    @SerializedName("monthlyLbl")
    @Expose
    private String monthlyLbl;


    @SerializedName("monthlyCharges")
    @Expose
    private String monthlyCharges;

    /**
     * getSectionDetails returns this list as it is, so it is null when the reply omits the key;
     * check for that before iterating.
     */
    @SerializedName("sectionDetails")
    @Expose
    private List<Section> sectionDetails;

    public String getMonthlyCharges() {
        return monthlyCharges;
    }

    public String getMonthlyLbl() {
        return monthlyLbl;
    }

    public String getOneTimeCharges() {
        return oneTimeCharges;
    }

    public String getOneTimeLbl() {
        return oneTimeLbl;
    }

    public List<Section> getSectionDetails() {
        return sectionDetails;
    }
}
