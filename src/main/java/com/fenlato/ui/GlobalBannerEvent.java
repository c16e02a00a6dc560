package com.fenlato.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.BannerModel;

/**
 * Parcelable event carrying the Banner model info.
 */
public final class GlobalBannerEvent implements Parcelable {

    /**
     * May be null. writeParcelable and readParcelable carry a null model through the parcel.
     */
    BannerModel bannerModel;

    public GlobalBannerEvent() {
    }

    public BannerModel getBannerModel() {
        return bannerModel;
    }

    public void setBannerModel(BannerModel bannerModel) {
        this.bannerModel = bannerModel;
    }

    /**
     * Returns 0.
     *
     * @return the int
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write to parcel.
     *
     * @param dest  the dest
     * @param flags the flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor, which here is a
        // single field.
        dest.writeParcelable(this.bannerModel, flags);
    }

    /**
     * Instantiates a new event from a parcel.
     *
     * @param in the in
     */
    protected GlobalBannerEvent(Parcel in) {
        // BannerModel's class loader is used so the model class can be found when unparcelling.
        this.bannerModel = in.readParcelable(BannerModel.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to recreate events from a parcel.
     */
    public static final Parcelable.Creator<GlobalBannerEvent> CREATOR = new Parcelable.Creator<GlobalBannerEvent>() {

        /**
         * Creates from parcel .
         *
         * @param source the parcel Object
         * @return the banner event
         */
        @Override
        public GlobalBannerEvent createFromParcel(Parcel source) {
            return new GlobalBannerEvent(source);
        }

        /**
         * New array.
         *
         * @param size of the array
         * @return the banner event[]
         */
        @Override
        public GlobalBannerEvent[] newArray(int size) {
            return new GlobalBannerEvent[size];
        }
    };
}
