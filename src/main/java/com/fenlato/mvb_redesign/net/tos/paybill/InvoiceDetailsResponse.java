/*
 * Models the invoice details screen as Gson fills it. It holds the account and invoice numbers,
 * the statement dates with the selected one, invoice summary rows, bill cycle text with its page
 * link, and an error message. Every field has a getter and no setter, so values change only
 * through deserialization, and missing keys leave fields null.
 */
package com.fenlato.mvb_redesign.net.tos.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class InvoiceDetailsResponse extends BasePageResponse {


    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    @Expose
    @SerializedName("statementDateLbl")
    private String statementDateLabel;
    /**
     * Each date is a string as received; selectedInvoiceDate is a separate field and is not
     * checked here to be one of these entries.
     */
    @Expose
    @SerializedName("invoiceDates")
    private List<String> invoiceDates;
    @Expose
    @SerializedName("selectedInvoiceDate")
    private String selectedInvoiceDate;
    @Expose
    @SerializedName("invoiceNo")
    private String invoiceNo;
    @Expose
    @SerializedName("invoiceSummaryLbl")
    private String invoiceSummaryLabel;
    @Expose
    @SerializedName("newInvoiceDateHints")
    private String newInvoiceDateHints;
    /**
     * Despite the key "invSummaryStr", Gson expects a JSON array of InvoiceSummary objects here,
     * and a plain string under that key fails to parse.
     */
    @Expose
    @SerializedName("invSummaryStr")
    private List<InvoiceSummary> invoiceSummaryList;
    /**
     * Raw indicator string; nothing in this type interprets it.
     */
    @Expose
    @SerializedName("posbCustIndicator")
    private String posbCustIndicator;
    @Expose
    @SerializedName("billCycleLbl")
    private String billCycleLabel;
    @Expose
    @SerializedName("billCycleRange")
    private String billCycleRange;
    @Expose
    @SerializedName("billCyclePageLink")
    private String billCyclePageLink;
    @Expose
    @SerializedName("errorMessage")
    private String errorMessage;

    public List<InvoiceSummary> getInvoiceSummaryList() {
        return invoiceSummaryList;
    }

    public List<String> getInvoiceDates() {
        return invoiceDates;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getInvoiceSummaryLabel() {
        return invoiceSummaryLabel;
    }

    public String getNewInvoiceDateHints() {
        return newInvoiceDateHints;
    }

    public String getPosbCustIndicator() {
        return posbCustIndicator;
    }

    public String getSelectedInvoiceDate() {
        return selectedInvoiceDate;
    }

    public String getStatementDateLabel() {
        return statementDateLabel;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getBillCycleLabel() {
        return billCycleLabel;
    }

    public String getBillCyclePageLink() {
        return billCyclePageLink;
    }

    public String getBillCycleRange() {
        return billCycleRange;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
