/*
 * Screen model with no fields of its own; it adds only Parcelable plumbing on top of
 * ScreenBaseModel.
 */
package com.fenlato.data.bravano;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

public class LocationServiceDisabledPopupModel extends ScreenBaseModel {

    public LocationServiceDisabledPopupModel() {
        super();
    }

    /**
     * Reads only what ScreenBaseModel wrote, since this class does not override writeToParcel.
     */
    protected LocationServiceDisabledPopupModel(Parcel in) {
        super(in);
    }

    /**
     * Lets the framework rebuild instances from a Parcel through the constructor above.
     */
    public static final Parcelable.Creator<LocationServiceDisabledPopupModel> CREATOR = new Parcelable.Creator<LocationServiceDisabledPopupModel>() {
        @Override
        public LocationServiceDisabledPopupModel createFromParcel(Parcel in) {
            return new LocationServiceDisabledPopupModel(in);
        }

        @Override
        public LocationServiceDisabledPopupModel[] newArray(int size) {
            return new LocationServiceDisabledPopupModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


}
