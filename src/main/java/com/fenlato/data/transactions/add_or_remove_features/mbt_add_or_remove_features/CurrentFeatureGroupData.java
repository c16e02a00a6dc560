/*
 * Pairs a group title with an ordered list of CurrentFeatureData rows and parcels both as one
 * unit. The rows are written with writeTypedList and rebuilt through CurrentFeatureData.CREATOR,
 * so each row keeps the field order that class defines.
 */
package com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CurrentFeatureGroupData implements Parcelable {
    private String title;

    /**
     * Starts as an empty ArrayList, so addIndividualFeature works on a fresh object. The getter
     * returns this live list, so changes a caller makes to it also change this object, and
     * setCurrentFeatureList replaces it outright.
     */
    private List<CurrentFeatureData> currentFeatureList = new ArrayList<CurrentFeatureData>();

    public CurrentFeatureGroupData() {

    }

    public void addIndividualFeature(CurrentFeatureData currentFeatureData) {
        currentFeatureList.add(currentFeatureData);
    }

    public List<CurrentFeatureData> getCurrentFeatureList() {
        return currentFeatureList;
    }

    public String getTitle() {
        return title;
    }

    public void setCurrentFeatureList(List<CurrentFeatureData> currentFeatureList) {
        this.currentFeatureList = currentFeatureList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        // writeTypedList writes the element count and then each row's fields with no class name. A
        // null list is written as count -1.
        dest.writeTypedList(this.currentFeatureList);
    }

    protected CurrentFeatureGroupData(Parcel in) {
        this.title = in.readString();
        // createTypedArrayList needs the element CREATOR because writeTypedList stored no class
        // names. A count of -1 yields null here rather than an empty list.
        this.currentFeatureList = in.createTypedArrayList(CurrentFeatureData.CREATOR);
    }

    public static final Parcelable.Creator<CurrentFeatureGroupData> CREATOR = new Parcelable.Creator<CurrentFeatureGroupData>() {
        @Override
        public CurrentFeatureGroupData createFromParcel(Parcel source) {
            return new CurrentFeatureGroupData(source);
        }

        @Override
        public CurrentFeatureGroupData[] newArray(int size) {
            return new CurrentFeatureGroupData[size];
        }
    };
}
