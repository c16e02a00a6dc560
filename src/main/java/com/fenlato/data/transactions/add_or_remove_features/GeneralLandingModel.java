/*
 * Holds the data for a landing screen that lists FeatureGroup entries, together with a selected
 * title, page links, a feature-count label, an action bar title, the mtn and the account number.
 * buildScreenSwitcherEvent wraps a new GeneralLandingFragment, built from this model, in a
 * ScreenSwitcherEvent. Its fields and parcel layout are the same as EssentialLandingModel's, so a
 * change to one layout does not carry over to the other automatically. When the model is
 * parcelled, the base state comes first and the fields follow in a fixed order that the Parcel
 * constructor mirrors.
 */
package com.fenlato.data.transactions.add_or_remove_features;

import android.os.Parcel;
import android.os.Parcelable;

import app.feature.FeatureGroup;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.add_or_remove_features.GeneralLandingFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class GeneralLandingModel extends ScreenBaseModel {

    private String accountNo;
    private String actionbarTitle;
    private String featureCountLbl;
    /**
     * Null until set on a model built in code; on a copy rebuilt from a parcel it is never null.
     */
    private List<FeatureGroup> groupLists;
    private String mtn;
    /**
     * Starts as an empty string, so getPageLink returns non-null on a fresh model unless
     * setPageLink is given null.
     */
    private String pageLink = "";
    private String retrivalPageLink;
    private String selectedTitle;

    /**
     * Base-class state comes from ScreenBaseModel's no-argument constructor here, while the other
     * constructor passes transType up.
     */
    public GeneralLandingModel() {
    }

    public GeneralLandingModel(String transType) {
        super(transType);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // A fresh fragment is created per call; the model itself is shared between the fragment
        // and the event.
        return new ScreenSwitcherEvent(GeneralLandingFragment.newInstance(this), this, false);
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getActionbarTitle() {
        return actionbarTitle;
    }

    public String getFeatureCountLbl() {
        return featureCountLbl;
    }

    public List<FeatureGroup> getGroupLists() {
        return groupLists;
    }

    public String getMtn() {
        return mtn;
    }

    public String getPageLink() {
        return pageLink;
    }

    public String getRetrivalPageLink() {
        return retrivalPageLink;
    }

    public String getSelectedTitle() {
        return selectedTitle;
    }


    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }


    public void setActionbarTitle(String actionbarTitle) {
        this.actionbarTitle = actionbarTitle;
    }

    public void setFeatureCountLbl(String featureCountLbl) {
        this.featureCountLbl = featureCountLbl;
    }

    public void setGroupLists(List<FeatureGroup> groupLists) {
        // Keeps the reference passed in; no copy is made.
        this.groupLists = groupLists;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public void setRetrivalPageLink(String retrivalPageLink) {
        this.retrivalPageLink = retrivalPageLink;
    }

    public void setSelectedTitle(String selectedTitle) {
        this.selectedTitle = selectedTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base state goes first so that super(in) in the Parcel constructor consumes it before the
        // fields below.
        super.writeToParcel(dest, flags);
        dest.writeString(this.selectedTitle);
        dest.writeString(this.pageLink);
        // Each element is written with its type, and the matching readList call passes the
        // FeatureGroup class loader to resolve it.
        dest.writeList(this.groupLists);
        dest.writeString(this.mtn);
        dest.writeString(this.accountNo);
        dest.writeString(this.retrivalPageLink);
        dest.writeString(this.actionbarTitle);
        dest.writeString(this.featureCountLbl);
    }

    protected GeneralLandingModel(Parcel in) {
        super(in);
        this.selectedTitle = in.readString();
        this.pageLink = in.readString();
        // readList fills an existing list, so one is allocated first; a written null list
        // therefore returns as an empty list.
        groupLists = new ArrayList<FeatureGroup>();
        in.readList(this.groupLists, FeatureGroup.class.getClassLoader());
        this.mtn = in.readString();
        this.accountNo = in.readString();
        this.retrivalPageLink = in.readString();
        this.actionbarTitle = in.readString();
        this.featureCountLbl = in.readString();
    }

    /**
     * Used by Android to recreate the model from a parcel through the protected constructor.
     */
    public static final Parcelable.Creator<GeneralLandingModel> CREATOR = new Parcelable.Creator<GeneralLandingModel>() {
        @Override
        public GeneralLandingModel createFromParcel(Parcel source) {
            return new GeneralLandingModel(source);
        }

        @Override
        public GeneralLandingModel[] newArray(int size) {
            return new GeneralLandingModel[size];
        }
    };
}
