/*
 * Extends ServiceResponse with a PaymentMethodsResponse payload that Gson reads from the
 * UIContainer key and getUiContainer returns.
 */
package app.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.mvb_redesign.net.tos.paybill.PaymentMethodsResponse;

import app.base2.ServiceResponse;

public class PaybillInfoContainer extends ServiceResponse {
    public PaymentMethodsResponse getUiContainer() {
        return this.uiContainer;
    }

    @Expose
    @SerializedName("UIContainer")
    private PaymentMethodsResponse uiContainer;
}
