/*
 * Holds the state for one feature-landing screen as a Parcelable model: account and line
 * identifiers, titles, page links, a count label and a list of feature groups, each filled in
 * through plain setters. buildScreenSwitcherEvent builds the matching fragment from this instance
 * and wraps both in a ScreenSwitcherEvent. writeToParcel and the Parcel constructor are a matched
 * pair. Each lets the base class handle its own data first, then writes or reads the same eight
 * fields in the same order, so the model survives being passed through a Parcel.
 */
package com.fenlato.data.transactions.add_or_remove_features;

import android.os.Parcel;
import android.os.Parcelable;

import app.feature.FeatureGroup;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.add_or_remove_features.InternationalFeaturesLandingFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class InternationalFeaturesLandingModel extends ScreenBaseModel {

    private String actionbarTitle;
    /**
     * Starts as an empty string for instances made with the public constructors. The Parcel
     * constructor overwrites it with whatever was written, which can be null.
     */
    private String pageLink = "";
    private String retrivePageLink;
    private String selectedTitle;
    private List<FeatureGroup> groupLists;
    private String featureCountLbl;
    private String accountNo;
    private String mtn;


    public InternationalFeaturesLandingModel() {
        super();
    }

    /**
     * Must read values in exactly the order writeToParcel wrote them, and only after super has
     * consumed the base class's part. Reordering one side without the other shifts every later
     * value into the wrong field.
     */
    protected InternationalFeaturesLandingModel(Parcel in) {
        super(in);
        selectedTitle = in.readString();
        pageLink = in.readString();
        // A fresh list is needed because readList fills the list it is given. After a restore the
        // field is therefore a non-null ArrayList, even though the public constructors leave it
        // null.
        groupLists = new ArrayList<FeatureGroup>();
        // The FeatureGroup class loader is what lets the parcel instantiate the stored elements.
        in.readList(groupLists, FeatureGroup.class.getClassLoader());
        mtn = in.readString();
        accountNo = in.readString();
        retrivePageLink = in.readString();
        actionbarTitle = in.readString();
        featureCountLbl = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when unparceling, so it must stay
     * public, static and named exactly so.
     */
    public static final Parcelable.Creator<InternationalFeaturesLandingModel> CREATOR = new Parcelable.Creator<InternationalFeaturesLandingModel>() {
        @Override
        public InternationalFeaturesLandingModel createFromParcel(Parcel source) {
            return new InternationalFeaturesLandingModel(source);
        }

        @Override
        public InternationalFeaturesLandingModel[] newArray(int size) {
            return new InternationalFeaturesLandingModel[size];
        }
    };

    public InternationalFeaturesLandingModel(String parent) {
        super(parent);
    }

    @Override
    public int describeContents() {
        // Zero means no special contents, such as file descriptors, are flagged in the parcelled
        // form.
        return 0;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The fragment is created from this model, and the same model is passed again as the
        // event's second argument.
        return new ScreenSwitcherEvent(
                InternationalFeaturesLandingFragment.newInstance(this),
                this
                , false);
    }


    public String getSelectedTitle() {
        return selectedTitle;
    }

    public void setSelectedTitle(String selectedTitle) {
        this.selectedTitle = selectedTitle;
    }

    public String getPageLink() {
        return pageLink;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public List<FeatureGroup> getGroupLists() {
        // Returns the stored list itself, so callers that modify it change this model's state.
        return groupLists;
    }

    public void setGroupLists(List<FeatureGroup> groupLists) {
        this.groupLists = groupLists;
    }

    public String getFeatureCountLbl() {
        return featureCountLbl;
    }

    public void setFeatureCountLbl(String featureCountLbl) {
        this.featureCountLbl = featureCountLbl;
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

    public String getRetrivePageLink() {
        return retrivePageLink;
    }

    public void setRetrivePageLink(String retrivePageLink) {
        this.retrivePageLink = retrivePageLink;
    }


    public String getActionbarTitle() {
        return actionbarTitle;
    }

    public void setActionbarTitle(String actionbarTitle) {
        this.actionbarTitle = actionbarTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence below is the wire format the Parcel constructor depends on. It follows no
        // particular field declaration order, so any new field must be added at the same position
        // in both methods.
        super.writeToParcel(dest, flags);
        dest.writeString(this.selectedTitle);
        dest.writeString(this.pageLink);
        dest.writeList(this.groupLists);
        dest.writeString(this.mtn);
        dest.writeString(this.accountNo);
        dest.writeString(this.retrivePageLink);
        dest.writeString(this.actionbarTitle);
        dest.writeString(this.featureCountLbl);
    }
}
