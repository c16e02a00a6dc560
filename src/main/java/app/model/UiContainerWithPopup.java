/*
 * Gson reads the UIContainer key into a ProductDetail and the updateQtyPopup key into a
 * UiContainerHolder, both alongside the ServiceResponse fields.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.legal.ProductDetail;
import app.legal.UiContainerHolder;

public class UiContainerWithPopup extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private ProductDetail uiContainer;
    /**
     * This is filled independently of uiContainer, so either getter may return null when its key
     * is missing from the JSON.
     */
    @SerializedName("updateQtyPopup")
    @Expose
    private UiContainerHolder updateQtyPopup;

    public UiContainerHolder getUpdateQtyPopup() {
        return updateQtyPopup;
    }

    public ProductDetail getUiContainer() {
        return uiContainer;
    }

}
