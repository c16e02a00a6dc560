/*
 * Wraps one Banner, held as updateBanner, on top of the BaseModel fields and parcels it after
 * them. The no-argument constructor leaves the banner null until setUpdateBanner is called.
 */
package com.fenlato.data.common;

import android.os.Parcel;
import android.os.Parcelable;

public class BannerModel extends BaseModel {

    private Banner updateBanner;

    public BannerModel(){}

    public Banner getUpdateBanner() {
        return updateBanner;
    }

    public void setUpdateBanner(Banner updateBanner) {
        this.updateBanner = updateBanner;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Banner is nested as a Parcelable, so its own field order applies inside this parcel.
        dest.writeParcelable(this.updateBanner, flags);
    }

    protected BannerModel(Parcel in) {
        super(in);
        // Banner's class loader lets the nested Banner be found; it is read after the base fields,
        // as written.
        this.updateBanner = in.readParcelable(Banner.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BannerModel> CREATOR = new Parcelable.Creator<BannerModel>() {
        @Override
        public BannerModel createFromParcel(Parcel source) {
            return new BannerModel(source);
        }

        @Override
        public BannerModel[] newArray(int size) {
            return new BannerModel[size];
        }
    };
}
