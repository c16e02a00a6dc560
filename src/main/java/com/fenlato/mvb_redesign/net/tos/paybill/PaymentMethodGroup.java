/*
 * Groups payment-method links under a title. Gson fills both fields from JSON, the setters let the
 * client build or change a group, and the Parcelable methods carry it between Android components.
 * The title is written first and the list second, and the Parcel constructor reads them in that
 * order.
 */
package com.fenlato.mvb_redesign.net.tos.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentMethodGroup implements Parcelable {
    
    /**
     * Android finds this through the static field named CREATOR when unparcelling, so the name
     * must stay.
     */
    public static final Creator<PaymentMethodGroup> CREATOR = new Creator<PaymentMethodGroup>() {
        @Override
        public PaymentMethodGroup createFromParcel(Parcel in) {
            return new PaymentMethodGroup(in);
        }

        @Override
        public PaymentMethodGroup[] newArray(int size) {
            return new PaymentMethodGroup[size];
        }
    };
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("paymentMethodList")
    private List<NavigationLink> paymentMethodList;

    public PaymentMethodGroup() {
    }

    public List<NavigationLink> getPaymentMethodList() {
        return paymentMethodList;
    }

    /**
     * Stores the given list object itself, so later changes the caller makes to it show in this
     * group and in what gets parcelled.
     */
    public void setPaymentMethodList(List<NavigationLink> paymentMethodList) {
        this.paymentMethodList = paymentMethodList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        // writeTypedList writes each NavigationLink through its own writeToParcel and marks a null
        // list so that it reads back as null. On the other side, createTypedArrayList rebuilds
        // each item with NavigationLink.CREATOR into a new ArrayList.
        dest.writeTypedList(this.paymentMethodList);
    }

    protected PaymentMethodGroup(Parcel in) {
        this.title = in.readString();
        this.paymentMethodList = in.createTypedArrayList(NavigationLink.CREATOR);
    }
}
