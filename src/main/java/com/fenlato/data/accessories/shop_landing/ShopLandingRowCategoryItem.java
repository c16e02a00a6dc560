/*
 * One tile on the shop landing screen, made of a title, an image link, a showShop string and an
 * Action. Its Parcel layout is title, imageLink, showShop and then action.
 * ShopLandingRowPromotionItem appends its own field after these four, so any change to the order
 * here also shifts where the subclass's data sits.
 */
package com.fenlato.data.accessories.shop_landing;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;

public class ShopLandingRowCategoryItem implements Parcelable{

    private String title;
    private String imageLink;
    /**
     * Kept as a raw String; nothing in this class parses or checks it.
     */
    private String showShop;
    private Action action;



    public ShopLandingRowCategoryItem() {
    }


    public Action getAction() {
        return action;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getShowShop() {
        return showShop;
    }

    public String getTitle() {
        return title;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public void setShowShop(String showShop) {
        this.showShop = showShop;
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
        dest.writeString(this.title);
        dest.writeString(this.imageLink);
        dest.writeString(this.showShop);
        // Written with its class name, so any Parcelable Action subtype, or null, is read back as
        // itself.
        dest.writeParcelable(this.action, flags);
    }

    /**
     * Protected so that the subclass can call super(in) and consume these four values before it
     * reads its own.
     */
    protected ShopLandingRowCategoryItem(Parcel in) {
        this.title = in.readString();
        this.imageLink = in.readString();
        this.showShop = in.readString();
        // Uses Action's class loader to resolve the class name that writeParcelable stored.
        this.action = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Parcelable.Creator<ShopLandingRowCategoryItem> CREATOR = new Parcelable.Creator<ShopLandingRowCategoryItem>() {
        @Override
        public ShopLandingRowCategoryItem createFromParcel(Parcel source) {
            return new ShopLandingRowCategoryItem(source);
        }

        @Override
        public ShopLandingRowCategoryItem[] newArray(int size) {
            return new ShopLandingRowCategoryItem[size];
        }
    };
}
