/*
 * Describes the shop line list screen: a search hint, search link and no-results label, a cart
 * count, a session value, an upgrade screen model, and the line rows that callers fill through
 * addItemsToLineUserDetails. It parcels the ScreenBaseModel state before its own fields and
 * restores them in the same order through CREATOR. buildScreenSwitcherEvent passes this model to
 * FragmentShopLineListScreen, which is how that screen receives its data.
 */
package com.fenlato.data.accessories.shop_landing.common_shop_landing;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line.TorneRioExistingUpgradeScreenModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.accessories.shop_landing.common_shop_landing.FragmentShopLineListScreen;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class ShopLineListScreenModel extends ScreenBaseModel {

    @Getter
    @Setter
    private String jsessionidMobileapp;

    @Getter
    @Setter
    private String searchHint;

    @Getter
    @Setter
    private Action searchLink;

    @Getter
    @Setter
    private String noResultsLbl;

    @Getter
    @Setter
    private String cartCount;

    @Getter
    @Setter
    private TorneRioExistingUpgradeScreenModel existingUpgradeScreenModel;

    @Getter
    @Setter
    private List<ShopLineListScreenRowItem> lineUserDetailsRowItemList = new ArrayList<>();

    /**
     * The constructors that take a transType pass it only to super. This field therefore stays
     * null until setTransType is called or it is read from a parcel.
     */
    @Getter
    @Setter
    private String transType;

    /**
     * The list starts empty, so this works on a new model, but it throws if the list was set to
     * null or read back as null.
     */
    public void addItemsToLineUserDetails(ShopLineListScreenRowItem shopLineListScreenRowItem) {
        lineUserDetailsRowItemList.add(shopLineListScreenRowItem);

    }

    public ShopLineListScreenModel(String transType) {
        super(transType);
    }

    public ShopLineListScreenModel(String title, String transType) {
        super(title, transType);
    }

    public ShopLineListScreenModel() {
    }

    public static final Parcelable.Creator<ShopLineListScreenModel> CREATOR = new Parcelable.Creator<ShopLineListScreenModel>() {
        @Override
        public ShopLineListScreenModel createFromParcel(Parcel in) {
            return new ShopLineListScreenModel(in);
        }

        @Override
        public ShopLineListScreenModel[] newArray(int size) {
            return new ShopLineListScreenModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(jsessionidMobileapp);
        // The row list is written second, right after the session value, so the reader calls
        // createTypedArrayList at the same point. Moving either line alone breaks every field
        // after it.
        dest.writeTypedList(lineUserDetailsRowItemList);
        dest.writeString(searchHint);
        dest.writeParcelable(searchLink, flags);
        dest.writeString(noResultsLbl);
        dest.writeString(cartCount);
        // The nested upgrade model is written through its own writeToParcel and read back with its
        // class loader; a null stays null.
        dest.writeParcelable(existingUpgradeScreenModel, flags);
        dest.writeString(transType);
    }

    protected ShopLineListScreenModel(Parcel in) {
        super(in);
        jsessionidMobileapp = in.readString();
        lineUserDetailsRowItemList = in.createTypedArrayList(ShopLineListScreenRowItem.CREATOR);
        searchHint = in.readString();
        searchLink = in.readParcelable(Action.class.getClassLoader());
        noResultsLbl = in.readString();
        cartCount = in.readString();
        existingUpgradeScreenModel = in.readParcelable(TorneRioExistingUpgradeScreenModel.class.getClassLoader());
        transType = in.readString();
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The fragment is created from this same instance, and the instance is also passed to the
        // event.
        return new ScreenSwitcherEvent(FragmentShopLineListScreen.newInstance(this), this, false);
    }

    public void setExistingUpgradeScreenModel(TorneRioExistingUpgradeScreenModel existingUpgradeScreenModel) { this.existingUpgradeScreenModel = existingUpgradeScreenModel; }
    public void setJsessionidMobileapp(String jsessionidMobileapp) { this.jsessionidMobileapp = jsessionidMobileapp; }
    public void setSearchHint(String searchHint) { this.searchHint = searchHint; }
    public void setSearchLink(Action searchLink) { this.searchLink = searchLink; }
}
