/*
 * Response type that Gson fills from JSON: the "UIContainer" object becomes VoicemailEmailPage,
 * and the rest comes from ServiceResponse.
 */
package app.ui.container4;

import com.fenlato.net.tos.common.CartPromo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.voicemail.settings.VoicemailEmailPage;

public class ContainerScreenModel extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private VoicemailEmailPage uiContainer;

    public VoicemailEmailPage getUiContainer() {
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
