/*
 * Holds confirmation page data parsed by Gson: the payment accounts, a payment description, wallet
 * information, bank details, a PaymentKey object, and payment and transaction summary rows as
 * OptionItem lists. Disclaimer and label text are also included. Only getters are declared, and
 * each returns its field unchanged.
 */
package com.fenlato.mvb_redesign.net.tos.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

import payment.form.BankAccount;
import payment.form.OptionItem;
import payment.form.PaymentDetails;
import payment.form.PaymentKey;
import payment.form.PaymentWallet;

public class PaymentConfirmationResponse extends BasePageResponse {
    @Expose
    @SerializedName("paymentAccountsList")
    private List<PaymentDetails> paymentAccountsList;
    @Expose
    @SerializedName("paymentDesc")
    private String paymentDesc;
    @Expose
    @SerializedName("paymentInfo")
    private PaymentWallet paymentInfo;
    /**
     * This field and pieProtectStringData have no private modifier, so code in this package can
     * read or set them directly, not only through the getters.
     */
    @Expose
    @SerializedName("bankDetails")
    BankAccount bankDetails;
    @Expose
    @SerializedName("pieProtectStringData")
    PaymentKey pieProtectStringData;
    /**
     * The explicit null matches Java's default. A response without this key leaves the getter
     * returning null rather than an empty list, and the same holds for transactionSummaryStr.
     */
    @Expose
    @SerializedName("pmtSummaryStr")
    private List<OptionItem> pmtSummaryStr = null;
    @Expose
    @SerializedName("transactionSummaryStr")
    private List<OptionItem> transactionSummaryStr = null;
    @Expose
    @SerializedName("disclaimerText")
    private String disclaimerText;
    @Expose
    @SerializedName("transactionDetailLbl")
    private String transactionDetailLbl;

    /**
     * Returns the parsed PaymentKey as is; nothing in this class checks or transforms it.
     */
    public PaymentKey getPieProtectStringData() {
        return pieProtectStringData;
    }

    public List<OptionItem> getPmtSummaryStr() {
        return pmtSummaryStr;
    }

    public String getTransactionDetailLbl() {
        return transactionDetailLbl;
    }

    public List<OptionItem> getTransactionSummaryStr() {
        return transactionSummaryStr;
    }

    public BankAccount getBankDetails() {
        return bankDetails;
    }

    public String getDisclaimerText() {
        return disclaimerText;
    }

    public List<PaymentDetails> getPaymentAccountsList() {
        return paymentAccountsList;
    }

    public String getPaymentDesc() {
        return paymentDesc;
    }

    public PaymentWallet getPaymentInfo() {
        return paymentInfo;
    }
}
