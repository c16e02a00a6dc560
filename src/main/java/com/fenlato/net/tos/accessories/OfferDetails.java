/*
 * Discount banner model. Gson fills the discount text and four colour-code strings, and Parcelable
 * support carries them between components. getDiscount, getDiscountText, getBannerText and
 * getOfferText all return discount; getBackgroundColor returns the same value as
 * getDiscountColorCode, and getTextColor the same as getDiscountTxtColorCode. A change to one of
 * these fields therefore shows through every getter that returns it.
 */
package com.fenlato.net.tos.accessories;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfferDetails implements Parcelable {

    @Expose
    @SerializedName("discount")
    private String discount;

    public String getDiscount() {
        return discount;
    }

    @Expose
    @SerializedName("discountColorCode")
    private String discountColorCode;

    @Expose
    @SerializedName("promoTxtColorCode")
    private String promoTxtColorCode;

    public String getDiscountColorCode() {
        return discountColorCode;
    }

    public String getDiscountTxtColorCode() {
        return discountTxtColorCode;
    }

    /**
     * The discount banner's text under the names the list and quick-view adapters read it by.
     */
    public String getDiscountText() {
        return discount;
    }

    public String getBannerText() {
        return discount;
    }

    public String getOfferText() {
        return discount;
    }

    public String getBackgroundColor() {
        return discountColorCode;
    }

    public String getTextColor() {
        return discountTxtColorCode;
    }

    /**
     * Declared after the getters that read it; declaration order does not matter to Gson, which
     * maps this field by its "discountTxtColorCode" key.
     */
    @Expose
    @SerializedName("discountTxtColorCode")
    private String discountTxtColorCode;

    @Expose
    @SerializedName("promoColorCode")
    private String promoColorCode;

    public OfferDetails() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is discount, discountColorCode, promoTxtColorCode, discountTxtColorCode,
     * promoColorCode. The Parcel constructor must read in the same sequence, so a new field has to
     * be added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.discount);
        dest.writeString(this.discountColorCode);
        dest.writeString(this.promoTxtColorCode);
        dest.writeString(this.discountTxtColorCode);
        dest.writeString(this.promoColorCode);
    }

    protected OfferDetails(Parcel in) {
        this.discount = in.readString();
        this.discountColorCode = in.readString();
        this.promoTxtColorCode = in.readString();
        this.discountTxtColorCode = in.readString();
        this.promoColorCode = in.readString();
    }

    public static final Parcelable.Creator<OfferDetails> CREATOR = new Parcelable.Creator<OfferDetails>() {
        public OfferDetails createFromParcel(Parcel source) {
            return new OfferDetails(source);
        }

        public OfferDetails[] newArray(int size) {
            return new OfferDetails[size];
        }
    };
}
