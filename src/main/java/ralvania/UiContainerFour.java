/*
 * Service response wrapper that Gson fills from the UIContainer key as an OrderListInfo, or null
 * if missing.
 */
package ralvania;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.order.detail.OrderListInfo;

public class UiContainerFour extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private OrderListInfo uiContainer;

    public OrderListInfo getUiContainer() {
        return uiContainer;
    }
}
