/*
 * Holds the request-side state for fetching a feature category. It keeps account and line
 * identifiers, a session id string, a category id, a page link and a list of FeatureGroup objects.
 * The FeatureGroup here is the app.feature.selection type, not the app.feature.FeatureGroup used
 * by the landing models, and it is parcelled as a typed list through its own CREATOR.
 * writeToParcel and the Parcel constructor share one field order, after the base-class data.
 */
package com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features;

import android.os.Parcel;

import com.fenlato.data.common.ScreenBaseModel;

import app.feature.selection.FeatureGroup;

import java.util.ArrayList;
import java.util.List;

public class ARFRetrieveFeaturesScreenModel extends ScreenBaseModel {
    /**
     * Exposed through getPageLink and setPageLink, not under its own field name. The empty default
     * lasts only until a Parcel restore overwrites it.
     */
    private String arfFeaturesPageLink = "";
    private String mtn;
    private String accountNo;
    private String jSessionIdMobileApp;
    /**
     * Starts empty, but a restore can set it to null when null was written.
     */
    private List<FeatureGroup> groupList = new ArrayList<FeatureGroup>();
    private String categoryId;

    public ARFRetrieveFeaturesScreenModel(String parent) {
        super(parent);
    }

    /**
     * Both strings go straight to the base class. This class stores neither.
     */
    public ARFRetrieveFeaturesScreenModel(String parent, String s1) {
        super(parent, s1);
    }

    public ARFRetrieveFeaturesScreenModel() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mtn);
        dest.writeString(this.accountNo);
        dest.writeString(this.jSessionIdMobileApp);
        // writeTypedList relies on each element writing itself. createTypedArrayList with the same
        // FeatureGroup.CREATOR must read it back.
        dest.writeTypedList(groupList);
        dest.writeString(this.categoryId);
        // The page link is written last, so it must also be read last.
        dest.writeString(this.arfFeaturesPageLink);
    }

    protected ARFRetrieveFeaturesScreenModel(Parcel in) {
        // super(in) consumes the base-class part before these reads, matching the write side.
        super(in);
        this.mtn = in.readString();
        this.accountNo = in.readString();
        this.jSessionIdMobileApp = in.readString();
        // Replaces the default empty list with a newly created one, or null for a list written as
        // null.
        this.groupList = in.createTypedArrayList(FeatureGroup.CREATOR);
        this.categoryId = in.readString();
        this.arfFeaturesPageLink = in.readString();
    }

    public static final Creator<ARFRetrieveFeaturesScreenModel> CREATOR = new Creator<ARFRetrieveFeaturesScreenModel>() {
        @Override
        public ARFRetrieveFeaturesScreenModel createFromParcel(Parcel source) {
            return new ARFRetrieveFeaturesScreenModel(source);
        }

        @Override
        public ARFRetrieveFeaturesScreenModel[] newArray(int size) {
            return new ARFRetrieveFeaturesScreenModel[size];
        }
    };

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getPageLink() {
        return arfFeaturesPageLink;
    }

    public void setPageLink(String pageLink) {
        this.arfFeaturesPageLink = pageLink;
    }

    public String getMtn() {
        return mtn;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public List<FeatureGroup> getGroupList() {
        // The stored list is returned by reference, not copied.
        return groupList;
    }

    public void setGroupList(List<FeatureGroup> groupList) {
        this.groupList = groupList;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getjSessionIdMobileApp() {
        // This accessor pair spells the name with a lowercase j, unlike getJSessionIdMobileApp and
        // setJSessionIdMobileApp in the two other models in this package.
        return jSessionIdMobileApp;
    }

    public void setjSessionIdMobileApp(String jSessionIdMobileApp) {
        this.jSessionIdMobileApp = jSessionIdMobileApp;
    }
}
