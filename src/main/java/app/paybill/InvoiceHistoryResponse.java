/*
 * Carries an invoice-history reply on top of ServiceResponse. Gson fills a BillInvoice list, an
 * account number and a pagination value, and callers read the list and the pagination value
 * through the getters.
 */
package app.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.mvb_redesign.net.tos.paybill.BillInvoice;
import com.fenlato.net.tos.common.PromoAction;

import app.base2.ServiceResponse;

import java.util.List;

public class InvoiceHistoryResponse extends ServiceResponse {
    public List<BillInvoice> getInvoiceHistoryList() {
        return this.invoiceHistoryList;
    }

    public PromoAction getPaginationInfo() {
        return this.paginationInfo;
    }

    /**
     * Typed as PromoAction though its key is paginationInfo, so the pagination JSON fills only the
     * fields PromoAction declares.
     */
    @Expose
    @SerializedName("paginationInfo")
    private PromoAction paginationInfo;
    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    @Expose
    @SerializedName("invoiceHistoryList")
    private List<BillInvoice> invoiceHistoryList;
}
