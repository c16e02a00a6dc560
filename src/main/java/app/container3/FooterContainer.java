/*
 * Wraps a service reply whose UIContainer JSON object Gson parses into a payment summary,
 * alongside the fields the base service response holds.
 */
package app.container3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.summary.PaymentSummary;

public class FooterContainer extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private PaymentSummary uiContainer;

    public PaymentSummary getUiContainer() {
        return uiContainer;
    }

}
