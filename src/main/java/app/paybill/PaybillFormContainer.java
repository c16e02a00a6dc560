/*
 * Extends ServiceResponse with a PaymentStatusResponse payload that Gson fills from the
 * UIContainer key and getUiContainer returns.
 */
package app.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.mvb_redesign.net.tos.paybill.PaymentStatusResponse;

import app.base2.ServiceResponse;

public class PaybillFormContainer extends ServiceResponse {
    public PaymentStatusResponse getUiContainer() {
        return this.uiContainer;
    }

    @Expose
    @SerializedName("UIContainer")
    private PaymentStatusResponse uiContainer;
}
