/*
 * Adds to ServiceResponse a PaymentNoticeResponse payload that Gson fills from the UIContainer key
 * and getUiContainer returns.
 */
package app.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.mvb_redesign.net.tos.paybill.PaymentNoticeResponse;

import app.base2.ServiceResponse;

public class PaybillNoticeContainer extends ServiceResponse {
    public PaymentNoticeResponse getUiContainer() {
        return this.uiContainer;
    }

    @Expose
    @SerializedName("UIContainer")
    private PaymentNoticeResponse uiContainer;
}
