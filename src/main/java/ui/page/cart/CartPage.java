/*
 * Service response whose UIContainer JSON object becomes a PlansResponse, returned as is, or null
 * when the key is absent.
 */
package ui.page.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.model.plan2.PlansResponse;

public class CartPage extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private PlansResponse uiContainer;

    public PlansResponse getUiContainer() {
        return uiContainer;
    }
}
