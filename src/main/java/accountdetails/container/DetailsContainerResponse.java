/*
 * Deserialized response that maps the "UIContainer" JSON object onto RegistrationLabels and also
 * offers a name-keyed map of promo details through getPromoMap.
 */
package accountdetails.container;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.fenlato.net.tos.common.GuidedPromoDetails;

import java.util.Map;

import app.base2.ServiceResponse;
import screen.labels.RegistrationLabels;

public class DetailsContainerResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private RegistrationLabels uiContainer;

    public RegistrationLabels getUiContainer() {
        return uiContainer;
    }

    /**
     * The page's linked promo entries (LinkedUI), by name, e.g. "usernameInfo".
     */
    public Map<String, GuidedPromoDetails> getPromoMap() {
        // Returns the inherited getUiSubTitle() result unchanged; this class holds no map field of
        // its own.
        return getUiSubTitle();
    }
}
