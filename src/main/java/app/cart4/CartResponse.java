/*
 * Service response whose "UIContainer" key Gson parses into a PromotionsResponse, next to a
 * "clearCartErrorPopup" object read as a TermsCheckbox; both are read-only after parsing.
 */
package app.cart4;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.TermsCheckbox;

import app.base2.ServiceResponse;
import app.promotion.PromotionsResponse;

public class CartResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private PromotionsResponse uiContainer;

    @Expose
    @SerializedName("clearCartErrorPopup")
    private TermsCheckbox clearCartErrorPopup;

    public TermsCheckbox getClearCartErrorPopup() {
        return clearCartErrorPopup;
    }

    public PromotionsResponse getUiContainer() {
        return uiContainer;
    }
}
