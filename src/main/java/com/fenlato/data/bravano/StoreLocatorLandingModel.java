/*
 * Model for the store locator landing screen: a SearchInfo, a list of StoreSummary items, label
 * and title strings, a pageLink, and the same pop-up texts, Actions and shown flag as
 * BravaNoLandingModel. buildScreenSwitcherEvent shows StoreLocatorLandingFragmentNew with this
 * model. All fields are parcelled after the base class's fields, in an order the Parcel
 * constructor must match.
 */
package com.fenlato.data.bravano;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.bravano.StoreLocatorLandingFragmentNew;

import app.event.ScreenSwitcherEvent;

import java.util.List;

import app.store.SearchInfo;
import app.store.StoreSummary;

public class StoreLocatorLandingModel extends ScreenBaseModel {


    private SearchInfo searchInfo;

    private String listResultsLbl;

    private String closeNowTitle;

    /**
     * May be null; writeTypedList writes -1 for null and createTypedArrayList returns null, so
     * null stays null rather than becoming an empty list.
     */
    private List<StoreSummary> storesList;

    private String pageLink;

    /**
     * Parcelled as one byte, 1 for true and 0 for false.
     */
    private boolean isRationalPopupShown;

    /**
     * The pop-up fields are protected, so subclasses may use them without the accessors.
     */
    protected String popUpHeader;

    protected String popUpSubHeader;

    protected Action popUpSecondaryButton;

    protected Action popUpPrimaryButton;


    public StoreLocatorLandingModel() {
        super();
    }

    public StoreLocatorLandingModel(String screenName, String transtionType) {
        super(screenName, transtionType);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(StoreLocatorLandingFragmentNew.newInstance(this), this, false);
    }

    public SearchInfo getSearchInfo() {
        return searchInfo;
    }

    public void setSearchInfo(SearchInfo searchInfo) {
        this.searchInfo = searchInfo;
    }

    public String getListResultsLbl() {
        return listResultsLbl;
    }

    public void setListResultsLbl(String listResultsLbl) {
        this.listResultsLbl = listResultsLbl;
    }

    public String getCloseNowTitle() {
        return closeNowTitle;
    }

    public void setCloseNowTitle(String closeNowTitle) {
        this.closeNowTitle = closeNowTitle;
    }

    public List<StoreSummary> getStoresList() {
        return storesList;
    }

    public void setStoresList(List<StoreSummary> storesList) {
        this.storesList = storesList;
    }


    public String getPageLink() {
        return pageLink;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }


    public boolean isRationalPopupShown() {
        return isRationalPopupShown;
    }

    public void setRationalPopupShown(boolean rationalPopupShown) {
        isRationalPopupShown = rationalPopupShown;
    }

    public String getPopUpHeader() {
        return popUpHeader;
    }

    public void setPopUpHeader(String popUpHeader) {
        this.popUpHeader = popUpHeader;
    }

    public String getPopUpSubHeader() {
        return popUpSubHeader;
    }

    public void setPopUpSubHeader(String popUpSubHeader) {
        this.popUpSubHeader = popUpSubHeader;
    }

    public Action getPopUpSecondaryButton() {
        return popUpSecondaryButton;
    }

    public void setPopUpSecondaryButton(Action popUpSecondaryButton) {
        this.popUpSecondaryButton = popUpSecondaryButton;
    }

    public Action getPopUpPrimaryButton() {
        return popUpPrimaryButton;
    }

    public void setPopUpPrimaryButton(Action popUpPrimaryButton) {
        this.popUpPrimaryButton = popUpPrimaryButton;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.closeNowTitle);
        dest.writeString(this.listResultsLbl);
        dest.writeString(this.pageLink);
        dest.writeTypedList(this.storesList);
        dest.writeParcelable(this.searchInfo, flags);
        dest.writeByte(this.isRationalPopupShown ? (byte) 1 : (byte) 0);
        dest.writeString(this.popUpHeader);
        dest.writeString(this.popUpSubHeader);
        dest.writeParcelable(this.popUpSecondaryButton, flags);
        dest.writeParcelable(this.popUpPrimaryButton, flags);
    }

    protected StoreLocatorLandingModel(Parcel in) {
        // Mirrors writeToParcel; StoreSummary.CREATOR builds each list item, and the class loaders
        // let readParcelable resolve SearchInfo and Action.
        super(in);
        this.closeNowTitle = in.readString();
        this.listResultsLbl = in.readString();
        this.pageLink = in.readString();
        this.storesList = in.createTypedArrayList(StoreSummary.CREATOR);
        this.searchInfo = in.readParcelable(SearchInfo.class.getClassLoader());
        this.isRationalPopupShown = in.readByte() != 0;
        this.popUpHeader = in.readString();
        this.popUpSubHeader = in.readString();
        this.popUpSecondaryButton = in.readParcelable(Action.class.getClassLoader());
        this.popUpPrimaryButton = in.readParcelable(Action.class.getClassLoader());
    }

    /**
     * Framework entry point that rebuilds models from a Parcel; newArray yields an array of nulls.
     */
    public static final Parcelable.Creator<StoreLocatorLandingModel> CREATOR = new Parcelable.Creator<StoreLocatorLandingModel>() {
        @Override
        public StoreLocatorLandingModel createFromParcel(Parcel in) {
            return new StoreLocatorLandingModel(in);
        }

        @Override
        public StoreLocatorLandingModel[] newArray(int size) {
            return new StoreLocatorLandingModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
