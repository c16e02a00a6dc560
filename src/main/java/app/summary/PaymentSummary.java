/*
 * Holds a payment summary page from JSON: payment, tax and total strings, each with its label,
 * plus an OrderRequestInfo object.
 */
package app.summary;

import app.order.OrderRequestInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class PaymentSummary extends BasePageResponse {

    @SerializedName(value = "requestInfo")
    @Expose
    private OrderRequestInfo requestInfo;

    public OrderRequestInfo getRequestInfo() {
        return requestInfo;
    }

    @SerializedName(value = "paymentLbl")
    @Expose
    private String paymentLabel;

    /**
     * Amounts stay as the strings the server sent. Nothing here parses or adds them, so the total
     * is not computed from payment and tax.
     */
    @SerializedName(value = "paymentStr")
    @Expose
    private String payment;

    @SerializedName(value = "taxLbl")
    @Expose
    private String taxLabel;

    @SerializedName(value = "taxStr")
    @Expose
    private String tax;

    @SerializedName(value = "totalLbl")
    @Expose
    private String totalLabel;

    @SerializedName(value = "totalStr")
    @Expose
    private String total;

    public String getPaymentLabel() {
        return paymentLabel;
    }

    public String getPayment() {
        return payment;
    }

    public String getTaxLabel() {
        return taxLabel;
    }

    public String getTax() {
        return tax;
    }

    public String getTotalLabel() {
        return totalLabel;
    }

    public String getTotal() {
        return total;
    }
}
