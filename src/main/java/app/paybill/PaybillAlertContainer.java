/*
 * Adds to ServiceResponse one payload, read by Gson from the JSON key UIContainer into a
 * PaymentStatusResponse2 and returned by getUiContainer.
 */
package app.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.mvb_redesign.net.tos.paybill.PaymentStatusResponse2;

import app.base2.ServiceResponse;

public class PaybillAlertContainer extends ServiceResponse {
    public PaymentStatusResponse2 getUiContainer() {
        return this.uiContainer;
    }

    @Expose
    @SerializedName("UIContainer")
    private PaymentStatusResponse2 uiContainer;
}
