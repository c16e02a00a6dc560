/*
 * Carries the data for a second feature-landing screen: identifiers, titles, page links, a count
 * label and a list of feature groups. The only logic is Parcelable support and the screen switch.
 * buildScreenSwitcherEvent hands this model to ProductivityToolsLandingFragment.newInstance and
 * pairs the result with the model. The parcel format is defined by writeToParcel and mirrored
 * field by field in the Parcel constructor, base-class data first.
 */
package com.fenlato.data.transactions.add_or_remove_features;

import android.os.Parcel;

import app.feature.FeatureGroup;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.add_or_remove_features.ProductivityToolsLandingFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class ProductivityToolsLandingModel extends ScreenBaseModel {

    private String selectedTitle;
    /**
     * Empty by default only until a Parcel restore, which replaces it with the written value, null
     * included.
     */
    private String pageLink = "";
    private List<FeatureGroup> groupLists;
    private String featureCountLbl;
    private String accountNo;
    private String mtn;
    private String retrivalPageLink;
    private String actionbarTitle;


    public ProductivityToolsLandingModel() {
        super();
    }

    /**
     * Mirrors writeToParcel: selectedTitle, pageLink, the group list, mtn, accountNo,
     * retrivalPageLink, actionbarTitle, then featureCountLbl. Any drift between the two orders
     * corrupts every field after the mismatch.
     */
    protected ProductivityToolsLandingModel(Parcel in) {
        super(in);
        selectedTitle = in.readString();
        pageLink = in.readString();
        // readList adds into an existing list, so one is created first. As a result, a restored
        // model always has a non-null groupLists.
        groupLists = new ArrayList<FeatureGroup>();
        in.readList(groupLists, FeatureGroup.class.getClassLoader());
        mtn = in.readString();
        accountNo = in.readString();
        retrivalPageLink = in.readString();
        actionbarTitle = in.readString();
        featureCountLbl = in.readString();

    }

    /**
     * Unparceling code looks up this field reflectively by its exact name CREATOR.
     */
    public static final Creator<ProductivityToolsLandingModel> CREATOR = new Creator<ProductivityToolsLandingModel>() {
        @Override
        public ProductivityToolsLandingModel createFromParcel(Parcel source) {
            return new ProductivityToolsLandingModel(source);
        }

        @Override
        public ProductivityToolsLandingModel[] newArray(int size) {
            return new ProductivityToolsLandingModel[size];
        }
    };

    public ProductivityToolsLandingModel(String parent) {
        super(parent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The fragment is built from this model, and the model rides along as the event's second
        // argument.
        return new ScreenSwitcherEvent(
                ProductivityToolsLandingFragment.newInstance(this),
                this
                , false);
    }

    public String getSelectedTitle() {
        return selectedTitle;
    }

    public void setSelectedTitle(String selectedTitle) {
        this.selectedTitle = selectedTitle;
    }


    public String getMtn() {
        return mtn;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }


    public String getPageLink() {
        return pageLink;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public List<FeatureGroup> getGroupLists() {
        // The list is returned by reference, not copied.
        return groupLists;
    }

    public void setGroupLists(List<FeatureGroup> groupList) {
        // Stores the caller's list as is, so later changes the caller makes show up here.
        this.groupLists = groupList;
    }

    public String getFeatureCountLbl() {
        return featureCountLbl;
    }

    public void setFeatureCountLbl(String featureCountLbl) {
        this.featureCountLbl = featureCountLbl;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getRetrivalPageLink() {
        return retrivalPageLink;
    }

    public void setRetrivalPageLink(String retrivalPageLink) {
        this.retrivalPageLink = retrivalPageLink;
    }

    public String getActionbarTitle() {
        return actionbarTitle;
    }

    public void setActionbarTitle(String actionbarTitle) {
        this.actionbarTitle = actionbarTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base-class state must go first because the Parcel constructor calls super(in) before
        // reading anything else.
        super.writeToParcel(dest, flags);
        dest.writeString(this.selectedTitle);
        dest.writeString(this.pageLink);
        // writeList records each element with its type, and the reading side needs the
        // FeatureGroup class loader to rebuild them.
        dest.writeList(this.groupLists);
        dest.writeString(this.mtn);
        dest.writeString(this.accountNo);
        dest.writeString(this.retrivalPageLink);
        dest.writeString(this.actionbarTitle);
        dest.writeString(this.featureCountLbl);
    }
}
