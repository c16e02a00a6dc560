/*
 * Holds one bill summary page read from JSON: account, plan, total charge, icon id, tax label and
 * a list of ChargeItem rows, plus the paging fields from BasePageResponse; values are only read
 * through getters.
 */
package billresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class BillSummaryResponse extends BasePageResponse {
    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    @Expose
    @SerializedName("planId")
    private String planId;
    /**
     * The total stays the raw string from the key totlChr; no numeric parsing happens here.
     */
    @Expose
    @SerializedName("totlChr")
    private String totlChr;
    @Expose
    @SerializedName("iconId")
    private String iconId;
    @Expose
    @SerializedName("chargeBreakUp")
    private List<ChargeItem> chargeBreakUp;
    @Expose
    @SerializedName("taxLbl")
    private String taxLbl;

    public String getTotlChr() { return totlChr; }

    public String getAccountNo() { return accountNo; }

    public List<ChargeItem> getChargeBreakUp() { return chargeBreakUp; }

    public String getIconId() { return iconId; }

    public String getPlanId() { return planId; }

    public String getTaxLbl() { return taxLbl; }
}
