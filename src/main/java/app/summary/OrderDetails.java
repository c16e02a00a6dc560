/*
 * Holds an order-details page read from JSON. It carries status and its icon, order date, account
 * number, their labels, a request info object, and a list of sections, each with a title and page
 * link. The fields are set only by Gson and read through getters.
 */
package app.summary;

import app.model.order.OrderRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class OrderDetails extends BasePageResponse {

    @SerializedName(value = "orderStatusIcon")
    @Expose
    private String orderStatusIcon;

    @SerializedName(value = "requestInfo")
    @Expose
    private OrderRequest requestInfo;

    /**
     * Section is Parcelable, so entries from this list can be passed through a Bundle or Intent.
     */
    @SerializedName(value = "sectionDetails")
    @Expose
    private List<Section> sectionDetails;

    @SerializedName(value = "userIdLbl")
    @Expose
    private String userIdLabel;

    @SerializedName(value = "accountNo")
    @Expose
    private String accountNo;

    @SerializedName(value = "accountNumberLbl")
    @Expose
    private String accountNumberLabel;

    @SerializedName(value = "orderDate")
    @Expose
    private String orderDate;

    @SerializedName(value = "orderDateLbl")
    @Expose
    private String orderDateLabel;

    @SerializedName(value = "orderStatus")
    @Expose
    private String orderStatus;

    public String getOrderStatusIcon() {
        return orderStatusIcon;
    }

    public OrderRequest getRequestInfo() {
        return requestInfo;
    }

    /**
     * Null when the JSON lacks "sectionDetails"; Gson builds each Section through its no-argument
     * constructor.
     */
    public List<Section> getSectionDetails() {
        return sectionDetails;
    }

    public String getUserIdLabel() {
        return userIdLabel;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountNumberLabel() {
        return accountNumberLabel;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderDateLabel() {
        return orderDateLabel;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

}
