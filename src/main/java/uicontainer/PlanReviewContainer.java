package uicontainer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.CartPromo;

import app.base2.ServiceResponse;
import app.plan.PlanChargesResponse;

/**
 * Maps the "UIContainer" key to PlanChargesResponse; null if the key is absent.
 */
public class PlanReviewContainer extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private PlanChargesResponse uiContainer;

    @SerializedName("Popup")
    @Expose
    private BasePageResponse popup;

    public PlanChargesResponse getUiContainer() {
        return uiContainer;
    }

    /**
     * The optional popup of the review screen; null when the response has none.
     */
    public BasePageResponse getPopup() {
        return popup;
    }

    /**
     * The page header (HeaderInfo), e.g. the screen title.
     */
    public CartPromo getHeader() {
        return getUiHeaderTitle();
    }
}
