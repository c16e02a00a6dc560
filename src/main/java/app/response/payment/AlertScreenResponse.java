/*
 * Service response whose JSON "UIContainer" object Gson binds to a PaymentSummaryResponse;
 * getUiContainer returns it, or null when the key is absent.
 */
package app.response.payment;

import app.base2.ServiceResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import paymentsummary.PaymentSummaryResponse;

public class AlertScreenResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private PaymentSummaryResponse uiContainer;

    public PaymentSummaryResponse getUiContainer() {
        return uiContainer;
    }
}
