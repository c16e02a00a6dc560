/*
 * Holds one page of billing history as Gson parses it from JSON: the account number, invoice
 * entries, payment entries, a paging link and a text link. Each field is bound by the key in its
 * @SerializedName and read only through getters. Any key missing from the response leaves its
 * field null, so callers must check lists and links before use.
 */
package com.fenlato.mvb_redesign.net.tos.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.PromoAction;

import java.util.List;

public class BillHistoryResponse extends BasePageResponse {
    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    @Expose
    @SerializedName("showInvoiceHistory")
    private String showInvoiceHistory;
    /**
     * The getter hands out this same list object, so changes a caller makes to it show up in later
     * reads.
     */
    @Expose
    @SerializedName("invoiceHistoryList")
    private List<BillInvoice> invoiceHistoryList;
    /**
     * BillingAccountsResponse binds this key to PromoAction as well, so both responses read paging
     * data through one type.
     */
    @Expose
    @SerializedName("paginationInfo")
    private PromoAction paginationInfo;
    /**
     * Here textLink is a PromoAction, while BillingAccountsResponse binds the same key to
     * DeepDiveTab. The type must match this response's JSON shape.
     */
    @Expose
    @SerializedName("textLink")
    private PromoAction textLink;
    @Expose
    @SerializedName("paymentHistoryList")
    private List<PaymentHistoryItem> paymentHistoryList;

    public PromoAction getTextLink() {
        return textLink;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public List<BillInvoice> getInvoiceHistoryList() {
        return invoiceHistoryList;
    }

    public PromoAction getPaginationInfo() {
        return paginationInfo;
    }

    public List<PaymentHistoryItem> getPaymentHistoryList() {
        return paymentHistoryList;
    }

    /**
     * The flag arrives as a String, not a boolean; any test of its value is left to the caller.
     */
    public String getShowInvoiceHistory() {
        return showInvoiceHistory;
    }
}
