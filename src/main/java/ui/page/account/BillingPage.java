/*
 * Service response that maps the UIContainer JSON object to a PaymentDetails, which the single
 * getter returns, or null when the key is absent.
 */
package ui.page.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import billingpayment.PaymentDetails;

public class BillingPage extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private PaymentDetails uiContainer;

    public PaymentDetails getUiContainer() {
        return uiContainer;
    }
}
