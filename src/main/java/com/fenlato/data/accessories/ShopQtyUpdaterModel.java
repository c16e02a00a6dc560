/*
 * Screen model holding a boolean flag and a target screen string. It parcels them after the
 * base-class fields, and the Parcel constructor reads them back in the same order.
 */
package com.fenlato.data.accessories;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

public class ShopQtyUpdaterModel extends ScreenBaseModel {
    private boolean networkCallRequired;
    private String targetScreen;

    public ShopQtyUpdaterModel() {
    }

    public String getTargetScreen() {
        return targetScreen;
    }

    public boolean isNetworkCallRequired() {
        return networkCallRequired;
    }

    public void setNetworkCallRequired(boolean networkCallRequired) {
        this.networkCallRequired = networkCallRequired;
    }

    public void setTargetScreen(String targetScreen) {
        this.targetScreen = targetScreen;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flag is written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.networkCallRequired ? (byte) 1 : (byte) 0);
        dest.writeString(this.targetScreen);
    }

    protected ShopQtyUpdaterModel(Parcel in) {
        super(in);
        // Any non-zero byte reads as true. This must come before readString because the byte was
        // written before the string.
        this.networkCallRequired = in.readByte() != 0;
        // A null targetScreen written by writeString comes back as null.
        this.targetScreen = in.readString();
    }

    public static final Parcelable.Creator<ShopQtyUpdaterModel> CREATOR = new Parcelable.Creator<ShopQtyUpdaterModel>() {
        @Override
        public ShopQtyUpdaterModel createFromParcel(Parcel source) {
            return new ShopQtyUpdaterModel(source);
        }

        @Override
        public ShopQtyUpdaterModel[] newArray(int size) {
            return new ShopQtyUpdaterModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
