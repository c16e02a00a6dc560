/*
 * Holds the strings, StoreLocation list, SearchInfo, StoreRadiusOption list and page links for the
 * screen built by ISPUStoreInfoFragment. buildScreenSwitcherEvent passes this model to
 * ISPUStoreInfoFragment.newInstance and wraps the fragment in a ScreenSwitcherEvent. As a
 * Parcelable, writeToParcel writes the parent's state and then the eleven fields in declaration
 * order, and the protected Parcel constructor reads them back in that same order.
 */
package com.fenlato.data.ispu;

import store.StoreLocation;
import store.StoreRadiusOption;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.ispu.ISPUStoreInfoFragment;

import app.event.ScreenSwitcherEvent;

import java.util.List;

import app.store.SearchInfo;

public class ISPUStoreInfoModel extends ScreenBaseModel {

    private String pickupStoreTitle;
    private String pickupStoreLbl;
    private String listResultsLbl;
    /**
     * Null until set or restored; both typed lists here keep null distinct from empty when
     * parcelled.
     */
    private List<StoreLocation> storesList;
    private SearchInfo searchInfo;
    private List<StoreRadiusOption> storeRadius;
    private String cancelStorePageLink;
    private String cancelInickupStoreLbl;
    private String chooseRadiusLbl;
    private String pageLink;
    private String cancelISPUDeliveryMethodResourceID;


    public ISPUStoreInfoModel() {
        super();
    }

    public ISPUStoreInfoModel(String title, String navigationPath) {
        super(title, navigationPath);
    }


    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(ISPUStoreInfoFragment.newInstance(this), this, false);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled form holds no file descriptors.
        return 0;
    }

    public String getCancelISPUDeliveryMethodResourceID() {
        return cancelISPUDeliveryMethodResourceID;
    }

    public String getCancelInickupStoreLbl() {
        return cancelInickupStoreLbl;
    }

    public String getCancelStorePageLink() {
        return cancelStorePageLink;
    }

    public String getChooseRadiusLbl() {
        return chooseRadiusLbl;
    }

    public String getListResultsLbl() {
        return listResultsLbl;
    }

    public String getPageLink() {
        return pageLink;
    }

    public String getPickupStoreLbl() {
        return pickupStoreLbl;
    }

    public String getPickupStoreTitle() {
        return pickupStoreTitle;
    }

    public SearchInfo getSearchInfo() {
        return searchInfo;
    }

    /**
     * Returns the live list, so a caller that modifies it changes the model.
     */
    public List<StoreRadiusOption> getStoreRadius() {
        return storeRadius;
    }

    public List<StoreLocation> getStoresList() {
        return storesList;
    }

    public void setCancelISPUDeliveryMethodResourceID(String cancelISPUDeliveryMethodResourceID) {
        this.cancelISPUDeliveryMethodResourceID = cancelISPUDeliveryMethodResourceID;
    }

    public void setCancelInickupStoreLbl(String cancelInickupStoreLbl) {
        this.cancelInickupStoreLbl = cancelInickupStoreLbl;
    }

    public void setCancelStorePageLink(String cancelStorePageLink) {
        this.cancelStorePageLink = cancelStorePageLink;
    }

    public void setChooseRadiusLbl(String chooseRadiusLbl) {
        this.chooseRadiusLbl = chooseRadiusLbl;
    }

    public void setListResultsLbl(String listResultsLbl) {
        this.listResultsLbl = listResultsLbl;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public void setPickupStoreLbl(String pickupStoreLbl) {
        this.pickupStoreLbl = pickupStoreLbl;
    }

    public void setPickupStoreTitle(String pickupStoreTitle) {
        this.pickupStoreTitle = pickupStoreTitle;
    }

    public void setSearchInfo(SearchInfo searchInfo) {
        this.searchInfo = searchInfo;
    }

    /**
     * Stores the reference as given, without copying.
     */
    public void setStoreRadius(List<StoreRadiusOption> storeRadius) {
        this.storeRadius = storeRadius;
    }

    public void setStoresList(List<StoreLocation> storesList) {
        this.storesList = storesList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent writes first so that super(in) in the Parcel constructor reads its part
        // before these fields. Both methods must list the fields in the same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.pickupStoreTitle);
        dest.writeString(this.pickupStoreLbl);
        dest.writeString(this.listResultsLbl);
        // A null list is written as length -1 and read back as null.
        dest.writeTypedList(this.storesList);
        // searchInfo may be null; writeParcelable encodes that, and readParcelable then returns
        // null.
        dest.writeParcelable(this.searchInfo, flags);
        dest.writeTypedList(this.storeRadius);
        dest.writeString(this.cancelStorePageLink);
        dest.writeString(this.cancelInickupStoreLbl);
        dest.writeString(this.chooseRadiusLbl);
        dest.writeString(this.pageLink);
        dest.writeString(this.cancelISPUDeliveryMethodResourceID);
    }

    /**
     * Each read takes the next value writeToParcel wrote, so adding or moving a field on only one
     * side corrupts every value after it.
     */
    protected ISPUStoreInfoModel(Parcel in) {
        super(in);
        this.pickupStoreTitle = in.readString();
        this.pickupStoreLbl = in.readString();
        this.listResultsLbl = in.readString();
        // StoreLocation.CREATOR builds each element, giving a new ArrayList, or null if null was
        // written.
        this.storesList = in.createTypedArrayList(StoreLocation.CREATOR);
        this.searchInfo = in.readParcelable(SearchInfo.class.getClassLoader());
        // Rebuilt with StoreRadiusOption.CREATOR under the same null and empty rules as
        // storesList.
        this.storeRadius = in.createTypedArrayList(StoreRadiusOption.CREATOR);
        this.cancelStorePageLink = in.readString();
        this.cancelInickupStoreLbl = in.readString();
        this.chooseRadiusLbl = in.readString();
        this.pageLink = in.readString();
        this.cancelISPUDeliveryMethodResourceID = in.readString();
    }

    /**
     * Android finds this static CREATOR to rebuild ISPUStoreInfoModel instances and to make arrays
     * of them.
     */
    public static final Parcelable.Creator<ISPUStoreInfoModel> CREATOR = new Parcelable.Creator<ISPUStoreInfoModel>() {
        public ISPUStoreInfoModel createFromParcel(Parcel source) {
            return new ISPUStoreInfoModel(source);
        }

        public ISPUStoreInfoModel[] newArray(int size) {
            return new ISPUStoreInfoModel[size];
        }
    };
}
