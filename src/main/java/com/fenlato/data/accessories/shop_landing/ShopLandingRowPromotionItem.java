/*
 * A landing tile that adds a subtitle to the category tile fields. It is parcelled as the four
 * base fields followed by the subtitle string.
 */
package com.fenlato.data.accessories.shop_landing;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopLandingRowPromotionItem extends ShopLandingRowCategoryItem{


    private String subTitle;


    public ShopLandingRowPromotionItem() {
    }


    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields so it matches the constructor, which reads it after
        // super(in).
        dest.writeString(this.subTitle);
    }

    protected ShopLandingRowPromotionItem(Parcel in) {
        super(in);
        // Reads the subtitle only after the parent constructor has consumed the four base values.
        this.subTitle = in.readString();
    }

    /**
     * This CREATOR hides the parent's one. Parcel.writeList and readArrayList find it through the
     * element's stored class name, so a promotion tile comes back with its subtitle.
     */
    public static final Parcelable.Creator<ShopLandingRowPromotionItem> CREATOR = new Parcelable.Creator<ShopLandingRowPromotionItem>() {
        @Override
        public ShopLandingRowPromotionItem createFromParcel(Parcel source) {
            return new ShopLandingRowPromotionItem(source);
        }

        @Override
        public ShopLandingRowPromotionItem[] newArray(int size) {
            return new ShopLandingRowPromotionItem[size];
        }
    };
}
