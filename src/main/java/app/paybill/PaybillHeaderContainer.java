/*
 * Adds to ServiceResponse a PaymentFormResponse payload that Gson fills from the UIContainer key;
 * getUiContainer returns it.
 */
package app.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.mvb_redesign.net.tos.paybill.PaymentFormResponse;

import app.base2.ServiceResponse;

public class PaybillHeaderContainer extends ServiceResponse {
    public PaymentFormResponse getUiContainer() {
        return this.uiContainer;
    }

    @Expose
    @SerializedName("UIContainer")
    private PaymentFormResponse uiContainer;
}
