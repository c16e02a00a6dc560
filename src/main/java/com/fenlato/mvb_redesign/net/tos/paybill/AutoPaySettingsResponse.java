/*
 * Carries the auto-pay settings screen as Gson fills it. That includes status and schedule text,
 * labels for payment method and date choices, a wallet id with a list of SavedPaymentMethod
 * entries, settlement options as OptionItem values, and a map of TermsCheckbox popups. Fields are
 * private with getters only, so every value comes from deserialization, and any key absent from
 * the JSON leaves its field null.
 */
package com.fenlato.mvb_redesign.net.tos.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.TermsCheckbox;
import payment.form.OptionItem;

import java.util.List;
import java.util.Map;

public class AutoPaySettingsResponse extends BasePageResponse {


    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    @Expose
    @SerializedName("turnOnLbl")
    private String turnOnLabel;
    /**
     * Kept as the raw string from "active"; nothing here turns it into a boolean.
     */
    @Expose
    @SerializedName("active")
    private String active;
    @Expose
    @SerializedName("scheduleDetails")
    private String scheduleDetails;
    @Expose
    @SerializedName("conditionsLbl")
    private String conditionsLabel;
    @Expose
    @SerializedName("conditionsLink")
    private String conditionsLink;
    @Expose
    @SerializedName("errorMsg")
    private String errorMsg;
    @Expose
    @SerializedName("paperFreeLbl")
    private String paperFreeLabel;
    /**
     * Stored as raw text; nothing here checks it against the entries of settlementDateList.
     */
    @Expose
    @SerializedName("settlementDay")
    private String settlementDay;
    @Expose
    @SerializedName("paymentMethodLbl")
    private String paymentMethodLabel;
    @Expose
    @SerializedName("paymentDateLbl")
    private String paymentDateLabel;
    @Expose
    @SerializedName("ccLbl")
    private String ccLabel;
    @Expose
    @SerializedName("achLbl")
    private String achLabel;
    @Expose
    @SerializedName("newPaymentMethodLbl")
    private String newPaymentMethodLabel;
    /**
     * Plain text from "walletId"; this type does not link it to any entry in walletList.
     */
    @Expose
    @SerializedName("walletId")
    private String walletId;
    @Expose
    @SerializedName("walletList")
    private List<SavedPaymentMethod> walletList;
    @Expose
    @SerializedName("settlementDateList")
    private List<OptionItem> settlementDateList;

    /**
     * The JSON key is the capitalized "PopUpMap", unlike the other keys. Gson matches names
     * case-sensitively, so only that exact key fills this map of string keys to TermsCheckbox
     * objects.
     */
    @Expose
    @SerializedName("PopUpMap")
    private Map<String, TermsCheckbox> popUpMap;

    public String getConditionsLink() {
        return conditionsLink;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getNewPaymentMethodLabel() {
        return newPaymentMethodLabel;
    }

    public String getPaperFreeLabel() {
        return paperFreeLabel;
    }

    public String getPaymentDateLabel() {
        return paymentDateLabel;
    }

    public String getPaymentMethodLabel() {
        return paymentMethodLabel;
    }

    /**
     * Returns the map Gson built, not a copy, so changes made through it are visible to every
     * other holder of this response.
     */
    public Map<String, TermsCheckbox> getPopUpMap() {
        return popUpMap;
    }

    public String getScheduleDetails() {
        return scheduleDetails;
    }

    public List<OptionItem> getSettlementDateList() {
        return settlementDateList;
    }

    public String getSettlementDay() {
        return settlementDay;
    }

    public String getTurnOnLabel() {
        return turnOnLabel;
    }

    public String getWalletId() {
        return walletId;
    }

    public List<SavedPaymentMethod> getWalletList() {
        return walletList;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAchLabel() {
        return achLabel;
    }

    public String getActive() {
        return active;
    }

    public String getCcLabel() {
        return ccLabel;
    }

    public String getConditionsLabel() {
        return conditionsLabel;
    }
}
