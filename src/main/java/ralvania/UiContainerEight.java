/*
 * Service response wrapper that Gson fills from the UIContainer key as an OrderDetailInfo, or null
 * if missing.
 */
package ralvania;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.order.detail.OrderDetailInfo;

public class UiContainerEight extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private OrderDetailInfo uiContainer;

    public OrderDetailInfo getUiContainer() {
        return uiContainer;
    }
}
