/*
 * Carries one further batch of search-result rows together with a session string and a step
 * string. It uses the same row type and Parcel layout pattern as the search screen model:
 * superclass state, then the typed row list, then the strings. Unlike that model, it has only a
 * no-argument public constructor and no screen-switch method of its own.
 */
package com.fenlato.data.accessories.shop_details.search_mtn;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

import java.util.ArrayList;
import java.util.List;

public class ShopListProductsSearchScreenPaginationModel extends ScreenBaseModel {

    private String jSessionIdMobileApp;
    private String step;


    /**
     * The accessors are named getRowItems and setRowItems and not after this field. The list
     * starts empty, and setRowItems replaces it with the caller's list object, not a copy.
     */
    private List<ShopListProductSearchScreenRowItem> searchRowItems = new ArrayList<>();

    public ShopListProductsSearchScreenPaginationModel() {
    }

    /**
     * Adds one row per call to the end of the list.
     */
    public void addRowItems(ShopListProductSearchScreenRowItem searchRowItem) {
        searchRowItems.add(searchRowItem);
    }


    public String getJSessionIdMobileApp() {
        return jSessionIdMobileApp;
    }

    public List<ShopListProductSearchScreenRowItem> getRowItems() {
        return searchRowItems;
    }

    public String getStep() {
        return step;
    }

    public void setJSessionIdMobileApp(String jSessionIdMobileApp) {
        this.jSessionIdMobileApp = jSessionIdMobileApp;
    }

    public void setRowItems(List<ShopListProductSearchScreenRowItem> searchRowItems) {
        this.searchRowItems = searchRowItems;
    }

    public void setStep(String step) {
        this.step = step;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Rows go before the two strings; the Parcel constructor reads them in the same order.
        dest.writeTypedList(this.searchRowItems);
        dest.writeString(this.jSessionIdMobileApp);
        dest.writeString(this.step);
    }

    protected ShopListProductsSearchScreenPaginationModel(Parcel in) {
        super(in);
        // Rows are read without class names, using the base row CREATOR. A list that was written
        // as null comes back null.
        this.searchRowItems = in.createTypedArrayList(ShopListProductSearchScreenRowItem.CREATOR);
        this.jSessionIdMobileApp = in.readString();
        this.step = in.readString();
    }

    public static final Parcelable.Creator<ShopListProductsSearchScreenPaginationModel> CREATOR = new Parcelable.Creator<ShopListProductsSearchScreenPaginationModel>() {
        @Override
        public ShopListProductsSearchScreenPaginationModel createFromParcel(Parcel source) {
            return new ShopListProductsSearchScreenPaginationModel(source);
        }

        @Override
        public ShopListProductsSearchScreenPaginationModel[] newArray(int size) {
            return new ShopListProductsSearchScreenPaginationModel[size];
        }
    };
}
