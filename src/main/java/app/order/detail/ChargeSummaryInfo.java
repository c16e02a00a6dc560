/*
 * Read-only page model for a charge summary, filled by Gson. Each amount arrives as a preformatted
 * string next to its own label string: getMonthlyLbl goes with getMonthly, getSubTotalLbl with
 * getSubTotal, and getOneTimeLbl with getOneTimeTotal. The total has a label field only, and the
 * taxes come as a list of description/amount lines.
 */
package app.order.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.ArrayList;
import java.util.List;

public class ChargeSummaryInfo extends BasePageResponse {

    @SerializedName("monthlyLbl")
    @Expose
    private String monthlyLbl;
    @SerializedName("monthly")
    @Expose
    private String monthly;

    @SerializedName("subTotalLbl")
    @Expose
    private String subTotalLbl;

    @SerializedName("subTotal")
    @Expose
    private String subTotal;

    @SerializedName("oneTimeLbl")
    @Expose
    private String oneTimeLbl;

    @SerializedName("oneTimeTotal")

    @Expose
    private String oneTimeTotal;

    @SerializedName("taxFeeLbl")
    @Expose
    private String taxFeeLbl;
    /**
     * Declared as ArrayList, so Gson builds that concrete type. The getter returns this same list,
     * so a caller's changes show up here, and a reply without the key yields null.
     */
    @SerializedName("taxInformation")
    @Expose
    private ArrayList<TaxDescriptionInfo> taxInformation;

    @SerializedName("totalLbl")
    @Expose
    private String totalLbl;

    public String getSubTotalLbl() {
        return subTotalLbl;
    }

    public String getTaxFeeLbl() {
        return taxFeeLbl;
    }

    public List<TaxDescriptionInfo> getTaxInformation() {
        return taxInformation;
    }

    public String getTotalLbl() {
        return totalLbl;
    }

    public String getMonthly() {
        return monthly;
    }

    public String getMonthlyLbl() {
        return monthlyLbl;
    }

    public String getOneTimeLbl() {
        return oneTimeLbl;
    }

    public String getOneTimeTotal() {
        return oneTimeTotal;
    }

    public String getSubTotal() {
        return subTotal;
    }
}
