/*
 * One row of the orders list: display strings for the order, its status, type, submitted date,
 * product, numbers and system, an int icon, and the Action attached to the row. It is parcelled by
 * hand, so writeToParcel and the Parcel constructor must list the fields in exactly the same
 * sequence. It does not extend ScreenBaseModel, so no base fields come first.
 */
package com.fenlato.data.orders_redesign.order_details;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;

public class OrderListRowItem implements Parcelable {

    /**
     * Used by the list models' createTypedArrayList to rebuild each row.
     */
    public static final Creator<OrderListRowItem> CREATOR = new Creator<OrderListRowItem>() {
        @Override
        public OrderListRowItem createFromParcel(Parcel in) {
            return new OrderListRowItem(in);
        }

        @Override
        public OrderListRowItem[] newArray(int size) {
            return new OrderListRowItem[size];
        }
    };
    private Action action;
    private String displayOrderId;
    private String displayWirelessNo;
    private String orderStatus;
    private String orderSubmittedDate;
    private String orderType;
    private String orderTypeDesc;
    private String productName;
    /**
     * A plain int, so it defaults to 0 when never set and is parcelled with writeInt rather than
     * as a nullable string.
     */
    private int statusIcon;
    private String system;
    private String wirelessNumbers;

    /**
     * Leaves every field null and statusIcon 0 until the setters run.
     */
    public OrderListRowItem() {
    }

    public Action getAction() {
        return action;
    }

    public String getDisplayOrderId() {
        return displayOrderId;
    }

    public String getDisplayWirelessNo() {
        return displayWirelessNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderSubmittedDate() {
        return orderSubmittedDate;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrderTypeDesc() {
        return orderTypeDesc;
    }

    public String getProductName() {
        return productName;
    }

    public int getStatusIcon() {
        return statusIcon;
    }

    public String getSystem() {
        return system;
    }

    public String getWirelessNumbers() {
        return wirelessNumbers;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setDisplayOrderId(String displayOrderId) {
        this.displayOrderId = displayOrderId;
    }

    public void setDisplayWirelessNo(String displayWirelessNo) {
        this.displayWirelessNo = displayWirelessNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderSubmittedDate(String orderSubmittedDate) {
        this.orderSubmittedDate = orderSubmittedDate;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOrderTypeDesc(String orderTypeDesc) {
        this.orderTypeDesc = orderTypeDesc;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setStatusIcon(int statusIcon) {
        this.statusIcon = statusIcon;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public void setWirelessNumbers(String wirelessNumbers) {
        this.wirelessNumbers = wirelessNumbers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: wirelessNumbers, orderTypeDesc, displayOrderId,
        // orderStatus, orderType, orderSubmittedDate, statusIcon, displayWirelessNo, productName,
        // system, action. Moving one write without moving its read shifts every later field;
        // swapping the first two, for example, would put the type description into
        // wirelessNumbers.
        dest.writeString(wirelessNumbers);
        dest.writeString(orderTypeDesc);
        dest.writeString(displayOrderId);
        dest.writeString(orderStatus);
        dest.writeString(orderType);
        dest.writeString(orderSubmittedDate);
        dest.writeInt(statusIcon);
        dest.writeString(displayWirelessNo);
        dest.writeString(productName);
        dest.writeString(system);
        // The only nested Parcelable. A null action is recorded and reads back as null.
        dest.writeParcelable(action, flags);
    }

    /**
     * Reached through CREATOR, and reads the fields in the order they were written.
     */
    protected OrderListRowItem(Parcel in) {
        wirelessNumbers = in.readString();
        orderTypeDesc = in.readString();
        displayOrderId = in.readString();
        orderStatus = in.readString();
        orderType = in.readString();
        orderSubmittedDate = in.readString();
        // Read with readInt at the same position where writeInt wrote it, between
        // orderSubmittedDate and displayWirelessNo.
        statusIcon = in.readInt();
        displayWirelessNo = in.readString();
        productName = in.readString();
        system = in.readString();
        // Uses Action's class loader to rebuild the nested object.
        action = in.readParcelable(Action.class.getClassLoader());
    }
}
