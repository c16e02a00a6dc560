package app.uicontainer5;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.GuidedPromoDetails;

import java.util.Map;

import app.base2.ServiceResponse;
import app.uicontainer5.payload.TermsAndConditionsPage;

/**
 * Response wrapper that reads the "UIContainer" object as TermsAndConditionsPage. The field is null when the key
 * is absent.
 */
public class TermsAndConditionsResponse extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private TermsAndConditionsPage uiContainer;

    public TermsAndConditionsPage getUiContainer() {
        return uiContainer;
    }

    /**
     * The linked screens of the page (LinkedUI), by name.
     */
    public Map<String, GuidedPromoDetails> getLinkMap() {
        return getUiSubTitle();
    }
}
