/*
 * Has the same shape as PaymentMethod: a title and a page link, filled by Gson and carried as a
 * Parcelable, with getters only.
 */
package com.fenlato.mvb_redesign.net.tos.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TitledLink implements Parcelable {

    public TitledLink() {
    }

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("pageLink")
    private String pageLink;

    public String getPageLink() {
        return pageLink;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Title goes first and pageLink second, and the Parcel constructor reads them in that
        // order; a null value is written and read back as null.
        dest.writeString(this.title);
        dest.writeString(this.pageLink);
    }

    protected TitledLink(Parcel in) {
        this.title = in.readString();
        this.pageLink = in.readString();
    }

    /**
     * Android finds this public static CREATOR by name to rebuild TitledLink objects and arrays.
     */
    public static final Parcelable.Creator<TitledLink> CREATOR = new Parcelable.Creator<TitledLink>() {
        @Override
        public TitledLink createFromParcel(Parcel source) {
            return new TitledLink(source);
        }

        @Override
        public TitledLink[] newArray(int size) {
            return new TitledLink[size];
        }
    };
}
