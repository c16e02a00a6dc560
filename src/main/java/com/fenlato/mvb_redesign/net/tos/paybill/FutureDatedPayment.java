/*
 * Holds a future-dated payment's account number, date and status as plain strings, plus a
 * PayBillPopup for deleting it, all set only when Gson reads the response.
 */
package com.fenlato.mvb_redesign.net.tos.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import app.payment.PayBillPopup;

public class FutureDatedPayment extends BasePageResponse {


    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    /**
     * Kept as text exactly as received; no date parsing happens here.
     */
    @Expose
    @SerializedName("futureDatedPaymentDate")
    private String futureDatedPaymentDate;
    @Expose
    @SerializedName("futureDatedPaymentStatus")
    private String futureDatedPaymentStatus;

    /**
     * Filled from the nested "deletePopUp" object; stays null when that key is missing.
     */
    @Expose
    @SerializedName("deletePopUp")
    private PayBillPopup deletePopUp;

    public String getAccountNo() {
        return accountNo;
    }

    public PayBillPopup getDeletePopUp() {
        return deletePopUp;
    }

    public String getFutureDatedPaymentDate() {
        return futureDatedPaymentDate;
    }

    public String getFutureDatedPaymentStatus() {
        return futureDatedPaymentStatus;
    }
}
