/*
 * Gson maps the reply's UIContainer key onto an OrderListResponse, which getUiContainer returns,
 * or null when the key is absent.
 */
package app.order.response;

import app.base2.ServiceResponse;
import app.order.OrderListResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReviewContainerResponse extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private OrderListResponse uiContainer;

    public OrderListResponse getUiContainer() {
        return uiContainer;
    }

}
