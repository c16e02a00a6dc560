/*
 * Adds to ServiceResponse a PaymentConfirmationResponse payload, which Gson reads from the JSON
 * key UIContainer and getUiContainer returns.
 */
package app.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.mvb_redesign.net.tos.paybill.PaymentConfirmationResponse;

import app.base2.ServiceResponse;

public class PaybillFooterContainer extends ServiceResponse {
    public PaymentConfirmationResponse getUiContainer() {
        return this.uiContainer;
    }

    @Expose
    @SerializedName("UIContainer")
    private PaymentConfirmationResponse uiContainer;
}
