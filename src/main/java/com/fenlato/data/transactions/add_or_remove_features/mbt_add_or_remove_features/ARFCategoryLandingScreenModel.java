/*
 * Models a category landing screen. It holds account and line identifiers, a session id string,
 * page link, action bar title, a flow-type string and a list of DeepDiveTab entries that callers
 * build up one at a time with addFeaturesTab. buildScreenSwitcherEvent opens
 * ARFCategoryLandingScreenFragment with this model. The tab list is parcelled first, right after
 * the base-class data, followed by six strings, and the Parcel constructor reads them back in that
 * order.
 */
package com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features;

import android.os.Parcel;

import app.feature.DeepDiveTab;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFCategoryLandingScreenFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class ARFCategoryLandingScreenModel extends ScreenBaseModel {

    private String accountNo;
    private String mtn;
    private String pageLink;
    private String jSessionIdMobileApp;
    private String actionbarTitle;
    private String currentFlowType;

    /**
     * Initialised to an empty list so addFeaturesTab works on a freshly constructed model.
     * addFeaturesTab needs this list to be non-null.
     */
    private List<DeepDiveTab> arfTabList = new ArrayList<DeepDiveTab>();

    public ARFCategoryLandingScreenModel(String parent) {
        super(parent);
    }

    /**
     * Both arguments go straight to the base-class constructor. Nothing is stored here.
     */
    public ARFCategoryLandingScreenModel(String parent, String s1) {
        super(parent, s1);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The fragment is built from this model, and the model is also the event's second
        // argument.
        return new ScreenSwitcherEvent(
                ARFCategoryLandingScreenFragment.newInstance(this),
                this
                , false);
    }

    public String getCurrentFlowType() {
        return currentFlowType;
    }

    public void setCurrentFlowType(String currentFlowType) {
        this.currentFlowType = currentFlowType;
    }

    public String getPageLink() {
        return pageLink;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public String getActionbarTitle() {
        return actionbarTitle;
    }

    public void setActionbarTitle(String actionbarTitle) {
        this.actionbarTitle = actionbarTitle;
    }

    public List<DeepDiveTab> getArfTabList() {
        // Returns the live list, so changes made through it affect what is parcelled.
        return arfTabList;
    }

    public void setArfTabList(List<DeepDiveTab> arfTabList) {
        // Accepts any list, including null. A null list would make addFeaturesTab throw.
        this.arfTabList = arfTabList;
    }

    public void addFeaturesTab(DeepDiveTab arfTab) {
        // Appends to whichever list is currently held. If it came from setArfTabList, the caller's
        // own list grows.
        this.arfTabList.add(arfTab);
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getMtn() {
        return mtn;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public String getJSessionIdMobileApp() {
        return jSessionIdMobileApp;
    }

    public void setJSessionIdMobileApp(String jSessionIdMobileApp) {
        this.jSessionIdMobileApp = jSessionIdMobileApp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes a count and then each DeepDiveTab through its own writeToParcel,
        // without class names. It must be paired with createTypedArrayList using
        // DeepDiveTab.CREATOR.
        dest.writeTypedList(this.arfTabList);
        dest.writeString(this.accountNo);
        dest.writeString(this.mtn);
        dest.writeString(this.pageLink);
        dest.writeString(this.jSessionIdMobileApp);
        dest.writeString(this.actionbarTitle);
        dest.writeString(this.currentFlowType);
    }

    protected ARFCategoryLandingScreenModel(Parcel in) {
        super(in);
        // Replaces the default empty list with the one read from the parcel. A list written as
        // null comes back null here.
        this.arfTabList = in.createTypedArrayList(DeepDiveTab.CREATOR);
        this.accountNo = in.readString();
        this.mtn = in.readString();
        this.pageLink = in.readString();
        this.jSessionIdMobileApp = in.readString();
        this.actionbarTitle = in.readString();
        this.currentFlowType = in.readString();
    }

    /**
     * Android locates this field reflectively by its exact name.
     */
    public static final Creator<ARFCategoryLandingScreenModel> CREATOR = new Creator<ARFCategoryLandingScreenModel>() {
        @Override
        public ARFCategoryLandingScreenModel createFromParcel(Parcel source) {
            return new ARFCategoryLandingScreenModel(source);
        }

        @Override
        public ARFCategoryLandingScreenModel[] newArray(int size) {
            return new ARFCategoryLandingScreenModel[size];
        }
    };
}
