/*
 * Carries a screen's title, page link, package id, package name and a list of LineItem entries,
 * and serialises them through an Android Parcel after the ScreenBaseModel state. writeToParcel and
 * the Parcel constructor share one fixed field order, superclass first and then the four strings
 * and the list, so the two must be edited together or every later field is read from the wrong
 * position.
 */
package com.fenlato.data.orders_redesign.order_details.wfm.packages;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

import java.util.ArrayList;
import java.util.List;

import billing.plan.LineItem;

public class WFMOrderDetailsChargesLinesTabScreenModel extends ScreenBaseModel {

    private String title;
    private String pageLink;
    private String packageId;
    private String packageName;
    /**
     * Starts as an empty list on the Java constructors, but the Parcel constructor replaces it,
     * and a null set here stays null after a round trip.
     */
    private List<LineItem> packageInformation = new ArrayList<>();


    public WFMOrderDetailsChargesLinesTabScreenModel() {
    }


    public String getPackageId() {
        return packageId;
    }

    public List<LineItem> getPackageInformation() {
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

    /**
     * Stores the given reference without copying, so later changes to the caller's list show up
     * here and in the next parcel.
     */
    public void setPackageInformation(List<LineItem> packageInformation) {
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
        dest.writeTypedList(this.packageInformation);
    }

    public WFMOrderDetailsChargesLinesTabScreenModel(String eventName) {
        super(eventName);
    }

    protected WFMOrderDetailsChargesLinesTabScreenModel(Parcel in) {
        super(in);
        this.title = in.readString();
        this.pageLink = in.readString();
        this.packageId = in.readString();
        this.packageName = in.readString();
        // Each element is rebuilt with LineItem.CREATOR, so the data at this position must be the
        // LineItem list that writeTypedList wrote in the same place.
        this.packageInformation = in.createTypedArrayList(LineItem.CREATOR);
    }

    public static final Parcelable.Creator<WFMOrderDetailsChargesLinesTabScreenModel> CREATOR = new Parcelable.Creator<WFMOrderDetailsChargesLinesTabScreenModel>() {
        @Override
        public WFMOrderDetailsChargesLinesTabScreenModel createFromParcel(Parcel source) {
            return new WFMOrderDetailsChargesLinesTabScreenModel(source);
        }

        @Override
        public WFMOrderDetailsChargesLinesTabScreenModel[] newArray(int size) {
            return new WFMOrderDetailsChargesLinesTabScreenModel[size];
        }
    };
}
