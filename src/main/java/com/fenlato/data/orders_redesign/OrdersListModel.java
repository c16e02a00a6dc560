/*
 * Screen model for the orders list: it holds a summary label, the order rows, the search criteria
 * and a pagination action, and builds the event that shows the list fragment. Parcelling goes
 * through the base class first, then summaryLbl, rows, searchInfo and pagination in that fixed
 * order, which the Parcel constructor must mirror.
 */
package com.fenlato.data.orders_redesign;

import android.os.Parcel;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.orders_redesign.order_details.OrderListRowItem;
import com.fenlato.ui.orders_redesign.OrdersListFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

import app.order.OrderSearchInfo;

public class OrdersListModel extends ScreenBaseModel {

    public static final Creator<OrdersListModel> CREATOR = new Creator<OrdersListModel>() {
        @Override
        public OrdersListModel createFromParcel(Parcel in) {
            return new OrdersListModel(in);
        }

        @Override
        public OrdersListModel[] newArray(int size) {
            return new OrdersListModel[size];
        }
    };
    private String summaryLbl;
    /**
     * Starts as an empty list so addToItemsList can append right after construction. getOrdersList
     * returns this same instance, not a copy.
     */
    private List<OrderListRowItem> ordersList = new ArrayList<>();
    private OrderSearchInfo searchInfo;
    private Action pagination;

    public OrdersListModel(String screenName) {
        super(screenName);
    }

    public OrdersListModel(String screenName, String screenTitle) {
        super(screenName, screenTitle);
    }

    public void addToItemsList(final OrderListRowItem itemToAdd) {
        ordersList.add(itemToAdd);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The fragment is created from this model and the model is also passed to the event, so
        // both refer to the same object.
        return new ScreenSwitcherEvent(OrdersListFragment.newInstance(this), this, false);
    }

    public List<OrderListRowItem> getOrdersList() {
        return ordersList;
    }

    public Action getPagination() {
        return pagination;
    }

    public OrderSearchInfo getSearchInfo() {
        return searchInfo;
    }

    public String getSummaryLbl() {
        return summaryLbl;
    }

    public void setOrdersList(List<OrderListRowItem> ordersList) {
        this.ordersList = ordersList;
    }

    public void setPagination(Action pagination) {
        this.pagination = pagination;
    }

    public void setSearchInfo(OrderSearchInfo searchInfo) {
        this.searchInfo = searchInfo;
    }

    public void setSummaryLbl(String summaryLbl) {
        this.summaryLbl = summaryLbl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(summaryLbl);
        dest.writeTypedList(ordersList);
        // writeParcelable records the concrete class name, so a null searchInfo or pagination is
        // allowed and reads back as null.
        dest.writeParcelable(searchInfo, flags);
        dest.writeParcelable(pagination, flags);
    }

    protected OrdersListModel(Parcel in) {
        super(in);
        summaryLbl = in.readString();
        ordersList = in.createTypedArrayList(OrderListRowItem.CREATOR);
        // Each nested object is rebuilt with the class loader of its declared type.
        searchInfo = in.readParcelable(OrderSearchInfo.class.getClassLoader());
        pagination = in.readParcelable(Action.class.getClassLoader());
    }

    /**
     * 0 means no file descriptors are among the parcelled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
