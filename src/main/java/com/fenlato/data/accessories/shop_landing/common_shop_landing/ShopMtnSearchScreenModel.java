/*
 * Holds the results of an mtn search, parceled after the ScreenBaseModel state: the matching line
 * rows, a search Action, a no-results label and a session value. Rows are added with addRowItems
 * or replaced with setRowItem. getRowItem hands out the live list rather than a copy.
 */
package com.fenlato.data.accessories.shop_landing.common_shop_landing;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class ShopMtnSearchScreenModel extends ScreenBaseModel {
    /**
     * Starts as an empty list. After unparceling it is whatever createTypedArrayList built, which
     * is null if a null list was written; addRowItems then throws.
     */
    private List<ShopLineListScreenRowItem> mtnRowItems = new ArrayList<>();

    @Getter
    @Setter
    private String jSessionIdMobileApp;

    @Getter
    @Setter
    private Action searchLink;

    @Getter
    @Setter
    private String noResultsLbl;

    public void addRowItems(ShopLineListScreenRowItem shopLineListScreenRowItem) {
        mtnRowItems.add(shopLineListScreenRowItem);
    }

    public List<ShopLineListScreenRowItem> getRowItem() {
        return mtnRowItems;
    }

    public void setRowItem(List<ShopLineListScreenRowItem> mtnRowItems) {
        this.mtnRowItems = mtnRowItems;
    }

    public ShopMtnSearchScreenModel() {
    }

    public static final Parcelable.Creator<ShopMtnSearchScreenModel> CREATOR = new Parcelable.Creator<ShopMtnSearchScreenModel>() {
        @Override
        public ShopMtnSearchScreenModel createFromParcel(Parcel in) {
            return new ShopMtnSearchScreenModel(in);
        }

        @Override
        public ShopMtnSearchScreenModel[] newArray(int size) {
            return new ShopMtnSearchScreenModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order is search link, session, label, then rows, matching the Parcel constructor
        // line for line. writeParcelable lets a null Action survive the round trip.
        dest.writeParcelable(searchLink, flags);
        dest.writeString(jSessionIdMobileApp);
        dest.writeString(noResultsLbl);
        dest.writeTypedList(mtnRowItems);
    }

    protected ShopMtnSearchScreenModel(Parcel in) {
        super(in);
        searchLink = in.readParcelable(Action.class.getClassLoader());
        jSessionIdMobileApp = in.readString();
        noResultsLbl = in.readString();
        mtnRowItems = in.createTypedArrayList(ShopLineListScreenRowItem.CREATOR);
    }

    public void setJSessionIdMobileApp(String jSessionIdMobileApp) { this.jSessionIdMobileApp = jSessionIdMobileApp; }
    public void setNoResultsLbl(String noResultsLbl) { this.noResultsLbl = noResultsLbl; }
}
