/*
 * Holds a page of order rows plus a summary label and a step string, and carries them across
 * Android's Parcel boundary. Rows are appended one at a time through addToItemsList or replaced
 * all at once with the setter. writeToParcel and the Parcel constructor handle the base class's
 * part first, then step, orderSummaryLbl and the row list, in that same order.
 */
package com.fenlato.data.orders_redesign;

import android.os.Parcel;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.orders_redesign.order_details.OrderListRowItem;

import java.util.ArrayList;
import java.util.List;

public class OrderListPaginationModel extends ScreenBaseModel {

    public static final Creator<OrderListPaginationModel> CREATOR = new Creator<OrderListPaginationModel>() {
        @Override
        public OrderListPaginationModel createFromParcel(Parcel in) {
            return new OrderListPaginationModel(in);
        }

        @Override
        public OrderListPaginationModel[] newArray(int size) {
            return new OrderListPaginationModel[size];
        }
    };
    /**
     * Starts empty so addToItemsList works on a fresh model. The getter hands out this same list,
     * so changes made through it show up here.
     */
    private List<OrderListRowItem> orderListRowItem = new ArrayList<>();
    private String orderSummaryLbl;
    private String step;

    public OrderListPaginationModel() {
        //NO-OP
    }

    /**
     * Throws NullPointerException if the list was set to null beforehand.
     */
    public void addToItemsList(final OrderListRowItem itemToAdd) {
        orderListRowItem.add(itemToAdd);
    }

    public List<OrderListRowItem> getOrderListRowItem() {
        return orderListRowItem;
    }

    public String getOrderSummaryLbl() {
        return orderSummaryLbl;
    }

    public String getStep() {
        return step;
    }

    public void setOrderListRowItem(List<OrderListRowItem> orderListRowItem) {
        this.orderListRowItem = orderListRowItem;
    }

    public void setOrderSummaryLbl(String orderSummaryLbl) {
        this.orderSummaryLbl = orderSummaryLbl;
    }

    public void setStep(String step) {
        this.step = step;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(step);
        dest.writeString(orderSummaryLbl);
        dest.writeTypedList(orderListRowItem);
    }

    protected OrderListPaginationModel(Parcel in) {
        super(in);
        step = in.readString();
        orderSummaryLbl = in.readString();
        // A list written as null comes back null, not empty, because writeTypedList marks it with
        // -1.
        orderListRowItem = in.createTypedArrayList(OrderListRowItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
