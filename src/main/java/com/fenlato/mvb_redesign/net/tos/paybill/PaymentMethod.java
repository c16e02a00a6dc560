/*
 * Holds a payment method's display title and its page link, both read-only strings filled by Gson
 * and carried as a Parcelable.
 */
package com.fenlato.mvb_redesign.net.tos.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentMethod implements Parcelable {

    /**
     * Lets Gson or other code build an empty object; the protected Parcel constructor is kept for
     * CREATOR.
     */
    public PaymentMethod() {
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
        // The constructor reads title first and pageLink second, matching this order; changing one
        // side only would swap the two values in every copy.
        dest.writeString(this.title);
        dest.writeString(this.pageLink);
    }

    protected PaymentMethod(Parcel in) {
        this.title = in.readString();
        this.pageLink = in.readString();
    }

    public static final Parcelable.Creator<PaymentMethod> CREATOR = new Parcelable.Creator<PaymentMethod>() {
        @Override
        public PaymentMethod createFromParcel(Parcel source) {
            return new PaymentMethod(source);
        }

        @Override
        public PaymentMethod[] newArray(int size) {
            return new PaymentMethod[size];
        }
    };
}
