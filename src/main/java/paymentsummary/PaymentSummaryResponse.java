/*
 * Payment summary page response: Gson fills a list of OrderSummaryItem rows, an OrderRequestInfo,
 * and a total-charges label and amount, both kept as strings. Getters return the fields as read,
 * so the list is null when the paymentSummaryList key is missing.
 */
package paymentsummary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

import app.order.OrderRequestInfo;
import cart.model.OrderSummaryItem;

public class PaymentSummaryResponse extends BasePageResponse {
    @Expose
    @SerializedName("paymentSummaryList")
    private List<OrderSummaryItem> paymentSummaryList;
    @Expose
    @SerializedName("requestInfo")
    private OrderRequestInfo requestInfo;
    @Expose
    @SerializedName("totalChargesLbl")
    private String totalChargesLbl;
    @Expose
    @SerializedName("totalChargesAmt")
    private String totalChargesAmt;


    public List<OrderSummaryItem> getPaymentSummaryList() {
        return paymentSummaryList;
    }

    public OrderRequestInfo getRequestInfo() {
        return requestInfo;
    }

    public String getTotalChargesAmt() {
        return totalChargesAmt;
    }

    public String getTotalChargesLbl() {
        return totalChargesLbl;
    }
}
