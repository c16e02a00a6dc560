/*
 * Wrapper that reads the UIContainer JSON key into an OrderTabInfo; null when the key is absent.
 */
package ralvania;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.order.detail.OrderTabInfo;

public class UiContainerFive extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private OrderTabInfo uiContainer;

    public OrderTabInfo getUiContainer() {
        return uiContainer;
    }
}
