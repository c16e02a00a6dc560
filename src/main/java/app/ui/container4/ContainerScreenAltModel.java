/*
 * Response type that Gson fills from JSON: the "UIContainer" object becomes EmailGroupSettings,
 * and the rest comes from ServiceResponse.
 */
package app.ui.container4;

import com.fenlato.net.tos.common.CartPromo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.voicemail.settings.EmailGroupSettings;

public class ContainerScreenAltModel extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private EmailGroupSettings uiContainer;

    public EmailGroupSettings getUiContainer() {
        return uiContainer;
    }

    /**
     * The page header (HeaderInfo), e.g. the screen title.
     */
    public CartPromo getScreenHeader() {
        // Passes through the header from the inherited accessor.
        return getUiHeaderTitle();
    }
}
