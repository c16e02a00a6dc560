/*
 * Holds a list of line rows plus a step value and a session value, parceled after the
 * ScreenBaseModel state. Rows are appended with addRowItems or replaced wholesale with setRowItem.
 * getRowItem returns the live list, so changes made through it alter the model.
 */
package com.fenlato.data.accessories.shop_landing.common_shop_landing;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class ShopLineListPaginationScreenModel extends ScreenBaseModel {

    private List<ShopLineListScreenRowItem> lineRowItem = new ArrayList<>();

    @Getter
    @Setter
    private String jSessionIdMobileApp;

    @Getter
    @Setter
    private String step;

    public void addRowItems(ShopLineListScreenRowItem shopLineListScreenRowItem) {
        lineRowItem.add(shopLineListScreenRowItem);
    }

    public List<ShopLineListScreenRowItem> getRowItem() {
        // Returns the field itself, not a copy, so a caller that modifies it changes what
        // writeToParcel will write later.
        return lineRowItem;
    }

    public void setRowItem(List<ShopLineListScreenRowItem> lineRowItem) {
        this.lineRowItem = lineRowItem;
    }

    public ShopLineListPaginationScreenModel() {
    }

    public static final Parcelable.Creator<ShopLineListPaginationScreenModel> CREATOR = new Parcelable.Creator<ShopLineListPaginationScreenModel>() {
        @Override
        public ShopLineListPaginationScreenModel createFromParcel(Parcel in) {
            return new ShopLineListPaginationScreenModel(in);
        }

        @Override
        public ShopLineListPaginationScreenModel[] newArray(int size) {
            return new ShopLineListPaginationScreenModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order is step, session, then rows, and the Parcel constructor reads in the same
        // order. A mismatch would put strings into the wrong fields or misread the row count.
        dest.writeString(step);
        dest.writeString(jSessionIdMobileApp);
        dest.writeTypedList(lineRowItem);
    }

    protected ShopLineListPaginationScreenModel(Parcel in) {
        super(in);
        step = in.readString();
        jSessionIdMobileApp = in.readString();
        lineRowItem = in.createTypedArrayList(ShopLineListScreenRowItem.CREATOR);
    }

    public void setStep(String step) { this.step = step; }
}
