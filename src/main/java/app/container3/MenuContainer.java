/*
 * Wraps a service reply whose UIContainer JSON object Gson parses into order details, alongside
 * the fields the base service response holds.
 */
package app.container3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.summary.OrderDetails;

public class MenuContainer extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private OrderDetails uiContainer;

    public OrderDetails getUiContainer() {
        return uiContainer;
    }
}
