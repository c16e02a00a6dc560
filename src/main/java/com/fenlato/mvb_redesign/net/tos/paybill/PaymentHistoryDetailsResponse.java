/*
 * Gson fills the account number, the payment history rows and the pagination action from the keys
 * named in each SerializedName. A missing key leaves its field null, so getPaymentHistoryList can
 * return null rather than an empty list.
 */
package com.fenlato.mvb_redesign.net.tos.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.PromoAction;

import java.util.List;

/**
 * Same paymentHistoryList and paginationInfo keys and types as BillHistoryResponse, so one JSON
 * shape binds to both.
 */
public class PaymentHistoryDetailsResponse extends BasePageResponse {
    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    @Expose
    @SerializedName("paymentHistoryList")
    private List<PaymentHistoryItem> paymentHistoryList;
    @Expose
    @SerializedName("paginationInfo")
    private PromoAction paginationInfo;

    public String getAccountNo() {
        return accountNo;
    }

    public PromoAction getPaginationInfo() {
        return paginationInfo;
    }

    public List<PaymentHistoryItem> getPaymentHistoryList() {
        return paymentHistoryList;
    }
}
