/*
 * Holds the cart popup service reply that Gson fills from JSON: the UIContainer body as a
 * ShopListResponse, a sales rep popup and a clear cart error popup, each read through its own
 * getter.
 */
package app.cart5;

import app.base2.ServiceResponse;
import app.model.meta.EstimatedTax;
import app.model.shop.ShopListResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.TermsCheckbox;

public class CartPopupResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private ShopListResponse uiContainer;

    @Expose
    @SerializedName("salesRepPopup")
    private EstimatedTax salesRepPopup;

    @Expose
    @SerializedName("clearCartErrorPopup")
    private TermsCheckbox clearCartErrorPopup;


    /**
     * Gson can create the object through this no-argument constructor before setting fields; any
     * field whose key is missing from the JSON stays null.
     */
    public CartPopupResponse() {
    }

    public TermsCheckbox getClearCartErrorPopup() {
        return clearCartErrorPopup;
    }

    public EstimatedTax getSalesRepPopup() {
        return salesRepPopup;
    }

    public ShopListResponse getUiContainer() {
        return uiContainer;
    }

}
