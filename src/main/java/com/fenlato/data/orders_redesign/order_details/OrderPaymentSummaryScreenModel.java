/*
 * Screen model for an order's payment summary: a list of summary items, the request info, and a
 * total charge amount and label, plus the event that opens the payment summary fragment. It is
 * parcelled by writing the base part, then the list, the request info and the two strings. The
 * Parcel constructor reads them back in that same order.
 */
package com.fenlato.data.orders_redesign.order_details;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.orders_redesign.order_details.OrderPaymentSummaryFragment;

import app.event.ScreenSwitcherEvent;

import java.util.List;

import app.order.OrderRequestInfo;

import cart.model.OrderSummaryItem;

public class OrderPaymentSummaryScreenModel extends ScreenBaseModel {

    /**
     * Has no initial value, so it stays null until setPaymentSummaryList is called; callers must
     * not assume an empty list.
     */
    private List<OrderSummaryItem> paymentSummaryList;
    private OrderRequestInfo requestInfo;
    /**
     * The amount is kept as the string it was given and is not parsed into a number here.
     */
    private String totalChargesAmt;
    private String totalChargesLbl;

    /**
     * This is the only public constructor, and it passes both screen name and title to the base.
     */
    public OrderPaymentSummaryScreenModel(String screenName, String screenTitle) {
        super(screenName, screenTitle);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Wraps a fragment built from this model and also passes the model, so the event and the
        // fragment share it.
        return new ScreenSwitcherEvent(OrderPaymentSummaryFragment.newInstance(this), this, false);
    }

    public List<OrderSummaryItem> getPaymentSummaryList() {
        return paymentSummaryList;
    }

    public OrderRequestInfo getRequestInfo() {
        return requestInfo;
    }

    public String getTotalChargesAmt() {
        return totalChargesAmt;
    }

    public String getTotalChargesLbl() {
        return totalChargesLbl;
    }

    public void setPaymentSummaryList(List<OrderSummaryItem> paymentSummaryList) {
        this.paymentSummaryList = paymentSummaryList;
    }

    public void setRequestInfo(OrderRequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }

    public void setTotalChargesAmt(String totalChargesAmt) {
        this.totalChargesAmt = totalChargesAmt;
    }

    public void setTotalChargesLbl(String totalChargesLbl) {
        this.totalChargesLbl = totalChargesLbl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as a -1 length marker, and createTypedArrayList below then yields
        // null.
        dest.writeTypedList(this.paymentSummaryList);
        dest.writeParcelable(this.requestInfo, flags);
        dest.writeString(this.totalChargesAmt);
        dest.writeString(this.totalChargesLbl);
    }

    /**
     * Protected; outside code reaches it through CREATOR at the bottom of the class.
     */
    protected OrderPaymentSummaryScreenModel(Parcel in) {
        super(in);
        this.paymentSummaryList = in.createTypedArrayList(OrderSummaryItem.CREATOR);
        this.requestInfo = in.readParcelable(OrderRequestInfo.class.getClassLoader());
        this.totalChargesAmt = in.readString();
        this.totalChargesLbl = in.readString();
    }

    public static final Parcelable.Creator<OrderPaymentSummaryScreenModel> CREATOR = new Parcelable.Creator<OrderPaymentSummaryScreenModel>() {
        @Override
        public OrderPaymentSummaryScreenModel createFromParcel(Parcel source) {
            return new OrderPaymentSummaryScreenModel(source);
        }

        @Override
        public OrderPaymentSummaryScreenModel[] newArray(int size) {
            return new OrderPaymentSummaryScreenModel[size];
        }
    };
}
