/*
 * Holds the state for a screen that adds features to an account: strings and labels set by
 * callers, a list of feature items to offer that grows through addFeatureItem, a list of changed
 * items, an action and a first-time flag. buildScreenSwitcherEvent passes this model to the
 * fragment factory, so the screen is built from the model's current values. writeToParcel and the
 * Parcel constructor move every field after the base class's own data, in one fixed order, so the
 * model can be rebuilt when Android passes it between components.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.feature_tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.account.account_redesign.account_details.features_tab.ARFAcctAddFeaturesScreenFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class ARFAcctAddFeaturesScreenModel extends ScreenBaseModel {
    private String mtn;
    private String accountNo;
    private String jSessionIdMobileApp;
    private String mandatoryColor;
    private String undoLabel;
    private String mandatoryLabel;
    /**
     * Starts empty rather than null so addFeatureItem works at once; setAddFeaturesList stores the
     * caller's list object itself, so later additions go into that same object.
     */
    private List<AddFeatureItem> addFeaturesList = new ArrayList();
    private Action action;
    private List<ChangedItem> changedList = new ArrayList<>();
    /**
     * True on a newly built model; it only changes through setFirstTime and keeps its value across
     * a parcel round trip.
     */
    private boolean firstTime = true;

    public ARFAcctAddFeaturesScreenModel(String screenId, String screenName) {
        super(screenId, screenName);
    }

    public ARFAcctAddFeaturesScreenModel(String modelId) {
        super(modelId);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The same model object goes both to the fragment factory and into the event, so values
        // set on it before this call are what the new screen sees.
        return new ScreenSwitcherEvent(ARFAcctAddFeaturesScreenFragment.newInstance(this), this, false);
    }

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

    public List<AddFeatureItem> getAddFeaturesList() {
        return addFeaturesList;
    }

    public void setAddFeaturesList(List<AddFeatureItem> addFeaturesList) {
        this.addFeaturesList = addFeaturesList;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public List<ChangedItem> getChangedList() {
        return changedList;
    }

    public void setChangedList(List<ChangedItem> changedList) {
        this.changedList = changedList;
    }

    /**
     * Appends to whichever list is current, so after setAddFeaturesList(null) this throws
     * NullPointerException, and a list that rejects additions throws too.
     */
    public void addFeatureItem(AddFeatureItem item) {
        this.addFeaturesList.add(item);
    }

    public boolean isFirstTime() {
        return firstTime;
    }

    public void setFirstTime(boolean firstTime) {
        this.firstTime = firstTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first here and is read first by super(in) below; any field added
        // must be written and read at the same position on both sides, or every later value is
        // read from the wrong place.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mtn);
        dest.writeString(this.accountNo);
        dest.writeString(this.jSessionIdMobileApp);
        dest.writeString(this.mandatoryColor);
        dest.writeString(this.undoLabel);
        dest.writeString(this.mandatoryLabel);
        // writeTypedList writes a null list as length -1, and createTypedArrayList then returns
        // null rather than an empty list, so a null list stays null after restore.
        dest.writeTypedList(this.addFeaturesList);
        dest.writeParcelable(this.action, flags);
        dest.writeTypedList(this.changedList);
        // The flag is stored as one byte, 1 or 0, and read back as true for any nonzero byte.
        dest.writeByte(this.firstTime ? (byte) 1 : (byte) 0);
    }

    protected ARFAcctAddFeaturesScreenModel(Parcel in) {
        super(in);
        this.mtn = in.readString();
        this.accountNo = in.readString();
        this.jSessionIdMobileApp = in.readString();
        this.mandatoryColor = in.readString();
        this.undoLabel = in.readString();
        this.mandatoryLabel = in.readString();
        // Each element is rebuilt through AddFeatureItem.CREATOR, so items come back as
        // AddFeatureItem with their selected flag restored.
        this.addFeaturesList = in.createTypedArrayList(AddFeatureItem.CREATOR);
        // Action's class loader is passed so that the class named by writeParcelable can be found
        // and its creator used when reading.
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.changedList = in.createTypedArrayList(ChangedItem.CREATOR);
        this.firstTime = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ARFAcctAddFeaturesScreenModel> CREATOR = new Parcelable.Creator<ARFAcctAddFeaturesScreenModel>() {
        @Override
        public ARFAcctAddFeaturesScreenModel createFromParcel(Parcel source) {
            return new ARFAcctAddFeaturesScreenModel(source);
        }

        @Override
        public ARFAcctAddFeaturesScreenModel[] newArray(int size) {
            return new ARFAcctAddFeaturesScreenModel[size];
        }
    };
}
