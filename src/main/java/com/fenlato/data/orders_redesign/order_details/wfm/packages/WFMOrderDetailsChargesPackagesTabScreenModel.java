/*
 * Carries a title, page link, package id, package name and a list of PlanItem entries for a
 * packages tab, and moves them through an Android Parcel after the state ScreenBaseModel writes.
 * Reading in the Parcel constructor follows the write order in writeToParcel field by field, so
 * the strings and the list must stay in the same sequence in both.
 */
package com.fenlato.data.orders_redesign.order_details.wfm.packages;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

import java.util.ArrayList;
import java.util.List;

import app.plan2.PlanItem;

public class WFMOrderDetailsChargesPackagesTabScreenModel extends ScreenBaseModel {

    private String title;
    private String pageLink;
    private String packageId;
    private String packageName;
    /**
     * Package-private and initialised to an empty list, so it is non-null after the Java
     * constructors unless a caller sets null; the Parcel constructor replaces it with whatever was
     * written, including null.
     */
    List<PlanItem> packageInformation = new ArrayList<>();


    public WFMOrderDetailsChargesPackagesTabScreenModel() {
    }

    public String getPackageId() {
        return packageId;
    }

    /**
     * Hands out the stored list itself, so changes by the caller alter this model directly.
     */
    public List<PlanItem> getPackageInformation() {
        return packageInformation;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPageLink() {
        return pageLink;
    }

    public String getTitle() {
        return title;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPackageInformation(List<PlanItem> packageInformation) {
        this.packageInformation = packageInformation;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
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
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.pageLink);
        dest.writeString(this.packageId);
        dest.writeString(this.packageName);
        // writeTypedList writes the element count and then each PlanItem's own parcel data; a null
        // list is written as -1 and restored as null by createTypedArrayList.
        dest.writeTypedList(this.packageInformation);
    }

    public WFMOrderDetailsChargesPackagesTabScreenModel(String eventName) {
        super(eventName);
    }

    protected WFMOrderDetailsChargesPackagesTabScreenModel(Parcel in) {
        super(in);
        this.title = in.readString();
        this.pageLink = in.readString();
        this.packageId = in.readString();
        this.packageName = in.readString();
        this.packageInformation = in.createTypedArrayList(PlanItem.CREATOR);
    }

    public static final Parcelable.Creator<WFMOrderDetailsChargesPackagesTabScreenModel> CREATOR = new Parcelable.Creator<WFMOrderDetailsChargesPackagesTabScreenModel>() {
        @Override
        public WFMOrderDetailsChargesPackagesTabScreenModel createFromParcel(Parcel source) {
            return new WFMOrderDetailsChargesPackagesTabScreenModel(source);
        }

        @Override
        public WFMOrderDetailsChargesPackagesTabScreenModel[] newArray(int size) {
            return new WFMOrderDetailsChargesPackagesTabScreenModel[size];
        }
    };
}
