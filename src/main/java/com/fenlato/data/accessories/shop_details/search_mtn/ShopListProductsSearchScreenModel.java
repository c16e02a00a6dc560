/*
 * Model of the search-results screen, holding labels, the current search text, link strings and an
 * ordered list of result rows. buildScreenSwitcherEvent wraps this same instance in a new
 * FragmentShopListsSearchLine, so the fragment reads its data from this model. Parcelling writes
 * ScreenBaseModel's state first, then the row list, then the six strings, and the Parcel
 * constructor reads them back in that same order.
 */
package com.fenlato.data.accessories.shop_details.search_mtn;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.accessories.shop_details.search_mtn.FragmentShopListsSearchLine;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class ShopListProductsSearchScreenModel extends ScreenBaseModel {

    private String jSessionIdMobileApp;
    private String filterByDeviceAction;
    private String noResultsLbl;
    private String searchFieldValue;
    private String srchByTextLbl;
    private String searchLink;



    /**
     * Starts empty so addGridRowItem works without a prior setRowItems call. getRowItems returns
     * this live list, so a caller's changes to it show up here.
     */
    private List<ShopListProductSearchScreenRowItem> rowItems = new ArrayList<>();


    public ShopListProductsSearchScreenModel() {
    }

    /**
     * The id is only forwarded to ScreenBaseModel.
     */
    public ShopListProductsSearchScreenModel(String id) {
        super(id);
    }

    /**
     * Appends to the end of the list and keeps duplicates, so the list order follows the order of
     * the calls.
     */
    public void addGridRowItem(ShopListProductSearchScreenRowItem item) {
        rowItems.add(item);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(FragmentShopListsSearchLine.newInstance(this), this, false);
    }

    public String getFilterByDeviceAction() {
        return filterByDeviceAction;
    }

    public String getJSessionIdMobileApp() {
        return jSessionIdMobileApp;
    }

    public String getNoResultsLbl() {
        return noResultsLbl;
    }

    public List<ShopListProductSearchScreenRowItem> getRowItems() {
        return rowItems;
    }

    public String getSearchFieldValue() {
        return searchFieldValue;
    }

    public String getSearchLink() {
        return searchLink;
    }

    public String getSrchByTextLbl() {
        return srchByTextLbl;
    }

    public void setFilterByDeviceAction(String filterByDeviceAction) {
        this.filterByDeviceAction = filterByDeviceAction;
    }

    public void setJSessionIdMobileApp(String jSessionIdMobileApp) {
        this.jSessionIdMobileApp = jSessionIdMobileApp;
    }

    public void setNoResultsLbl(String noResultsLbl) {
        this.noResultsLbl = noResultsLbl;
    }

    /**
     * Stores the given list itself and not a copy. With null, addGridRowItem throws
     * NullPointerException, and the list is parcelled as null and reads back as null.
     */
    public void setRowItems(List<ShopListProductSearchScreenRowItem> rowItems) {
        this.rowItems = rowItems;
    }

    public void setSearchFieldValue(String searchFieldValue) {
        this.searchFieldValue = searchFieldValue;
    }

    public void setSearchLink(String searchLink) {
        this.searchLink = searchLink;
    }

    public void setSrchByTextLbl(String srchByTextLbl) {
        this.srchByTextLbl = srchByTextLbl;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state goes first because the Parcel constructor calls super(in) before it
        // reads anything else.
        super.writeToParcel(dest, flags);
        // writeTypedList writes the item count and then each row with no class name. Rows must
        // therefore be read with the row CREATOR, and a subclass of the row type would come back
        // as the base type.
        dest.writeTypedList(this.rowItems);
        dest.writeString(this.jSessionIdMobileApp);
        dest.writeString(this.filterByDeviceAction);
        dest.writeString(this.noResultsLbl);
        dest.writeString(this.searchFieldValue);
        dest.writeString(this.srchByTextLbl);
        dest.writeString(this.searchLink);
    }

    protected ShopListProductsSearchScreenModel(Parcel in) {
        super(in);
        // Builds a new ArrayList through the row CREATOR; a list that was written as null comes
        // back null.
        this.rowItems = in.createTypedArrayList(ShopListProductSearchScreenRowItem.CREATOR);
        this.jSessionIdMobileApp = in.readString();
        this.filterByDeviceAction = in.readString();
        this.noResultsLbl = in.readString();
        this.searchFieldValue = in.readString();
        this.srchByTextLbl = in.readString();
        this.searchLink = in.readString();
    }

    public static final Parcelable.Creator<ShopListProductsSearchScreenModel> CREATOR = new Parcelable.Creator<ShopListProductsSearchScreenModel>() {
        @Override
        public ShopListProductsSearchScreenModel createFromParcel(Parcel source) {
            return new ShopListProductsSearchScreenModel(source);
        }

        @Override
        public ShopListProductsSearchScreenModel[] newArray(int size) {
            return new ShopListProductsSearchScreenModel[size];
        }
    };
}
