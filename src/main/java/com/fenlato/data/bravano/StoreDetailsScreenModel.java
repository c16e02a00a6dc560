/*
 * Holds one Store, a flag for the favourite control, a closeNowTitle text and the four Actions for
 * the favourite, back, share and map buttons. buildScreenSwitcherEvent hands this model to
 * StoreDetailsScreenFragment, and the Parcelable code carries every field across a Bundle or
 * process boundary after the base class's own fields.
 */
package com.fenlato.data.bravano;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.bravano.StoreDetailsScreenFragment;

import app.event.ScreenSwitcherEvent;

import app.store.Store;

public class StoreDetailsScreenModel extends ScreenBaseModel {

    /**
     * May be null; writeParcelable and readParcelable carry null through unchanged.
     */
    private Store storesDetails;

    private boolean showFavoriteStore;

    private String closeNowTitle;

    private Action favoriteRequest;

    private Action backButtonRequest;

    private Action shareButtonRequest;

    private Action mapButtonRequest;


    public Store getStoresDetails() {
        return storesDetails;
    }

    public void setStoresDetails(Store storesDetails) {
        this.storesDetails = storesDetails;
    }

    public boolean getIsShowFavoriteStore() {
        return showFavoriteStore;
    }

    public void setShowFavoriteStore(boolean showFavoriteStore) {
        this.showFavoriteStore = showFavoriteStore;
    }

    public String getCloseNowTitle() {
        return closeNowTitle;
    }

    public void setCloseNowTitle(String closeNowTitle) {
        this.closeNowTitle = closeNowTitle;
    }

    public Action getFavoriteRequest() {
        return favoriteRequest;
    }

    public void setFavoriteRequest(Action favoriteRequest) {
        this.favoriteRequest = favoriteRequest;
    }

    public Action getBackButtonRequest() {
        return backButtonRequest;
    }

    public void setBackButtonRequest(Action backButtonRequest) {
        this.backButtonRequest = backButtonRequest;
    }

    public Action getShareButtonRequest() {
        return shareButtonRequest;
    }

    public void setShareButtonRequest(Action shareButtonRequest) {
        this.shareButtonRequest = shareButtonRequest;
    }

    public Action getMapButtonRequest() {
        return mapButtonRequest;
    }

    public void setMapButtonRequest(Action mapButtonRequest) {
        this.mapButtonRequest = mapButtonRequest;
    }

    public StoreDetailsScreenModel(String screenName, String transitionType) {
        super(screenName, transitionType);
    }

    public StoreDetailsScreenModel() {
        super();
    }


    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(StoreDetailsScreenFragment.newInstance(this), this, false);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.closeNowTitle);
        dest.writeParcelable(this.storesDetails, flags);
        // Written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.showFavoriteStore ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.favoriteRequest, flags);
        dest.writeParcelable(this.backButtonRequest, flags);
        dest.writeParcelable(this.shareButtonRequest, flags);
        dest.writeParcelable(this.mapButtonRequest, flags);
    }

    protected StoreDetailsScreenModel(Parcel in) {
        // Reads back in writeToParcel's order; Store's class loader lets readParcelable resolve
        // the store, and any non-zero byte reads as true.
        super(in);
        this.closeNowTitle = in.readString();
        this.storesDetails = in.readParcelable(Store.class.getClassLoader());
        this.showFavoriteStore = in.readByte() != 0;
        this.favoriteRequest = in.readParcelable(Action.class.getClassLoader());
        this.backButtonRequest = in.readParcelable(Action.class.getClassLoader());
        this.shareButtonRequest = in.readParcelable(Action.class.getClassLoader());
        this.mapButtonRequest = in.readParcelable(Action.class.getClassLoader());
    }

    /**
     * Framework entry point to rebuild a model from a Parcel; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<StoreDetailsScreenModel> CREATOR = new Parcelable.Creator<StoreDetailsScreenModel>() {
        @Override
        public StoreDetailsScreenModel createFromParcel(Parcel in) {
            return new StoreDetailsScreenModel(in);
        }

        @Override
        public StoreDetailsScreenModel[] newArray(int size) {
            return new StoreDetailsScreenModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
