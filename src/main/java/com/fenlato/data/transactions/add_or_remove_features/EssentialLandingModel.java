/*
 * Holds the data for a landing screen that lists FeatureGroup entries, together with a selected
 * title, page links, a feature-count label, an action bar title, the mtn and the account number.
 * buildScreenSwitcherEvent wraps a new EssentialLandingFragment, built from this model, in a
 * ScreenSwitcherEvent. Its fields, defaults and parcel layout match GeneralLandingModel one for
 * one; only the fragment it opens differs. When the model is parcelled, the base state comes
 * first, then the fields in a fixed order that the Parcel constructor repeats.
 */
package com.fenlato.data.transactions.add_or_remove_features;

import android.os.Parcel;
import android.os.Parcelable;

import app.feature.FeatureGroup;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.add_or_remove_features.EssentialLandingFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class EssentialLandingModel extends ScreenBaseModel {

    private String accountNo;
    private String actionbarTitle;
    private String featureCountLbl;
    /**
     * Null on a model built in code until setGroupLists runs; after unparcelling it is always a
     * non-null ArrayList.
     */
    private List<FeatureGroup> groupLists;
    private String mtn;
    /**
     * Defaults to an empty string rather than null on models built in code; a value set through
     * setPageLink, null included, is parcelled as is.
     */
    private String pageLink = "";
    private String retrivalPageLink;
    private String selectedTitle;

    /**
     * Skips the transType constructor of ScreenBaseModel, so base state is whatever its
     * no-argument constructor leaves.
     */
    public EssentialLandingModel() {
    }

    public EssentialLandingModel(String transType) {
        super(transType);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(EssentialLandingFragment.newInstance(this), this, false);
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
        // Stores the caller's list reference, so later changes to that list reach this model and
        // its fragment.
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
        // Order after the base state is selectedTitle, pageLink, groupLists, mtn, accountNo,
        // retrivalPageLink, actionbarTitle, featureCountLbl; the constructor below must read in
        // exactly this order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.selectedTitle);
        dest.writeString(this.pageLink);
        // writeList records each element's type along with its data, so reading needs the
        // FeatureGroup class loader.
        dest.writeList(this.groupLists);
        dest.writeString(this.mtn);
        dest.writeString(this.accountNo);
        dest.writeString(this.retrivalPageLink);
        dest.writeString(this.actionbarTitle);
        dest.writeString(this.featureCountLbl);
    }

    protected EssentialLandingModel(Parcel in) {
        super(in);
        this.selectedTitle = in.readString();
        this.pageLink = in.readString();
        // A new ArrayList is allocated because readList appends into an existing list and does not
        // create one.
        groupLists = new ArrayList<FeatureGroup>();
        in.readList(this.groupLists, FeatureGroup.class.getClassLoader());
        this.mtn = in.readString();
        this.accountNo = in.readString();
        this.retrivalPageLink = in.readString();
        this.actionbarTitle = in.readString();
        this.featureCountLbl = in.readString();
    }

    /**
     * Android calls this to rebuild the model from a parcel; it delegates to the protected
     * constructor.
     */
    public static final Parcelable.Creator<EssentialLandingModel> CREATOR = new Parcelable.Creator<EssentialLandingModel>() {
        @Override
        public EssentialLandingModel createFromParcel(Parcel source) {
            return new EssentialLandingModel(source);
        }

        @Override
        public EssentialLandingModel[] newArray(int size) {
            return new EssentialLandingModel[size];
        }
    };
}
