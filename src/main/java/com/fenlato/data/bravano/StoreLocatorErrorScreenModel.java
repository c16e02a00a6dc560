/*
 * Model for the store locator error screen: it carries one SearchInfo, parcels it after the base
 * class's fields, and builds the event that shows StoreLocatorErrorScreenFragment with this model.
 */
package com.fenlato.data.bravano;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.bravano.StoreLocatorErrorScreenFragment;

import app.event.ScreenSwitcherEvent;

import app.store.SearchInfo;

public class StoreLocatorErrorScreenModel extends ScreenBaseModel {
    public StoreLocatorErrorScreenModel() {
        super();
    }

    public StoreLocatorErrorScreenModel(String screenName, String transtionType) {
        super(screenName, transtionType);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(StoreLocatorErrorScreenFragment.newInstance(this), this, false);
    }

    /**
     * May be null; parcelled with writeParcelable, which carries null through.
     */
    private SearchInfo searchInfo;


    public SearchInfo getSearchInfo() {
        return searchInfo;
    }

    public void setSearchInfo(SearchInfo searchInfo) {
        this.searchInfo = searchInfo;
    }


    protected StoreLocatorErrorScreenModel(Parcel in) {
        // The base part must be read first, matching writeToParcel, which writes super's fields
        // before searchInfo.
        super(in);

        this.searchInfo = in.readParcelable(SearchInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.searchInfo, flags);
    }

    /**
     * Rebuilds instances through the Parcel constructor; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<StoreLocatorErrorScreenModel> CREATOR = new Parcelable.Creator<StoreLocatorErrorScreenModel>() {
        @Override
        public StoreLocatorErrorScreenModel createFromParcel(Parcel in) {
            return new StoreLocatorErrorScreenModel(in);
        }

        @Override
        public StoreLocatorErrorScreenModel[] newArray(int size) {
            return new StoreLocatorErrorScreenModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
