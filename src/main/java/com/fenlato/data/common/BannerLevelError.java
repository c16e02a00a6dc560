/*
 * Carries a String-to-String error map on top of the BaseModel fields and parcels it after them
 * with Java serialization. Only the constructor sets the map, as there is no setter.
 */
package com.fenlato.data.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class BannerLevelError extends BaseModel {

    public BannerLevelError(HashMap<String, String> errorMap) {
        this.errorMap = errorMap;
    }

    private HashMap<String, String> errorMap;

    public HashMap<String, String> getErrorMap() {
        return errorMap;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null map is written as null and reads back as null.
        dest.writeSerializable(this.errorMap);
    }

    protected BannerLevelError(Parcel in) {
        super(in);
        // Read after the base fields, in the order they were written; the cast to HashMap<String,
        // String> is unchecked.
        this.errorMap = (HashMap<String, String>) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BannerLevelError> CREATOR = new Parcelable.Creator<BannerLevelError>() {
        @Override
        public BannerLevelError createFromParcel(Parcel source) {
            return new BannerLevelError(source);
        }

        @Override
        public BannerLevelError[] newArray(int size) {
            return new BannerLevelError[size];
        }
    };
}
