/*
 * Service response whose "UIContainer" JSON object Gson parses into a CardDetailsPage;
 * getUiContainer returns it, or null when the key is missing.
 */
package app.model.container;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.payment.CardDetailsPage;

public class ContainerListResponse extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private CardDetailsPage uiContainer;

    public CardDetailsPage getUiContainer() {
        return uiContainer;
    }
}
