/*
 * Adds one Action on top of the BaseModel fields and parcels both: the base fields go first
 * through super, then the Action. The no-argument constructor leaves action null until setAction
 * is called.
 */
package com.fenlato.data.common;

import android.os.Parcel;
import android.os.Parcelable;

public class BannerButtonClickModel extends BaseModel {

    private Action action;

    public BannerButtonClickModel(){}

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // super has to run first, because the Parcel constructor also reads the base fields before
        // the Action.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.action, flags);
    }

    protected BannerButtonClickModel(Parcel in) {
        super(in);
        // Reads the Action after the base fields, matching writeToParcel; a null Action written
        // there reads back as null.
        this.action = in.readParcelable(Banner.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BannerButtonClickModel> CREATOR = new Parcelable.Creator<BannerButtonClickModel>() {
        @Override
        public BannerButtonClickModel createFromParcel(Parcel source) {
            return new BannerButtonClickModel(source);
        }

        @Override
        public BannerButtonClickModel[] newArray(int size) {
            return new BannerButtonClickModel[size];
        }
    };
}
