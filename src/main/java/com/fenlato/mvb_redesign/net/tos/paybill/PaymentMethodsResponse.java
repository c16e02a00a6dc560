/*
 * Gson-mapped page response that lists saved payment methods and the tabs for editing them. It
 * also holds an account number, an icon id, an error message and the text for a popup. Getters
 * return the parsed values as they are, or null when a key is absent.
 */
package com.fenlato.mvb_redesign.net.tos.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.fenlato.net.tos.common.BasePageResponse;

import app.feature.DeepDiveTab;
import app.notifysettings.UiPageText;

import java.util.List;

public class PaymentMethodsResponse extends BasePageResponse {

    @Expose
    @SerializedName("walletList")
    private List<SavedPaymentMethod> wallets;

    /**
     * The JSON key ends in Str, but the value is parsed as a list of DeepDiveTab objects, so the
     * payload must hold an array here.
     */
    @Expose
    @SerializedName("editPaymentMethodStr")
    private List<DeepDiveTab> editPaymentMethods;

    @Expose
    @SerializedName("accountNo")
    private String accountNo;

    @Expose
    @SerializedName("iconId")
    private String iconId;

    @Expose
    @SerializedName("errorMsg")
    private String errorMsg;

    @Expose
    @SerializedName("toggleOffPopUp")
    private UiPageText togglePopup;


    public List<SavedPaymentMethod> getWallets() {
        return wallets;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public List<DeepDiveTab> getEditPaymentMethods() {
        return editPaymentMethods;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getIconId() {
        return iconId;
    }

    public UiPageText getTogglePopup() {
        return togglePopup;
    }
}
