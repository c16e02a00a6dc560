/*
 * Carries a map of error values keyed by String on top of BaseModel, and parcels it after the base
 * fields. The map is set only by the constructor, since there is no setter, and the getter hands
 * back the held map object itself.
 */
package com.fenlato.data.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class BannerInlineError extends BaseModel {

    public BannerInlineError(HashMap<String, Object> errorMap) {
        this.errorMap = errorMap;
    }

    private HashMap<String, Object> errorMap;

    public HashMap<String, Object> getErrorMap() {
        return errorMap;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeSerializable uses Java serialization, so every value in this Object-valued map must
        // be Serializable or the write fails.
        dest.writeSerializable(this.errorMap);
    }

    protected BannerInlineError(Parcel in) {
        super(in);
        // The cast is unchecked; the result is whatever HashMap was written.
        this.errorMap = (HashMap<String, Object>) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BannerInlineError> CREATOR = new Parcelable.Creator<BannerInlineError>() {
        @Override
        public BannerInlineError createFromParcel(Parcel source) {
            return new BannerInlineError(source);
        }

        @Override
        public BannerInlineError[] newArray(int size) {
            return new BannerInlineError[size];
        }
    };
}
