/*
 * Gson-mapped page response that holds paper-free billing details: settlement day, status
 * description, an active flag, account number, a list of PromoItem actions, three labels and a
 * link to the submit page. Each field is filled from the JSON key named in its SerializedName
 * annotation and stays null when that key is missing. Getters return the stored values without
 * checking them.
 */
package com.fenlato.mvb_redesign.net.tos.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class PopupDetails extends BasePageResponse {
    @SerializedName("settlementDay")
    @Expose
    private String settlementDay;

    @SerializedName("setupPaperFreeLbl")
    @Expose
    private String setupPaperFreeLbl;

    @SerializedName("statusDesc")
    @Expose
    private String statusDesc;

    /**
     * Kept as a string, so callers must compare its text rather than test a boolean.
     */
    @SerializedName("active")
    @Expose
    private String active;

    @SerializedName("accountNo")
    @Expose
    private String accountNo;

    /**
     * The getter returns this list itself, so a caller that modifies it modifies the response.
     */
    @SerializedName("actionList")
    @Expose
    private List<PromoItem> actionList = null;

    @SerializedName("managePaperFreeLbl")
    @Expose
    private String managePaperFreeLbl;

    @SerializedName("notSetupPaperFreeLbl")
    @Expose
    private String notSetupPaperFreeLbl;

    @SerializedName("paperFreeBillSubmitPageLink")
    @Expose
    private String paperFreeBillSubmitPageLink;

    public String getSettlementDay() {
        return settlementDay;
    }

    public String getSetupPaperFreeLbl() {
        return setupPaperFreeLbl;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getActive() {
        return active;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public List<PromoItem> getActionList() {
        return actionList;
    }

    public String getManagePaperFreeLbl() {
        return managePaperFreeLbl;
    }

    public String getNotSetupPaperFreeLbl() {
        return notSetupPaperFreeLbl;
    }

    public String getPaperFreeBillSubmitPageLink() {
        return paperFreeBillSubmitPageLink;
    }

}
