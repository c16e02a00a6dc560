/*
 * Carries a cart promo header from a JSON response: four strings, a nested CartSummary and a
 * screen title status, filled by Gson and passed between components as a Parcelable. It also
 * implements HeaderInfo. getCart, getCartIcon and getActionPopUp all return the same CartSummary
 * reference, so a change made through one getter is seen through the others. writeToParcel and the
 * Parcel constructor keep one shared field order.
 */
package com.fenlato.net.tos.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.accessories.CartSummary;

public class CartPromo implements Parcelable, HeaderInfo {
    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Exposed as showIvr, but the JSON key is "showIVR" in capitals, and Gson matches it exactly.
     */
    @Expose
    @SerializedName("showIVR")
    private String showIvr;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("colorCode")
    private String colorCode;

    /**
     * Null when the response has no "cart" key; writeParcelable and readParcelable then carry that
     * null through the Parcel.
     */
    @Expose
    @SerializedName("cart")
    private CartSummary cart;

    @Expose
    @SerializedName("screenTitleStatus")
    private String screenTitleStatus;

    public String getScreenTitleStatus() {
        return screenTitleStatus;
    }

    public CartSummary getCart() {
        return cart;
    }

    /**
     * The cart summary under the name the checkout mappers read.
     */
    public CartSummary getCartIcon() {
        return cart;
    }

    /**
     * The cart summary under the name the shop landing and line list loaders read.
     */
    public CartSummary getActionPopUp() {
        return cart;
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getShowIvr() {
        return showIvr;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The constructor below reads the fields in this same order. The cart may be null; the
     * screen title status follows it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.showIvr);
        dest.writeString(this.status);
        dest.writeString(this.colorCode);
        dest.writeParcelable(this.cart, flags);
        dest.writeString(this.screenTitleStatus);
    }

    public CartPromo() {
    }

    protected CartPromo(Parcel in) {
        this.title = in.readString();
        this.showIvr = in.readString();
        this.status = in.readString();
        this.colorCode = in.readString();
        // The CartSummary class loader resolves the class name that writeParcelable stored.
        this.cart = in.readParcelable(CartSummary.class.getClassLoader());
        this.screenTitleStatus = in.readString();
    }

    /**
     * Android's unparceling looks up this CREATOR field by name; newArray only allocates an array
     * of nulls.
     */
    public static final Creator<CartPromo> CREATOR = new Creator<CartPromo>() {
        @Override
        public CartPromo createFromParcel(Parcel source) {
            return new CartPromo(source);
        }

        @Override
        public CartPromo[] newArray(int size) {
            return new CartPromo[size];
        }
    };
}
