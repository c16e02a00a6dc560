/*
 * Gives the payment page the customer's payment accounts, payment methods as TitledLink entries,
 * the account number, a future-payment flag and a credit-card limit message. All of these are
 * bound by Gson from JSON keys, and the getters return the parsed values as they are.
 */
package com.fenlato.mvb_redesign.net.tos.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

import payment.form.PaymentDetails;

public class PaymentAccountsResponse extends BasePageResponse {
    @Expose
    @SerializedName("paymentAccountsList")
    private List<PaymentDetails> paymentAccountsList;
    /**
     * Kept as a String; PaymentFormResponse binds the same key to a String in the same way.
     */
    @Expose
    @SerializedName("futurePaymentEnabledFlag")
    private String futurePaymentEnabledFlag;
    @Expose
    @SerializedName("ccAmountLimitErrMsg")
    private String ccAmountLimitErrMsg;
    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    /**
     * PaymentMethodGroup binds the same key to NavigationLink items, so each class's item type has
     * to fit the JSON of its own response.
     */
    @Expose
    @SerializedName("paymentMethodList")
    private List<TitledLink> paymentMethodList;

    public String getAccountNo() {
        return accountNo;
    }

    public String getCcAmountLimitErrMsg() {
        return ccAmountLimitErrMsg;
    }

    public String getFuturePaymentEnabledFlag() {
        return futurePaymentEnabledFlag;
    }

    public List<PaymentDetails> getPaymentAccountsList() {
        return paymentAccountsList;
    }

    public List<TitledLink> getPaymentMethodList() {
        return paymentMethodList;
    }
}
