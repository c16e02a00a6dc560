/*
 * Carries a list of PaymentRecord entries and a VBMCEligibleCard object, both bound by Gson from
 * JSON keys and read through getters; either one is null when its key is missing.
 */
package com.fenlato.mvb_redesign.net.tos.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

import app.action2.VBMCEligibleCard;

public class PaymentStatusResponse2 extends BasePageResponse {
    @Expose
    @SerializedName("paymentStatusList")
    private List<PaymentRecord> paymentStatusList;
    @Expose
    @SerializedName("vbmcEligibleCard")
    private VBMCEligibleCard vbmcEligibleCard;

    public List<PaymentRecord> getPaymentStatusList() {
        return paymentStatusList;
    }

    public VBMCEligibleCard getVbmcEligibleCard() {
        return vbmcEligibleCard;
    }
}
