/*
 * Model of the shop landing screen, holding cart link and count, the search hint and search
 * Action, a label, promotion data, a clear-cart error dialog, a line package id, and an ordered
 * list of category and promotion tiles. buildScreenSwitcherEvent hands this same instance to a new
 * FragmentShopLanding. Parcelling writes the superclass state and then the fields in a fixed order
 * that the Parcel constructor repeats. The tile list goes through writeList and readArrayList, so
 * each tile keeps its concrete class across the round trip.
 */
package com.fenlato.data.accessories.shop_landing;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.accessories.shop_landing.FragmentShopLanding;

import app.promotion.PromotionPage;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class ShopLandingScreenModel extends ScreenBaseModel {

    private String cartPageLink;
    /**
     * Kept as a String, and read and written through overrides of ScreenBaseModel methods.
     */
    private String cartCount;
    private String searchHint;
    private Action searchLink;
    private String shopLabel;
    private PromotionPage promotionInfo;
    private CustomDialogModel clearCartErrorPopup;
    private String linePackageId;

    /**
     * Declared with the base tile type, but it can also hold ShopLandingRowPromotionItem elements.
     * It starts empty so that addShopLandingRowCategoryItem works straight away.
     */
    private List<ShopLandingRowCategoryItem> shopLandingRowCategoryItemList = new ArrayList<>();


    public ShopLandingScreenModel() {
        super();
    }

    public ShopLandingScreenModel(String id) {
        super(id);
    }


    /**
     * Both values are only forwarded to ScreenBaseModel.
     */
    public ShopLandingScreenModel(String viewName, String screenTitle) {
        super(viewName, screenTitle);
    }

    /**
     * Appends to the end of the list and keeps duplicates; the list order follows the order of the
     * calls.
     */
    public void addShopLandingRowCategoryItem(ShopLandingRowCategoryItem rowItem) {
        shopLandingRowCategoryItemList.add(rowItem);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The false argument and the use of the event are decided inside ScreenSwitcherEvent.
        return new ScreenSwitcherEvent(FragmentShopLanding.newInstance(this), this, false);
    }



    /**
     * Overrides the ScreenBaseModel accessor to return this class's own field, so code holding a
     * ScreenBaseModel reference gets the landing screen's value.
     */
    @Override
    public String getCartCount() {
        return cartCount;
    }

    @Override
    public String getCartPageLink() {
        return cartPageLink;
    }

    public CustomDialogModel getClearCartErrorPopup() {
        return clearCartErrorPopup;
    }

    public String getLinePackageId() {
        return linePackageId;
    }

    public PromotionPage getPromotionInfo() {
        return promotionInfo;
    }

    public String getSearchHint() {
        return searchHint;
    }

    public Action getSearchLink() {
        return searchLink;
    }

    public String getShopLabel() {
        return shopLabel;
    }

    public List<ShopLandingRowCategoryItem> getShopLandingRowCategoryItemList() {
        return shopLandingRowCategoryItemList;
    }

    /**
     * Stores the value in this class's field, which this class's writeToParcel then writes after
     * the superclass state.
     */
    @Override
    public void setCartCount(String cartCount) {
        this.cartCount = cartCount;
    }

    @Override
    public void setCartPageLink(String cartPageLink) {
        this.cartPageLink = cartPageLink;
    }

    public void setClearCartErrorPopup(CustomDialogModel clearCartErrorPopup) {
        this.clearCartErrorPopup = clearCartErrorPopup;
    }

    public void setLinePackageId(String linePackageId) {
        this.linePackageId = linePackageId;
    }

    /**
     * Stores the given reference as it is; a null value is written as null and read back as null.
     */
    public void setPromotionInfo(PromotionPage mPromotionInfo) {
        this.promotionInfo = mPromotionInfo;
    }

    public void setSearchHint(String searchHint) {
        this.searchHint = searchHint;
    }

    public void setSearchLink(Action searchLink) {
        this.searchLink = searchLink;
    }

    public void setShopLabel(String shopLabel) {
        this.shopLabel = shopLabel;
    }

    /**
     * Replaces the list object without copying it; a null list makes addShopLandingRowCategoryItem
     * throw NullPointerException.
     */
    public void setShopLandingRowCategoryItemList(List<ShopLandingRowCategoryItem> shopLandingRowCategoryItemList) {
        this.shopLandingRowCategoryItemList = shopLandingRowCategoryItemList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state must come first because the Parcel constructor starts with super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(this.cartPageLink);
        dest.writeString(this.cartCount);
        dest.writeString(this.searchHint);
        // Written with its class name; a null searchLink reads back as null.
        dest.writeParcelable(this.searchLink, flags);
        // Each element writes its class name and then itself through its own writeToParcel, so
        // subclasses are read back with their own CREATOR.
        dest.writeList(this.shopLandingRowCategoryItemList);
        dest.writeParcelable(this.promotionInfo, flags);
        dest.writeString(this.shopLabel);
        // Nested Parcelables take the caller's flags, as searchLink and promotionInfo do.
        dest.writeParcelable(this.clearCartErrorPopup, flags);
        dest.writeString(this.linePackageId);
    }

    protected ShopLandingScreenModel(Parcel in) {
        super(in);
        this.cartPageLink = in.readString();
        this.cartCount = in.readString();
        this.searchHint = in.readString();
        // Each readParcelable call uses the loader of the declared type to resolve the class name
        // that writeParcelable stored.
        this.searchLink = in.readParcelable(Action.class.getClassLoader());
        // Every element is built with the CREATOR of its stored class. A list written as null
        // comes back null.
        this.shopLandingRowCategoryItemList = in.readArrayList(ShopLandingRowCategoryItem.class.getClassLoader());
        // Read after the tile list, at the same position where writeToParcel wrote it.
        this.promotionInfo = in.readParcelable(PromotionPage.class.getClassLoader());
        this.shopLabel = in.readString();
        this.clearCartErrorPopup = in.readParcelable(CustomDialogModel.class.getClassLoader());
        // The last value read, which matches the last value written; new fields must be added at
        // the same position in both methods.
        this.linePackageId = in.readString();
    }

    public static final Parcelable.Creator<ShopLandingScreenModel> CREATOR = new Parcelable.Creator<ShopLandingScreenModel>() {
        @Override
        public ShopLandingScreenModel createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which rebuilds the superclass state first.
            return new ShopLandingScreenModel(source);
        }

        @Override
        public ShopLandingScreenModel[] newArray(int size) {
            return new ShopLandingScreenModel[size];
        }
    };
}
