/*
 * Gson-mapped page response that carries an invoice's list of tabs, its account number, invoice
 * number and due date, and two display flags. Each field is filled from the JSON key named in its
 * SerializedName annotation. Getters return the parsed values unchanged, so a missing key gives
 * null.
 */
package com.fenlato.mvb_redesign.net.tos.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.fenlato.net.tos.common.BasePageResponse;

import app.feature.DeepDiveTab;

import java.util.List;

public class InvoiceTabsResponse extends BasePageResponse {

    @Expose
    @SerializedName("tabList")
    private List<DeepDiveTab> tabs;

    @Expose
    @SerializedName("accountNo")
    private String accountNo;

    @Expose
    @SerializedName("invoiceDueDate")
    private String invoiceDueDate;

    /**
     * The back-button and history-tab flags arrive as strings, not booleans, so callers must
     * compare their text.
     */
    @Expose
    @SerializedName("backBtnInd")
    private String backBtnInd;

    @Expose
    @SerializedName("showInvoiceHistoryTab")
    private String showInvoiceHistoryTab;

    @Expose
    @SerializedName("invoiceNo")
    private String invoiceNo;


    public List<DeepDiveTab> getTabs() {
        return tabs;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getBackBtnInd() {
        return backBtnInd;
    }

    public String getInvoiceDueDate() {
        return invoiceDueDate;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getShowInvoiceHistoryTab() {
        return showInvoiceHistoryTab;
    }
}
