/*
 * Service response whose "UIContainer" JSON object Gson parses into a CardPaymentPage;
 * getUiContainer returns it, or null when the key is missing.
 */
package app.model.container;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.payment.CardPaymentPage;

public class ContainerAltResponse extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private CardPaymentPage uiContainer;

    public CardPaymentPage getUiContainer() {
        return uiContainer;
    }
}
