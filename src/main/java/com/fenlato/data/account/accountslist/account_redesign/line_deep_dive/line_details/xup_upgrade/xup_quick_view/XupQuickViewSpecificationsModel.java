/*
 * Holds the data for a quick-view specifications screen: a list of SpecificationGroup entries, two
 * labels and several identifiers, among them skuId and sku as separate fields. The class only
 * stores and returns values through its accessors. writeToParcel appends nine fields after the
 * base-class fields, and the Parcel constructor reads them back in the same order.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

import shop.specs.SpecificationGroup;

import java.util.List;

public class XupQuickViewSpecificationsModel extends ScreenBaseModel {
    /**
     * Starts null, since neither the no-argument nor the screen-type constructor sets it, so
     * callers must either set it or handle null.
     */
    private List<SpecificationGroup> specificationList;
    private String detailedSpecsLbl;
    private String jSessionIdMobileApp;
    private String prodId;
    private String skuId;
    private String pageLink;
    /**
     * Separate from skuId: each has its own accessors and its own position in the parcel, so
     * setting one never changes the other.
     */
    private String sku;
    private String deviceId;
    private String detailedSpecHeader;

    public XupQuickViewSpecificationsModel() {
    }

    public List<SpecificationGroup> getSpecificationList() {
        return specificationList;
    }

    public void setSpecificationList(List<SpecificationGroup> specificationList) {
        this.specificationList = specificationList;
    }

    public String getDetailedSpecHeader() {
        return detailedSpecHeader;
    }

    public void setDetailedSpecHeader(String detailedSpecHeader) {
        this.detailedSpecHeader = detailedSpecHeader;
    }

    public String getDetailedSpecsLbl() {
        return detailedSpecsLbl;
    }

    public void setDetailedSpecsLbl(String detailedSpecsLbl) {
        this.detailedSpecsLbl = detailedSpecsLbl;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getJSessionIdMobileApp() {
        return jSessionIdMobileApp;
    }

    public void setJSessionIdMobileApp(String JSessionIdMobileApp) {
        this.jSessionIdMobileApp = JSessionIdMobileApp;
    }

    public String getPageLink() {
        return pageLink;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public String getProdId() {
        return prodId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order here is the contract with the Parcel constructor: list, detailedSpecsLbl,
        // jSessionIdMobileApp, prodId, skuId, pageLink, sku, deviceId, detailedSpecHeader. Because
        // most of these are Strings, swapping two of them would not fail at runtime; their values
        // would simply be exchanged.
        dest.writeTypedList(this.specificationList);
        dest.writeString(this.detailedSpecsLbl);
        dest.writeString(this.jSessionIdMobileApp);
        dest.writeString(this.prodId);
        dest.writeString(this.skuId);
        dest.writeString(this.pageLink);
        dest.writeString(this.sku);
        dest.writeString(this.deviceId);
        dest.writeString(this.detailedSpecHeader);
    }

    public XupQuickViewSpecificationsModel(String screenType) {
        super(screenType);
    }

    /**
     * detailedSpecHeader was written last, so it is read last. A new field must either be appended
     * at the end of both methods or inserted at the same index in each.
     */
    protected XupQuickViewSpecificationsModel(Parcel in) {
        super(in);
        this.specificationList = in.createTypedArrayList(SpecificationGroup.CREATOR);
        this.detailedSpecsLbl = in.readString();
        this.jSessionIdMobileApp = in.readString();
        this.prodId = in.readString();
        this.skuId = in.readString();
        this.pageLink = in.readString();
        this.sku = in.readString();
        this.deviceId = in.readString();
        this.detailedSpecHeader = in.readString();
    }

    public static final Parcelable.Creator<XupQuickViewSpecificationsModel> CREATOR = new Parcelable.Creator<XupQuickViewSpecificationsModel>() {
        @Override
        public XupQuickViewSpecificationsModel createFromParcel(Parcel source) {
            return new XupQuickViewSpecificationsModel(source);
        }

        @Override
        public XupQuickViewSpecificationsModel[] newArray(int size) {
            return new XupQuickViewSpecificationsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
