/*
 * Wraps a service reply whose UIContainer JSON object Gson parses into product details, alongside
 * the fields the base service response holds.
 */
package app.container3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.summary.ProductDetails;

public class SidebarContainer extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private ProductDetails uiContainer;

    public ProductDetails getUiContainer() {
        return uiContainer;
    }

}
