/*
 * Gson-mapped page response for a CVC prompt. It adds card details, a bill-payment popup and a
 * label to the fields inherited from BasePageResponse. Each getter returns the parsed value, or
 * null when the JSON had no such key.
 */
package com.fenlato.mvb_redesign.net.tos.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.fenlato.net.tos.common.BasePageResponse;

import payment.form.CardDetails;
import app.payment.PayBillPopup;

public class CvcPopupInfo extends BasePageResponse {

    @Expose
    @SerializedName("cardDetails")
    private CardDetails cardDetails;

    @Expose
    @SerializedName("payBillPopup")
    private PayBillPopup payBillPopup;

    @Expose
    @SerializedName("cvcLbl")
    private String cvcLabel;

    public CardDetails getCardDetails() {
        return cardDetails;
    }

    public String getCvcLabel() {
        return cvcLabel;
    }

    public PayBillPopup getPayBillPopup() {
        return payBillPopup;
    }
}
