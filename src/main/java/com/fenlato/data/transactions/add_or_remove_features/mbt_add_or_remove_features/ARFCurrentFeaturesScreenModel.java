/*
 * Carries the data for a current-features screen. It holds identifiers and a session id string, a
 * mandatory colour, undo and mandatory labels, a KnowMoreModel popup held in dpPopup, a list of
 * CurrentFeatureData items and a flow-type string. Items are added one at a time through
 * addCurrentFeatureItem, and buildScreenSwitcherEvent opens ARFCurrentFeaturesScreenFragment with
 * this model. writeToParcel lays the fields out as six strings, the popup, the item list and the
 * flow type. The Parcel constructor reads them back in that same sequence after the base class has
 * read its own part.
 */
package com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features;

import android.os.Parcel;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFCurrentFeaturesScreenFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class ARFCurrentFeaturesScreenModel extends ScreenBaseModel {
    private String mtn;
    private String accountNo;
    private String jSessionIdMobileApp;

    private String mandatoryColor;
    private String undoLabel;
    private String mandatoryLabel;
    /**
     * Nested Parcelable, written with its class name so it can be null and still be read back.
     */
    private KnowMoreModel dpPopup;

    /**
     * Starts empty so addCurrentFeatureItem works on a new model. Parcel restore and the setter
     * can replace it.
     */
    private List<CurrentFeatureData> currentFeaturesList = new ArrayList<CurrentFeatureData>();
    private String currentFlowType;

    public ARFCurrentFeaturesScreenModel(String parent) {
        super(parent);
    }

    /**
     * Forwards both strings to the base-class constructor without keeping them.
     */
    public ARFCurrentFeaturesScreenModel(String parent, String s1) {
        super(parent, s1);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Creates the fragment from this model and passes the model again as the event's second
        // argument.
        return new ScreenSwitcherEvent(
                ARFCurrentFeaturesScreenFragment.newInstance(this),
                this
                , false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first because the Parcel constructor consumes its data with
        // super(in) before any field here.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mtn);
        dest.writeString(this.accountNo);
        dest.writeString(this.jSessionIdMobileApp);
        dest.writeString(this.mandatoryColor);
        dest.writeString(this.undoLabel);
        dest.writeString(this.mandatoryLabel);
        // writeParcelable stores the class name followed by the object's own data, or a null
        // marker when dpPopup is null. readParcelable then returns null in that case.
        dest.writeParcelable(this.dpPopup, flags);
        // Written as a typed list of CurrentFeatureData without per-item class names. The reader
        // must use CurrentFeatureData.CREATOR to match.
        dest.writeTypedList(currentFeaturesList);
        dest.writeString(this.currentFlowType);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. A mismatch anywhere shifts every later
     * field, including the popup and list.
     */
    protected ARFCurrentFeaturesScreenModel(Parcel in) {
        super(in);
        this.mtn = in.readString();
        this.accountNo = in.readString();
        this.jSessionIdMobileApp = in.readString();
        this.mandatoryColor = in.readString();
        this.undoLabel = in.readString();
        this.mandatoryLabel = in.readString();
        // The KnowMoreModel class loader is what resolves the class name written by
        // writeParcelable.
        this.dpPopup = in.readParcelable(KnowMoreModel.class.getClassLoader());
        // Returns a new ArrayList of the written items, or null if the list was written as null.
        this.currentFeaturesList = in.createTypedArrayList(CurrentFeatureData.CREATOR);
        this.currentFlowType = in.readString();
    }

    /**
     * Android's unparceling looks this field up by the exact name CREATOR.
     */
    public static final Creator<ARFCurrentFeaturesScreenModel> CREATOR = new Creator<ARFCurrentFeaturesScreenModel>() {
        @Override
        public ARFCurrentFeaturesScreenModel createFromParcel(Parcel source) {
            return new ARFCurrentFeaturesScreenModel(source);
        }

        @Override
        public ARFCurrentFeaturesScreenModel[] newArray(int size) {
            return new ARFCurrentFeaturesScreenModel[size];
        }
    };

    public String getMtn() {
        return mtn;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getJSessionIdMobileApp() {
        return jSessionIdMobileApp;
    }

    public void setJSessionIdMobileApp(String jSessionIdMobileApp) {
        this.jSessionIdMobileApp = jSessionIdMobileApp;
    }

    public String getMandatoryColor() {
        return mandatoryColor;
    }

    public void setMandatoryColor(String mandatoryColor) {
        this.mandatoryColor = mandatoryColor;
    }

    public String getUndoLabel() {
        return undoLabel;
    }

    public void setUndoLabel(String undoLabel) {
        this.undoLabel = undoLabel;
    }

    public String getMandatoryLabel() {
        return mandatoryLabel;
    }

    public void setMandatoryLabel(String mandatoryLabel) {
        this.mandatoryLabel = mandatoryLabel;
    }

    public KnowMoreModel getDpPopup() {
        return dpPopup;
    }

    public void setDpPopup(KnowMoreModel dpPopup) {
        this.dpPopup = dpPopup;
    }

    public List<CurrentFeatureData> getCurrentFeaturesList() {
        // Returns the held list itself, so edits through it change the model.
        return currentFeaturesList;
    }

    public void setCurrentFeaturesList(List<CurrentFeatureData> currentFeaturesList) {
        this.currentFeaturesList = currentFeaturesList;
    }

    public void addCurrentFeatureItem(CurrentFeatureData data) {
        // Appends to the currently held list, so that list must be non-null and modifiable.
        this.currentFeaturesList.add(data);
    }

    public String getCurrentFlowType() {
        return currentFlowType;
    }

    public void setCurrentFlowType(String currentFlowType) {
        this.currentFlowType = currentFlowType;
    }
}
