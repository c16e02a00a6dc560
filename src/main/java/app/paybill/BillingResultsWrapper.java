/*
 * Carries a service reply that adds a step string and a list of InvoiceSummary2 billing results to
 * ServiceResponse; Gson fills both, callers read them.
 */
package app.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.mvb_redesign.net.tos.paybill.InvoiceSummary2;

import app.base2.ServiceResponse;

import java.util.List;

public class BillingResultsWrapper extends ServiceResponse {
    public List<InvoiceSummary2> getBillingResults() {
        return this.billingResults;
    }

    public String getStep() {
        return this.step;
    }

    @Expose
    @SerializedName("step")
    private String step;
    /**
     * Stays null when the JSON has no billingResults key, so callers need a null check before
     * iterating.
     */
    @Expose
    @SerializedName("billingResults")
    private List<InvoiceSummary2> billingResults = null;
}
