/*
 * Collects resource id strings, sent as an array under the JSON key "resourceId", and can be
 * parcelled. getResourceIds returns the live list, so any change a caller makes to it changes this
 * object.
 */
package com.fenlato.net.tos.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResourceList implements Parcelable {
    /**
     * Starts as an empty ArrayList, so addResourceId works right after the no-argument
     * constructor.
     */
    @Expose
    @SerializedName("resourceId")
    List<String> resourceIds = new ArrayList<>();

    public void addResourceId(String resourceId) {
        this.resourceIds.add(resourceId);
    }

    public List<String> getResourceIds() {
        return resourceIds;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.resourceIds);
    }

    public ResourceList() {
    }

    protected ResourceList(Parcel in) {
        // Replaces the initial list; a list written as null comes back null rather than empty.
        this.resourceIds = in.createStringArrayList();
    }

    public static final Parcelable.Creator<ResourceList> CREATOR = new Parcelable.Creator<ResourceList>() {
        @Override
        public ResourceList createFromParcel(Parcel source) {
            return new ResourceList(source);
        }

        @Override
        public ResourceList[] newArray(int size) {
            return new ResourceList[size];
        }
    };
}
