/*
 * Extends ServiceResponse with a FutureDatedPayment payload that Gson fills from the UIContainer
 * key and getUiContainer returns.
 */
package app.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.mvb_redesign.net.tos.paybill.FutureDatedPayment;

import app.base2.ServiceResponse;

public class PaybillEditContainer extends ServiceResponse {
    public FutureDatedPayment getUiContainer() {
        return this.uiContainer;
    }

    @Expose
    @SerializedName("UIContainer")
    private FutureDatedPayment uiContainer;
}
