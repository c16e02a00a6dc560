/*
 * Adds one boolean flag to the shared screen fields and carries it across a Parcel. writeToParcel
 * appends the flag after the base fields, and the Parcel constructor reads it back in that same
 * position, so the two must change together.
 */
package com.fenlato.data.accessories.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

public class ShopPopUpScreenModel extends ScreenBaseModel {

    private boolean showPopUpClose;

    public ShopPopUpScreenModel() {
    }

    public boolean isShowPopUpClose() {
        return showPopUpClose;
    }

    public void setShowPopUpClose(boolean showPopUpClose) {
        this.showPopUpClose = showPopUpClose;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Stored as a single byte of 1 or 0; on reading, any nonzero byte counts as true.
        dest.writeByte(this.showPopUpClose ? (byte) 1 : (byte) 0);
    }

    protected ShopPopUpScreenModel(Parcel in) {
        super(in);
        this.showPopUpClose = in.readByte() != 0;
    }

    /**
     * Android looks this field up by name to rebuild the model, and createFromParcel hands off to
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<ShopPopUpScreenModel> CREATOR = new Parcelable.Creator<ShopPopUpScreenModel>() {
        @Override
        public ShopPopUpScreenModel createFromParcel(Parcel source) {
            return new ShopPopUpScreenModel(source);
        }

        @Override
        public ShopPopUpScreenModel[] newArray(int size) {
            return new ShopPopUpScreenModel[size];
        }
    };
}
