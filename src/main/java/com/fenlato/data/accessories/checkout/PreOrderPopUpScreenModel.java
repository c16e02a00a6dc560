/*
 * Screen model with no fields of its own. It inherits writeToParcel, so its parcel holds only what
 * ScreenBaseModel writes, and the Parcel constructor just defers to the base class before CREATOR
 * returns the rebuilt instance.
 */
package com.fenlato.data.accessories.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

public class PreOrderPopUpScreenModel extends ScreenBaseModel {
    public PreOrderPopUpScreenModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected PreOrderPopUpScreenModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<PreOrderPopUpScreenModel> CREATOR = new Parcelable.Creator<PreOrderPopUpScreenModel>() {
        @Override
        public PreOrderPopUpScreenModel createFromParcel(Parcel source) {
            return new PreOrderPopUpScreenModel(source);
        }

        @Override
        public PreOrderPopUpScreenModel[] newArray(int size) {
            return new PreOrderPopUpScreenModel[size];
        }
    };
}
