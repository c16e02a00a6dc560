/*
 * Pairs a title with a page link. Unlike the otherwise alike PaymentMethod and TitledLink, it has
 * setters, so callers can change both fields after Gson or a Parcel has filled them.
 */
package com.fenlato.mvb_redesign.net.tos.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NavigationLink implements Parcelable {

    public NavigationLink() {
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

    /**
     * Overwrites the value Gson or the Parcel set; nothing here checks it for null or format.
     */
    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes title then pageLink, and the Parcel constructor reads the same two strings in the
        // same order; a null string round-trips as null.
        dest.writeString(this.title);
        dest.writeString(this.pageLink);
    }

    protected NavigationLink(Parcel in) {
        this.title = in.readString();
        this.pageLink = in.readString();
    }

    public static final Parcelable.Creator<NavigationLink> CREATOR = new Parcelable.Creator<NavigationLink>() {
        @Override
        public NavigationLink createFromParcel(Parcel source) {
            return new NavigationLink(source);
        }

        @Override
        public NavigationLink[] newArray(int size) {
            return new NavigationLink[size];
        }
    };
}
