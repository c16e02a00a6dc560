/*
 * Carries the bill summary for one account as Gson fills it from JSON. It holds balances, due-date
 * text, colours, bankruptcy details, paper-free settings, pop-up terms and extra links. Amounts
 * and flags are kept as the server's strings and are never parsed here, so any arithmetic or
 * yes/no test happens in the caller. The class has only getters, so the values are the ones
 * deserialization produced.
 */
package com.fenlato.mvb_redesign.net.tos.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.TermsCheckbox;

import java.util.List;
import java.util.Map;

import app.payment.PaperFreeSettings;

public class BillSummaryResponse extends BasePageResponse {
    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    @Expose
    @SerializedName("posbCustIndicator")
    private String posbCustIndicator;
    @Expose
    @SerializedName("iconId")
    private String iconId;
    /**
     * Despite the Str suffix, this key binds a JSON array of InvoiceSummary objects; a plain
     * string value under this key would fail to parse.
     */
    @Expose
    @SerializedName("invSummaryStr")
    private List<InvoiceSummary> invSummaryStr;
    @Expose
    @SerializedName("bankruptcyIndicator")
    private String bankruptcyIndicator;
    @Expose
    @SerializedName("paperfreeBillingObj")
    private PaperFreeSettings paperfreeBillingObj;
    @Expose
    @SerializedName("bankruptcyDueDesc")
    private String bankruptcyDueDesc;
    /**
     * The key begins with a capital P, and Gson matches keys case-sensitively, so the field name
     * popUpMap alone would not bind it. Each map key is taken directly from a property name of the
     * JSON object.
     */
    @Expose
    @SerializedName("PopUpMap")
    private Map<String, TermsCheckbox> popUpMap;
    /**
     * Balances such as this one and currBalanceAmt stay as text exactly as sent, so compare or sum
     * them only after parsing.
     */
    @Expose
    @SerializedName("totalBalanceDue")
    private String totalBalanceDue;
    @Expose
    @SerializedName("totalDeferredBalanceLbl")
    private String totalDeferredBalanceLbl;
    @Expose
    @SerializedName("totalDeferredBalanceColor")
    private String totalDeferredBalanceColor;
    @Expose
    @SerializedName("futurePmtBillDueDesc")
    private String futurePmtBillDueDesc;
    @Expose
    @SerializedName("currBalanceAmt")
    private String currBalanceAmt;
    @Expose
    @SerializedName("fontColor")
    private String fontColor;
    @Expose
    @SerializedName("billDueDesc")
    private String billDueDesc;
    @Expose
    @SerializedName("billCycleRange")
    private String billCycleRange;
    /**
     * Kept as a String flag rather than a boolean; how it is tested is up to the caller.
     */
    @Expose
    @SerializedName("payBillBtnReqd")
    private String payBillBtnReqd;
    @Expose
    @SerializedName("autoPayDetailDescription")
    private String autoPayDetailDescription;

    @Expose
    @SerializedName("balanceDueLbl")
    private String balanceDueLbl;
    /**
     * ActionGroup is not imported, so it resolves from this same package.
     */
    @Expose
    @SerializedName("additionalLinks")
    private ActionGroup additionalLinks;
    @Expose
    @SerializedName("jsessionid_mobileapp")
    private String jsessionidMobileapp;

    public String getBankruptcyIndicator() {
        return bankruptcyIndicator;
    }

    public String getBillCycleRange() {
        return billCycleRange;
    }

    public String getBillDueDesc() {
        return billDueDesc;
    }

    public String getCurrBalanceAmt() {
        return currBalanceAmt;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getFuturePmtBillDueDesc() {
        return futurePmtBillDueDesc;
    }

    public String getIconId() {
        return iconId;
    }

    public List<InvoiceSummary> getInvSummaryStr() {
        return invSummaryStr;
    }

    public PaperFreeSettings getPaperfreeBillingObj() {
        return paperfreeBillingObj;
    }

    public String getPayBillBtnReqd() {
        return payBillBtnReqd;
    }

    public Map<String, TermsCheckbox> getPopUpMap() {
        return popUpMap;
    }

    public String getPosbCustIndicator() {
        return posbCustIndicator;
    }

    public String getTotalBalanceDue() {
        return totalBalanceDue;
    }

    public String getTotalDeferredBalanceColor() {
        return totalDeferredBalanceColor;
    }

    public String getTotalDeferredBalanceLbl() {
        return totalDeferredBalanceLbl;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public ActionGroup getAdditionalLinks() {
        return additionalLinks;
    }

    public String getAutoPayDetailDescription() {
        return autoPayDetailDescription;
    }

    public String getBalanceDueLbl() {
        return balanceDueLbl;
    }

    public String getBankruptcyDueDesc() {
        return bankruptcyDueDesc;
    }
}
