/*
 * Collects the fields of one payment request, meaning amount, date, account, invoice and wallets,
 * through setters for Gson to write under the annotated JSON keys. It has no getters and is not
 * Parcelable, so it leaves only through JSON.
 */
package payment.form;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentRequest {
    @Expose
    @SerializedName("paymentAmount")
    private String paymentAmount;
    @Expose
    @SerializedName("paymentDate")
    private String paymentDate;
    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    @Expose
    @SerializedName("invoiceNo")
    private String invoiceNo;
    /**
     * The list is stored as passed, not copied, so later changes to the caller's list show up in
     * the request.
     */
    @Expose
    @SerializedName("paymentWalletList")
    private List<PaymentWallet> paymentWalletList;

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setPaymentWalletList(List<PaymentWallet> paymentWalletList) {
        this.paymentWalletList = paymentWalletList;
    }
}
