/*
 * Service response with a step string, a show label and a list of TransactionItem rows, all read
 * from JSON.
 */
package summaryresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import billing.history.TransactionItem;

import java.util.List;

public class TransactionSummaryDetailResponse extends ServiceResponse {
    @Expose
    @SerializedName("step")
    private String step;
    /**
     * Stays null when txSummaryList is missing from the JSON, so callers need a null check rather
     * than an empty-list check.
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
