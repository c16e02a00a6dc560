/*
 * Holds the auto-pay page data Gson reads: an account number, a flow string and a list of
 * PaymentMethod choices.
 */
package com.fenlato.mvb_redesign.net.tos.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class AutoPayResponse extends BasePageResponse {


    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    @Expose
    @SerializedName("autoPayFlow")
    private String autoPayFlow;
    /**
     * Starts null and stays null when the response omits "paymentMethodList", so callers see null
     * rather than an empty list.
     */
    @Expose
    @SerializedName("paymentMethodList")
    private List<PaymentMethod> paymentMethodList = null;


    public String getAccountNo() {
        return accountNo;
    }

    public String getAutoPayFlow() {
        return autoPayFlow;
    }

    public List<PaymentMethod> getPaymentMethodList() {
        return paymentMethodList;
    }
}
