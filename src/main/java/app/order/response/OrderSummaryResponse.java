/*
 * Gson maps an order summary reply onto this ServiceResponse subclass: an order list, a summary
 * label and a step string, each read back through a plain getter.
 */
package app.order.response;

import app.base2.ServiceResponse;
import app.order.OrderItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderSummaryResponse extends ServiceResponse{

    /**
     * Starts null and stays null when the JSON has no orderList key, so callers check it before
     * iterating.
     */
    @SerializedName("orderList")
    @Expose
    private List<OrderItem> orderList = null;
    @SerializedName("orderSummaryLbl")
    @Expose
    private String orderSummaryLbl;

    public List<OrderItem> getOrderList() {
        return orderList;
    }

    public String getOrderSummaryLbl() {
        return orderSummaryLbl;
    }

    public String getStep() {
        return step;
    }

    @SerializedName("step")
    @Expose
    private String step;

}
