package app.uicontainer5;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.GuidedPromoDetails;

import java.util.Map;

import app.base2.ServiceResponse;
import app.uicontainer5.payload.EnterPasswordPage;

/**
 * Response wrapper that reads the "UIContainer" object as EnterPasswordPage. The field is null when the key
 * is absent.
 */
public class EnterPasswordResponse extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private EnterPasswordPage uiContainer;

    public EnterPasswordPage getUiContainer() {
        return uiContainer;
    }

    /**
     * The linked screens of the page (LinkedUI), by name.
     */
    public Map<String, GuidedPromoDetails> getLinkMap() {
        return getUiSubTitle();
    }
}
