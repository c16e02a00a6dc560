/*
 * Cart totals model that Gson fills from JSON and that is passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor move the seven fields in one fixed order,
 * and CREATOR relies on that order to rebuild an instance. getActionPopUp returns the same value
 * as getCount, and getLinelink returns the same value as getPageLink.
 */
package com.fenlato.net.tos.accessories;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartSummary implements Parcelable {

    @Expose
    @SerializedName("count")
    private String count;

    public String getCount() {
        return count;
    }

    @Expose
    @SerializedName("pageLink")
    private String pageLink;

    @Expose
    @SerializedName("groundShippingRequired")
    private String groundShippingRequired;

    @Expose
    @SerializedName("currentDeviceCount")
    private String currentDeviceCount;

    public String getCurrentAccessoryCount() {
        return currentAccessoryCount;
    }

    public String getCurrentDeviceCount() {
        return currentDeviceCount;
    }

    /**
     * The wire key is "currentAccessorycount" with a lower-case c, unlike the field name; Gson
     * matches keys exactly, so the annotation has to keep that spelling.
     */
    @Expose
    @SerializedName("currentAccessorycount")
    private String currentAccessoryCount;

    @Expose
    @SerializedName("deviceInCart")
    private boolean deviceInCart;

    @Expose
    @SerializedName("orderType")
    private String orderType;

    public String getPageLink() {
        return pageLink;
    }

    /**
     * The cart count and view-cart link under the names the shop landing and line list loaders read.
     */
    public String getActionPopUp() {
        return count;
    }

    public String getLinelink() {
        return pageLink;
    }

    public CartSummary() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.count);
        dest.writeString(this.pageLink);
        dest.writeString(this.groundShippingRequired);
        dest.writeString(this.currentDeviceCount);
        dest.writeString(this.currentAccessoryCount);
        // The boolean is stored as one byte, 1 for true and 0 for false, and the constructor
        // treats any non-zero byte as true.
        dest.writeByte(this.deviceInCart ? (byte) 1 : (byte) 0);
        dest.writeString(this.orderType);
    }

    /**
     * Reads must follow the exact order of writeToParcel; swapping two reads would, for example,
     * put the page link into count with no error raised.
     */
    protected CartSummary(Parcel in) {
        this.count = in.readString();
        this.pageLink = in.readString();
        this.groundShippingRequired = in.readString();
        this.currentDeviceCount = in.readString();
        this.currentAccessoryCount = in.readString();
        this.deviceInCart = in.readByte() != 0;
        this.orderType = in.readString();
    }

    public static final Parcelable.Creator<CartSummary> CREATOR = new Parcelable.Creator<CartSummary>() {
        public CartSummary createFromParcel(Parcel source) {
            return new CartSummary(source);
        }

        public CartSummary[] newArray(int size) {
            return new CartSummary[size];
        }
    };
}
