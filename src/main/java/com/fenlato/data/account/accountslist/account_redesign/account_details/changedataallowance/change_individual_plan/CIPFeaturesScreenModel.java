/*
 * Holds the state for the individual plan features screen: account, plan and session strings, a
 * label, a list of string ids and a list of FeatureGroup items. A caller constructs it with an id,
 * adds groups and ids through the two add methods or replaces the lists with setters, then calls
 * buildScreenSwitcherEvent to get an event wrapping a new CIPFeaturesScreenFragment for this
 * model. As a Parcelable it writes the ScreenBaseModel data first and then its own fields in an
 * order that differs from the declaration order. The Parcel constructor mirrors that write order
 * exactly.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_individual_plan;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_individual_plan.CIPFeaturesScreenFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

import plan.FeatureGroup;

public class CIPFeaturesScreenModel extends ScreenBaseModel{
    private String mtn;
    private String transType;
    private String accountNo;
    private String selectedPlanId;
    private String jSessionIdMobileApp;
    private String planCategoryId;
    private String currentPlanId;
    private String fullARFLbl;
    /**
     * Parceled with writeStringList, so its entries come back as a new ArrayList of strings.
     */
    private List<String> preSelectedFeatureId;
    private List<FeatureGroup> featureGroupList;

    public CIPFeaturesScreenModel(String id) {
        super(id);
        // Both lists start empty so that the add methods can append straight away.
        this.preSelectedFeatureId = new ArrayList<>();
        this.featureGroupList = new ArrayList<>();
    }

    /**
     * Appends to featureGroupList in place. A null list set through setFeatureGroupList makes this
     * throw NullPointerException.
     */
    public void addToItemsList(FeatureGroup item) {
        featureGroupList.add(item);
    }
    /**
     * Duplicates are not filtered, so adding the same id twice stores it twice.
     */
    public void addToPreSelectedFeatureIdsList(String item) {
        preSelectedFeatureId.add(item);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Each call builds a new CIPFeaturesScreenFragment from this model.
        return new ScreenSwitcherEvent(CIPFeaturesScreenFragment.newInstance(this), this, false);
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getCurrentPlanId() {
        return currentPlanId;
    }

    /**
     * Returns the live list, so changes a caller makes to it are what writeToParcel later writes.
     */
    public List<FeatureGroup> getFeatureGroupList() {
        return featureGroupList;
    }

    public String getFullARFLbl() {
        return fullARFLbl;
    }

    public String getJSessionIdMobileApp() {
        return jSessionIdMobileApp;
    }

    public String getMtn() {
        return mtn;
    }

    public String getPlanCategoryId() {
        return planCategoryId;
    }

    public List<String> getPreSelectedFeatureId() {
        return preSelectedFeatureId;
    }

    public String getSelectedPlanId() {
        return selectedPlanId;
    }

    @Override
    public String getTransType() {
        return transType;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setCurrentPlanId(String currentPlanId) {
        this.currentPlanId = currentPlanId;
    }

    public void setFeatureGroupList(List<FeatureGroup> featureGroupList) {
        this.featureGroupList = featureGroupList;
    }

    public void setFullARFLbl(String fullARFLbl) {
        this.fullARFLbl = fullARFLbl;
    }

    public void setJSessionIdMobileApp(String jSessionIdMobileApp) {
        this.jSessionIdMobileApp = jSessionIdMobileApp;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public void setPlanCategoryId(String planCategoryId) {
        this.planCategoryId = planCategoryId;
    }

    /**
     * Replaces the list reference outright. A null passed here is written as null and is null
     * again after unparceling.
     */
    public void setPreSelectedFeatureId(List<String> preSelectedFeatureId) {
        this.preSelectedFeatureId = preSelectedFeatureId;
    }

    public void setSelectedPlanId(String selectedPlanId) {
        this.selectedPlanId = selectedPlanId;
    }

    @Override
    public void setTransType(String transType) {
        this.transType = transType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mtn);
        dest.writeString(this.transType);
        // The session string is written third, after transType and before accountNo, which is not
        // the declaration order. The constructor follows this write order.
        dest.writeString(this.jSessionIdMobileApp);
        dest.writeString(this.accountNo);
        dest.writeString(this.planCategoryId);
        dest.writeString(this.selectedPlanId);
        dest.writeString(this.fullARFLbl);
        dest.writeString(this.currentPlanId);
        // The string list comes before the typed list both here and in the constructor. Reading
        // them the other way round would misread the stream.
        dest.writeStringList(this.preSelectedFeatureId);
        // Each group is written through its own writeToParcel and read back with
        // FeatureGroup.CREATOR.
        dest.writeTypedList(this.featureGroupList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added to writeToParcel needs a read at the same position here, after the
     * base-class data that super(in) consumes.
     */
    protected CIPFeaturesScreenModel(Parcel in) {
        super(in);
        this.mtn = in.readString();
        this.transType = in.readString();
        this.jSessionIdMobileApp = in.readString();
        this.accountNo = in.readString();
        this.planCategoryId = in.readString();
        this.selectedPlanId = in.readString();
        this.fullARFLbl = in.readString();
        this.currentPlanId = in.readString();
        this.preSelectedFeatureId = in.createStringArrayList();
        this.featureGroupList = in.createTypedArrayList(FeatureGroup.CREATOR);
    }

    /**
     * Looked up by name when the framework rebuilds this model from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<CIPFeaturesScreenModel> CREATOR = new Parcelable.Creator<CIPFeaturesScreenModel>() {
        @Override
        public CIPFeaturesScreenModel createFromParcel(Parcel source) {
            return new CIPFeaturesScreenModel(source);
        }

        @Override
        public CIPFeaturesScreenModel[] newArray(int size) {
            return new CIPFeaturesScreenModel[size];
        }
    };
}
