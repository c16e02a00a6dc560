/*
 * Reads the same three keys into the same types as TransactionSummaryDetailResponse: step,
 * txSummaryList and showLbl.
 */
package summaryresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import billing.history.TransactionItem;

import java.util.List;

public class TransactionSummaryResponse extends ServiceResponse {
    @Expose
    @SerializedName("step")
    private String step;
    /**
     * Null, not an empty list, when the key is absent; getTxSummaryList returns it as is.
     */
    @Expose
    @SerializedName("txSummaryList")
    private List<TransactionItem> txSummaryList = null;
    @Expose
    @SerializedName("showLbl")
    private String showLbl;

    public String getShowLbl() { return showLbl; }

    public String getStep() { return step; }

    public List<TransactionItem> getTxSummaryList() { return txSummaryList; }
}
