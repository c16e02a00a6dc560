package app.uicontainer5;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.GuidedPromoDetails;

import java.util.Map;

import app.base2.ServiceResponse;
import app.uicontainer5.payload.SetPasswordPage;

/**
 * Response wrapper that reads the "UIContainer" object as SetPasswordPage. The field is null when the key
 * is absent.
 */
public class SetPasswordResponse extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private SetPasswordPage uiContainer;

    public SetPasswordPage getUiContainer() {
        return uiContainer;
    }

    /**
     * The linked screens of the page (LinkedUI), by name.
     */
    public Map<String, GuidedPromoDetails> getLinkMap() {
        return getUiSubTitle();
    }
}
