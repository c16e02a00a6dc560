/*
 * Holds a payment's result as Gson reads it: a status string, a transaction id and the label shown
 * with it, each null when its key is missing.
 */
package com.fenlato.mvb_redesign.net.tos.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class PaymentStatusResponse extends BasePageResponse {


    /**
     * Raw status text; this type does not map it to fixed values.
     */
    @Expose
    @SerializedName("paymentStatus")
    private String paymentStatus;
    @Expose
    @SerializedName("transactionIdLabel")
    private String transactionIdLabel;
    @Expose
    @SerializedName("transactionId")
    private String transactionId;

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionIdLabel() {
        return transactionIdLabel;
    }
}
