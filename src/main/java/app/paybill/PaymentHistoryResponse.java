/*
 * Carries a payment-history reply on top of ServiceResponse. Gson fills a step string, an account
 * number and a list of PaymentHistoryItem results, and callers read the step and the results
 * through the getters.
 */
package app.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.mvb_redesign.net.tos.paybill.PaymentHistoryItem;

import app.base2.ServiceResponse;

import java.util.List;

public class PaymentHistoryResponse extends ServiceResponse {
    public List<PaymentHistoryItem> getPaymentHistoryResults() {
        return this.paymentHistoryResults;
    }

    public String getStep() {
        return this.step;
    }

    @Expose
    @SerializedName("step")
    private String step;
    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    @Expose
    @SerializedName("paymentHistoryResults")
    private List<PaymentHistoryItem> paymentHistoryResults;
}
