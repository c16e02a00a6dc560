/*
 * Holds one charge entry as three text fields (device type, total amount, device order) and
 * implements Parcelable so it can be passed through Android parcels. writeToParcel and the Parcel
 * constructor must keep the same field order, because a Parcel is read back strictly in the order
 * it was written.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.jax;

import android.os.Parcel;
import android.os.Parcelable;

public class ChargesList implements Parcelable {

    private String deviceType;
    private String totalAmount;
    private String deviceOrder;


    public String getDeviceOrder() {
        return deviceOrder;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setDeviceOrder(String deviceOrder) {
        this.deviceOrder = deviceOrder;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deviceType);
        dest.writeString(this.totalAmount);
        dest.writeString(this.deviceOrder);
    }

    public ChargesList() {
    }

    /**
     * Reads the fields in write order; writeString and readString keep null, so a field that was
     * null before parcelling comes back null.
     */
    protected ChargesList(Parcel in) {
        this.deviceType = in.readString();
        this.totalAmount = in.readString();
        this.deviceOrder = in.readString();
    }

    /**
     * Android finds CREATOR by name to rebuild ChargesList objects, one at a time or as an array.
     */
    public static final Parcelable.Creator<ChargesList> CREATOR = new Parcelable.Creator<ChargesList>() {
        @Override
        public ChargesList createFromParcel(Parcel source) {
            return new ChargesList(source);
        }

        @Override
        public ChargesList[] newArray(int size) {
            return new ChargesList[size];
        }
    };
}
