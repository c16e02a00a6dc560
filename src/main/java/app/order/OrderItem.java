/*
 * Holds one order as Gson reads it from the order list's JSON, with each field mapped by its
 * annotation's key name. The getters only return the stored strings, so any formatting, parsing or
 * lookup of the status or type happens in the code that calls them.
 */
package app.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One order of the order list; each field is null when its key is absent.
 */
public class OrderItem {
    @SerializedName("orderId")
    @Expose
    private String orderId;
    @SerializedName("orderStatus")
    @Expose
    private String orderStatus;
    @SerializedName("orderType")
    @Expose
    private String orderType;
    @SerializedName("orderTypeDesc")
    @Expose
    private String orderTypeDesc;
    /**
     * The submitted date is kept exactly as the text received; nothing here parses it or checks
     * its format, so callers must handle any layout or a null.
     */
    @SerializedName("orderSubmittedDate")
    @Expose
    private String orderSubmittedDate;
    @SerializedName("wirelessNo")
    @Expose
    private String wirelessNo;
    /**
     * The product name comes from the key "productName" and is returned unchanged, null when that
     * key is absent.
     */
    @SerializedName("productName")
    @Expose
    private String productName;
    @SerializedName("system")
    @Expose
    private String system;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrderTypeDesc() {
        return orderTypeDesc;
    }

    public String getOrderSubmittedDate() {
        return orderSubmittedDate;
    }

    public String getWirelessNo() {
        return wirelessNo;
    }

    public String getProductName() {
        return productName;
    }

    public String getSystem() {
        return system;
    }
}
