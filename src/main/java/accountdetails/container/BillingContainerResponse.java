/*
 * Deserialized response that maps the "UIContainer" JSON object onto ContactLabels, read through
 * getUiContainer; it stays null when the key is absent.
 */
package accountdetails.container;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import screen.labels.ContactLabels;

public class BillingContainerResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private ContactLabels uiContainer;

    public ContactLabels getUiContainer() {
        return uiContainer;
    }
}
