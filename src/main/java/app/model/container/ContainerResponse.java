/*
 * Service response whose "UIContainer" JSON object Gson parses into a BankPaymentPage;
 * getUiContainer returns it, or null when the key is missing.
 */
package app.model.container;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.payment.BankPaymentPage;

public class ContainerResponse extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private BankPaymentPage uiContainer;

    public BankPaymentPage getUiContainer() {
        return uiContainer;
    }
}
