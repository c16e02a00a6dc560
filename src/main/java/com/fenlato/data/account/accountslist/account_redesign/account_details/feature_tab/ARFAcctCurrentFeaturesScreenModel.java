/*
 * Holds the state for a screen that lists an account's current features: strings and labels set by
 * callers, a list of CurrentFeatureData that grows through addCurrentFeatureItem, an action and a
 * first-time flag. buildScreenSwitcherEvent passes this model to its fragment factory, so the
 * screen is built from the model's current values. writeToParcel and the Parcel constructor move
 * each field after the base class's data in one fixed order; unlike the add-features model there
 * is no changed-item list in that order.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.feature_tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features.CurrentFeatureData;
import com.fenlato.ui.account.account_redesign.account_details.features_tab.ARFAcctCurrentFeaturesScreenFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class ARFAcctCurrentFeaturesScreenModel extends ScreenBaseModel {
    private String mtn;
    private String accountNo;
    private String jSessionIdMobileApp;
    private String mandatoryColor;
    private String undoLabel;
    private String mandatoryLabel;
    /**
     * Starts empty rather than null so addCurrentFeatureItem works at once; setCurrentFeaturesList
     * stores the given list object itself, not a copy.
     */
    private List<CurrentFeatureData> currentFeaturesList = new ArrayList();
    private Action action;
    /**
     * True on a newly built model and changed only through setFirstTime; it survives a parcel
     * round trip as one byte.
     */
    private boolean firstTime = true;

    public ARFAcctCurrentFeaturesScreenModel(String screenId, String screenName) {
        super(screenId, screenName);
    }

    public ARFAcctCurrentFeaturesScreenModel(String modelId) {
        super(modelId);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // This model object is given both to the fragment factory and to the event, so the screen
        // reads whatever was set on it before this call.
        return new ScreenSwitcherEvent(ARFAcctCurrentFeaturesScreenFragment.newInstance(this), this, false);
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

    public List<CurrentFeatureData> getCurrentFeaturesList() {
        return currentFeaturesList;
    }

    public void setCurrentFeaturesList(List<CurrentFeatureData> currentFeaturesList) {
        this.currentFeaturesList = currentFeaturesList;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    /**
     * Appends to whichever list is current; after setCurrentFeaturesList(null) this throws
     * NullPointerException.
     */
    public void addCurrentFeatureItem(CurrentFeatureData item) {
        this.currentFeaturesList.add(item);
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
        // Base-class data comes first on both sides because the Parcel constructor calls super(in)
        // first; a new field must take the same slot in writing and reading.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mtn);
        dest.writeString(this.accountNo);
        dest.writeString(this.jSessionIdMobileApp);
        dest.writeString(this.mandatoryColor);
        dest.writeString(this.undoLabel);
        dest.writeString(this.mandatoryLabel);
        // A null list is written as length -1, and createTypedArrayList below then gives null, not
        // an empty list.
        dest.writeTypedList(this.currentFeaturesList);
        dest.writeParcelable(this.action, flags);
        // Stored as byte 1 or 0 and read back as true for any nonzero byte.
        dest.writeByte(this.firstTime ? (byte) 1 : (byte) 0);
    }

    protected ARFAcctCurrentFeaturesScreenModel(Parcel in) {
        super(in);
        this.mtn = in.readString();
        this.accountNo = in.readString();
        this.jSessionIdMobileApp = in.readString();
        this.mandatoryColor = in.readString();
        this.undoLabel = in.readString();
        this.mandatoryLabel = in.readString();
        // Elements are rebuilt through CurrentFeatureData.CREATOR, so each comes back as that
        // type.
        this.currentFeaturesList = in.createTypedArrayList(CurrentFeatureData.CREATOR);
        // Action's class loader lets the class recorded by writeParcelable be resolved when
        // reading.
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.firstTime = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ARFAcctCurrentFeaturesScreenModel> CREATOR = new Parcelable.Creator<ARFAcctCurrentFeaturesScreenModel>() {
        @Override
        public ARFAcctCurrentFeaturesScreenModel createFromParcel(Parcel source) {
            return new ARFAcctCurrentFeaturesScreenModel(source);
        }

        @Override
        public ARFAcctCurrentFeaturesScreenModel[] newArray(int size) {
            return new ARFAcctCurrentFeaturesScreenModel[size];
        }
    };
}
