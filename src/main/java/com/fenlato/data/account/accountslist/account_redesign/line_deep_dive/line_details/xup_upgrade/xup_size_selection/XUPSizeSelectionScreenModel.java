/*
 * Holds the state of a size-selection screen: label and id strings, a list of
 * XupSizeSelectionDevicesSku entries and several int positions, on top of ScreenBaseModel data.
 * Only part of that state survives parceling. selectedItemPosition and chunkkedSizeArray are never
 * written, so a model rebuilt from a Parcel has selectedItemPosition 0 and an empty
 * chunkkedSizeArray. buildScreenSwitcherEvent passes the model to
 * ObteVioCustomizationScreen.newInstance and also to the event.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_size_selection;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_size_selection.ObteVioCustomizationScreen;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class XUPSizeSelectionScreenModel extends ScreenBaseModel {


    private String pickClrStrg;
    private String curUnabLbl;
    private String jSessionIdMobileApp;
    private String torneRio;

    private String deviceId;
    private String skuId;

    private int selectedSizeIndex;
    private int selectedItemPosition;
    /**
     * Package-private, unlike the other fields, so classes in this package can reach it directly
     * as well as through its accessors.
     */
    List<List<String>> chunkkedSizeArray = new ArrayList<>();
    /**
     * Starts empty so addAll works on a new instance.
     */
    private List<XupSizeSelectionDevicesSku> sizeList = new ArrayList<>();
    /**
     * paginationIndex and selectedSizeIndex are stored as given; nothing here checks them against
     * the size of sizeList or chunkkedSizeArray.
     */
    private int paginationIndex;

    public XUPSizeSelectionScreenModel() {

    }

    public XUPSizeSelectionScreenModel(String name) {
        super(name);
    }

    /**
     * Must mirror writeToParcel exactly. torneRio is read last, after the two ints, though it
     * is declared earlier.
     */
    protected XUPSizeSelectionScreenModel(Parcel in) {
        super(in);
        pickClrStrg = in.readString();
        curUnabLbl = in.readString();
        jSessionIdMobileApp = in.readString();
        deviceId = in.readString();
        skuId = in.readString();
        // chunkkedSizeArray is not part of the parcel, so a restored model gets a new empty list
        // here instead of any earlier chunks.
        chunkkedSizeArray = new ArrayList<>();
        // Each entry is rebuilt through XupSizeSelectionDevicesSku.CREATOR; a null list written by
        // writeTypedList comes back as null, and addAll needs a non-null list.
        sizeList = in.createTypedArrayList(XupSizeSelectionDevicesSku.CREATOR);
        paginationIndex = in.readInt();
        selectedSizeIndex = in.readInt();
        torneRio = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract the Parcel constructor reads back; selectedItemPosition is
        // left out, so after a round trip it reads as 0.
        super.writeToParcel(dest, flags);
        dest.writeString(pickClrStrg);
        dest.writeString(curUnabLbl);
        dest.writeString(jSessionIdMobileApp);
        dest.writeString(deviceId);
        dest.writeString(skuId);
        dest.writeTypedList(sizeList);
        dest.writeInt(paginationIndex);
        dest.writeInt(selectedSizeIndex);
        dest.writeString(torneRio);
    }

    public int getSelectedSizeIndex() {
        return selectedSizeIndex;
    }

    public void setSelectedSizeIndex(int selectedSizeIndex) {
        this.selectedSizeIndex = selectedSizeIndex;
    }

    /**
     * In memory only: this value is not written to the parcel.
     */
    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    public void setSelectedItemPosition(int selectedItemPosition) {
        this.selectedItemPosition = selectedItemPosition;
    }

    public int getPaginationIndex() {
        return paginationIndex;
    }

    public void setPaginationIndex(int paginationIndex) {
        this.paginationIndex = paginationIndex;
    }

    public String getTorneRio() {
        return torneRio;
    }

    public void setTorneRio(String torneRio) {
        this.torneRio = torneRio;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<XUPSizeSelectionScreenModel> CREATOR = new Parcelable.Creator<XUPSizeSelectionScreenModel>() {
        @Override
        public XUPSizeSelectionScreenModel createFromParcel(Parcel in) {
            return new XUPSizeSelectionScreenModel(in);
        }

        @Override
        public XUPSizeSelectionScreenModel[] newArray(int size) {
            return new XUPSizeSelectionScreenModel[size];
        }
    };

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The same model object is passed both to the screen factory and to the event.
        return new ScreenSwitcherEvent(ObteVioCustomizationScreen.newInstance(this),this,false);
    }

    public String getPickClrStrg() {
        return pickClrStrg;
    }

    public void setPickClrStrg(String pickClrStrg) {
        this.pickClrStrg = pickClrStrg;
    }

    public String getCurUnabLbl() {
        return curUnabLbl;
    }

    public void setCurUnabLbl(String curUnabLbl) {
        this.curUnabLbl = curUnabLbl;
    }

    public String getJSessionIdMobileApp() {
        return jSessionIdMobileApp;
    }

    public void setJSessionIdMobileApp(String jSessionIdMobileApp) {
        this.jSessionIdMobileApp = jSessionIdMobileApp;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public List<List<String>> getChunkkedSizeArray() {
        return chunkkedSizeArray;
    }

    public List<XupSizeSelectionDevicesSku> getSizeList() {
        return sizeList;
    }

    public void setSizeList(List<XupSizeSelectionDevicesSku> sizeList) {
        this.sizeList = sizeList;
    }

    public void setChunkkedSizeArray(List<List<String>> chunkkedSizeArray) {
        this.chunkkedSizeArray = chunkkedSizeArray;
    }

    /**
     * Appends every element of items to the existing sizeList, in order; both items and sizeList
     * must be non-null.
     */
    public void addAll(List<XupSizeSelectionDevicesSku> items){
        this.sizeList.addAll(items);
    }
}
