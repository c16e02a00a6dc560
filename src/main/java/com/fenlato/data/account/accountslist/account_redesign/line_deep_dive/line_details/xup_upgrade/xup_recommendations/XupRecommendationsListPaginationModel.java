/*
 * Carries one page of ShopListProductsGridRowItem entries plus a step string, on top of
 * ScreenBaseModel data, and travels as a Parcelable. The Parcel constructor reads step before the
 * list, which matches writeToParcel rather than the field declaration order.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_recommendations;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.accessories.shop_details.list_product.ShopListProductsGridRowItem;
import com.fenlato.data.common.ScreenBaseModel;

import java.util.ArrayList;
import java.util.List;

public class XupRecommendationsListPaginationModel extends ScreenBaseModel {


    /**
     * Starts empty so addRowItems works on a fresh instance; after unparceling it is whatever
     * createTypedArrayList returned, null if a null list was written.
     */
    private List<ShopListProductsGridRowItem> recommendationsRowItem = new ArrayList<>();
    private String step;

    public XupRecommendationsListPaginationModel() {

    }

    protected XupRecommendationsListPaginationModel(Parcel in) {
        super(in);
        step = in.readString();
        recommendationsRowItem = in.createTypedArrayList(ShopListProductsGridRowItem.CREATOR);
    }


    /**
     * Returns the live list, so edits made through it change this model.
     */
    public List<ShopListProductsGridRowItem> getRowItem() {
        return recommendationsRowItem;
    }

    public String getStep() {
        return step;
    }

    public void setRowItem(List<ShopListProductsGridRowItem> rowItem) {
        this.recommendationsRowItem = rowItem;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public void addRowItems(ShopListProductsGridRowItem item) {
        this.recommendationsRowItem.add(item);
    }

@Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data comes first, then step, then the list; the Parcel constructor relies on this
        // exact order.
        super.writeToParcel(dest, flags);
        dest.writeString(step);
        dest.writeTypedList(recommendationsRowItem);
    }

    public static final Parcelable.Creator<XupRecommendationsListPaginationModel> CREATOR = new Parcelable.Creator<XupRecommendationsListPaginationModel>() {
        @Override
        public XupRecommendationsListPaginationModel createFromParcel(Parcel in) {
            return new XupRecommendationsListPaginationModel(in);
        }

        @Override
        public XupRecommendationsListPaginationModel[] newArray(int size) {
            return new XupRecommendationsListPaginationModel[size];
        }
    };
}
