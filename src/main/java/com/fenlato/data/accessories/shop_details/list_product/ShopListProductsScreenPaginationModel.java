/*
 * Carries one page of product grid rows together with a step value and a session id, so the page
 * can travel as a Parcelable. Rows are collected in rowItem through addPaginatedRowItems and read
 * back through getPaginatedRowItem.
 */
package com.fenlato.data.accessories.shop_details.list_product;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class ShopListProductsScreenPaginationModel extends ShopListProductsScreenBaseModel {
    private String step;
    private String jSessionIdMobileApp;
    /**
     * Initialized here so the no-argument constructor gives a usable empty list. The Parcel
     * constructor replaces it with the list read from the parcel.
     */
    protected List<ShopListProductsGridRowItem> rowItem=new ArrayList<>();

    public ShopListProductsScreenPaginationModel() {
    }

    public void addPaginatedRowItems(ShopListProductsGridRowItem gridRowItem){
        rowItem.add(gridRowItem);
    }

    public String getJsessionIdMobileApp() {
        return jSessionIdMobileApp;
    }

    public void setJsessionIdMobileApp(String jSessionIdMobileApp) {
        this.jSessionIdMobileApp = jSessionIdMobileApp;
    }

    public static final Creator<ShopListProductsScreenPaginationModel> CREATOR = new Creator<ShopListProductsScreenPaginationModel>() {
        @Override
        public ShopListProductsScreenPaginationModel createFromParcel(Parcel in) {
            return new ShopListProductsScreenPaginationModel(in);
        }

        @Override
        public ShopListProductsScreenPaginationModel[] newArray(int size) {
            return new ShopListProductsScreenPaginationModel[size];
        }
    };

    /**
     * Returns the live list, so changes the caller makes show up in this model.
     */
    public List<ShopListProductsGridRowItem> getPaginatedRowItem() {
        return rowItem;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(step);
        dest.writeString(jSessionIdMobileApp);
        // The row list is written last, after step and the session id, matching the read order in
        // the Parcel constructor.
        dest.writeTypedList(rowItem);
    }

    protected ShopListProductsScreenPaginationModel(Parcel in) {
        super(in);
        step = in.readString();
        jSessionIdMobileApp= in.readString();
        rowItem=in.createTypedArrayList(ShopListProductsGridRowItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
