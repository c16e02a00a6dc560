/*
 * Lists a customer's billing accounts, each as an InvoiceSummary2, together with the pop-up terms
 * map, a paging link, subtitles and a text link. Gson fills all of these from JSON keys. The list
 * items are Parcelable, so a chosen account can be handed on to another component after parsing.
 */
package com.fenlato.mvb_redesign.net.tos.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.net.tos.common.TermsCheckbox;

import java.util.List;
import java.util.Map;

import app.feature.DeepDiveTab;

public class BillingAccountsResponse extends BasePageResponse {
    /**
     * Typed as DeepDiveTab to fit this response's JSON; changing the type changes the shape Gson
     * expects under this key.
     */
    @Expose
    @SerializedName("textLink")
    private DeepDiveTab textLink;
    @Expose
    @SerializedName("billingAccountsList")
    private List<InvoiceSummary2> billingAccountsList;
    /**
     * Uses the same capitalised PopUpMap key as BillSummaryResponse; the exact case is needed for
     * Gson to bind it.
     */
    @Expose
    @SerializedName("PopUpMap")
    private Map<String, TermsCheckbox> popUpMap;
    /**
     * Kept as a String; the test on its value is done by the caller.
     */
    @Expose
    @SerializedName("makePmtButtonReqd")
    private String makePmtButtonReqd;
    @Expose
    @SerializedName("paginationInfo")
    private PromoAction paginationInfo;
    @Expose
    @SerializedName("pfbFeedIndicator")
    private String pfbFeedIndicator;
    @Expose
    @SerializedName("subTitle")
    private String subTitle;
    @Expose
    @SerializedName("invoiceSubTitle")
    private String invoiceSubTitle;

    public DeepDiveTab getTextLink() {
        return textLink;
    }

    public List<InvoiceSummary2> getBillingAccountsList() {
        return billingAccountsList;
    }

    public String getMakePmtButtonReqd() {
        return makePmtButtonReqd;
    }

    public PromoAction getPaginationInfo() {
        return paginationInfo;
    }

    public String getPfbFeedIndicator() {
        return pfbFeedIndicator;
    }

    public Map<String, TermsCheckbox> getPopUpMap() {
        return popUpMap;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getInvoiceSubTitle() {
        return invoiceSubTitle;
    }
}
