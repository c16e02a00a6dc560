/*
 * Holds a paged order list reply parsed by Gson, on top of the shared page response: request
 * details, a summary label, search text and link, link and pagination actions, and the order rows.
 * The request and search parts are Parcelable types, so they can be handed between Android
 * components apart from this object.
 */
package app.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.PromoAction;

import java.util.List;

public class OrderListResponse extends BasePageResponse {

    @SerializedName("requestInfo")
    @Expose
    private OrderRequestInfo requestInfo;
    @SerializedName("orderSummaryLbl")
    @Expose
    private String orderSummaryLabel;
    @SerializedName("searchInfo")
    @Expose
    private OrderSearchInfo searchInfo;
    @SerializedName("textLink")
    @Expose
    private PromoAction textLink;
    @SerializedName("paginationInfo")
    @Expose
    private PromoAction paginationInfo;
    /**
     * With no key in the JSON this list stays null, the same as the account list in the account
     * search reply, so an empty result is not an empty list.
     */
    @SerializedName("orderList")
    @Expose
    private List<OrderItem> orderList;

    public String getOrderSummaryLabel() {
        return orderSummaryLabel;
    }

    public PromoAction getTextLink() {
        return textLink;
    }

    public List<OrderItem> getOrderList() {
        return orderList;
    }

    public PromoAction getPaginationInfo() {
        return paginationInfo;
    }

    public OrderRequestInfo getRequestInfo() {
        return requestInfo;
    }

    public OrderSearchInfo getSearchInfo() {
        return searchInfo;
    }

}
