/*
 * Holds the title, page link, package id, package name and a list of AgreementItem entries for one
 * screen, and carries them across an Android Parcel on top of the state ScreenBaseModel writes.
 * The Parcel constructor must read fields in exactly the order writeToParcel writes them, after
 * the superclass, so adding or moving a field means changing both methods together.
 */
package com.fenlato.data.orders_redesign.order_details.wfm.packages;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

import java.util.ArrayList;
import java.util.List;

import app.agreement.payment.AgreementItem;

public class WFMOrderDetailsChargesAgreementTabScreenModel extends ScreenBaseModel {

    private String title;
    private String pageLink;
    private String packageId;
    private String packageName;
    /**
     * Package-private, so code in this package can read or replace it without the setter; it
     * starts empty but becomes null if setPackageInformation(null) is called or a null list was
     * parcelled.
     */
    List<AgreementItem> packageInformation = new ArrayList<>();


    public WFMOrderDetailsChargesAgreementTabScreenModel() {
    }

    public String getPackageId() {
        return packageId;
    }

    /**
     * Returns the stored list itself, so callers that add or remove items change this model's
     * contents.
     */
    public List<AgreementItem> getPackageInformation() {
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

    public void setPackageInformation(List<AgreementItem> packageInformation) {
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
        // Superclass state goes first, matching super(in) in the Parcel constructor; a null list
        // makes writeTypedList write a -1 count, which createTypedArrayList turns back into null.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.pageLink);
        dest.writeString(this.packageId);
        dest.writeString(this.packageName);
        dest.writeTypedList(this.packageInformation);
    }

    public WFMOrderDetailsChargesAgreementTabScreenModel(String eventName) {
        super(eventName);
    }

    protected WFMOrderDetailsChargesAgreementTabScreenModel(Parcel in) {
        super(in);
        this.title = in.readString();
        this.pageLink = in.readString();
        this.packageId = in.readString();
        this.packageName = in.readString();
        this.packageInformation = in.createTypedArrayList(AgreementItem.CREATOR);
    }

    public static final Parcelable.Creator<WFMOrderDetailsChargesAgreementTabScreenModel> CREATOR = new Parcelable.Creator<WFMOrderDetailsChargesAgreementTabScreenModel>() {
        @Override
        public WFMOrderDetailsChargesAgreementTabScreenModel createFromParcel(Parcel source) {
            return new WFMOrderDetailsChargesAgreementTabScreenModel(source);
        }

        @Override
        public WFMOrderDetailsChargesAgreementTabScreenModel[] newArray(int size) {
            return new WFMOrderDetailsChargesAgreementTabScreenModel[size];
        }
    };
}
