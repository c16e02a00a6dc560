/*
 * Holds the data for a landing screen: account number, mtn, action bar title and a list of
 * DeepDiveTab entries. buildScreenSwitcherEvent wraps a new ARFLandingFragment, built from this
 * model, in a ScreenSwitcherEvent. When the model is parcelled, the ScreenBaseModel state is
 * written first, then the tab list, then the three strings. The Parcel constructor reads them back
 * in that exact order.
 */
package com.fenlato.data.transactions.add_or_remove_features;

import android.os.Parcel;
import android.os.Parcelable;

import app.event.ScreenSwitcherEvent;
import app.feature.DeepDiveTab;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.add_or_remove_features.ARFLandingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Model class for Landing Page
 */
public class ARFLandingScreenModel extends ScreenBaseModel {


    public static final Parcelable.Creator<ARFLandingScreenModel> CREATOR = new Parcelable.Creator<ARFLandingScreenModel>() {
        @Override
        public ARFLandingScreenModel createFromParcel(Parcel in) {
            return new ARFLandingScreenModel(in);
        }

        @Override
        public ARFLandingScreenModel[] newArray(int size) {
            return new ARFLandingScreenModel[size];
        }
    };

    private String accountNo;
    /**
     * Starts as an empty list so addFeaturesTab works without a prior setArfTabList call; if
     * setArfTabList is given null, a later addFeaturesTab throws NullPointerException.
     */
    private List<DeepDiveTab> arfTabList = new ArrayList<>();
    private String mtn;
    private String actionbarTitle;

    public ARFLandingScreenModel(String transType) {
        super(transType);
    }

    /**
     * Appends to the list that getArfTabList returns, so callers holding that list see the new
     * tab.
     */
    public void addFeaturesTab(DeepDiveTab obj) {
        arfTabList.add(obj);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {

        // A new fragment is built on every call, and this model is passed both to the fragment and
        // to the event.
        return new ScreenSwitcherEvent(ARFLandingFragment.newInstance(this), this, false);
    }

    public String getAccountNo() {
        return accountNo;
    }



    public String getActionbarTitle() {
        return actionbarTitle;
    }

    public List<DeepDiveTab> getArfTabList() {
        return arfTabList;
    }

    public String getMtn() {
        return mtn;
    }


    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }


    public void setActionbarTitle(String actionbarTitle) {
        this.actionbarTitle = actionbarTitle;
    }

    public void setArfTabList(List<DeepDiveTab> arfTabList) {
        // Stores the caller's list reference without copying it, so later changes to that list
        // show up here.
        this.arfTabList = arfTabList;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base-class state is written first because the Parcel constructor calls super(in) before
        // reading its own fields.
        super.writeToParcel(dest, flags);
        // typed form, matching createTypedArrayList on the read side
        dest.writeTypedList(this.arfTabList);
        dest.writeString(this.accountNo);
        dest.writeString(this.mtn);
        dest.writeString(this.actionbarTitle);
    }

    protected ARFLandingScreenModel(Parcel in) {
        super(in);
        // createTypedArrayList builds a new list through DeepDiveTab.CREATOR; a null list written
        // by writeTypedList comes back as null here.
        this.arfTabList = in.createTypedArrayList(DeepDiveTab.CREATOR);
        this.accountNo = in.readString();
        this.mtn = in.readString();
        this.actionbarTitle = in.readString();

    }


}
