/*
 * Holds a list of SpecificationItem entries, along with sku and device identifiers, for a
 * specification-details screen. buildScreenSwitcherEvent gives this instance to
 * XupQuickViewSpecificationDetailsFragment.newInstance and wraps the fragment in a
 * ScreenSwitcherEvent, so the screen reads its data from the same model. Instances are built with
 * a screen type or rebuilt from a Parcel through CREATOR.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.specification.XupQuickViewSpecificationDetailsFragment;

import app.event.ScreenSwitcherEvent;

import shop.specs.SpecificationItem;

import java.util.List;

public class XupQuickViewSpecificationsDetailModel extends ScreenBaseModel {
    /**
     * Has no initial value, so it stays null unless setSpecificationList is called. A null list
     * survives a parcel round trip as null, because createTypedArrayList returns null for the -1
     * length marker.
     */
    private List<SpecificationItem> specificationList;
    private String skuId;
    private String deviceId;

    public List<SpecificationItem> getSpecificationList() {
        return specificationList;
    }

    public void setSpecificationList(List<SpecificationItem> specificationList) {
        this.specificationList = specificationList;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The specification list, sku id and device id follow the base-class fields in the stream,
        // and the Parcel constructor reads them in that order.
        dest.writeTypedList(this.specificationList);
        dest.writeString(this.skuId);
        dest.writeString(this.deviceId);
    }

    public XupQuickViewSpecificationsDetailModel(String screenType) {
        super(screenType);
    }

    /**
     * Reads the base-class fields through super(in) before its own, matching writeToParcel, where
     * super.writeToParcel runs first.
     */
    protected XupQuickViewSpecificationsDetailModel(Parcel in) {
        super(in);
        this.specificationList = in.createTypedArrayList(SpecificationItem.CREATOR);
        this.skuId = in.readString();
        this.deviceId = in.readString();
    }

    public static final Parcelable.Creator<XupQuickViewSpecificationsDetailModel> CREATOR = new Parcelable.Creator<XupQuickViewSpecificationsDetailModel>() {
        @Override
        public XupQuickViewSpecificationsDetailModel createFromParcel(Parcel source) {
            return new XupQuickViewSpecificationsDetailModel(source);
        }

        @Override
        public XupQuickViewSpecificationsDetailModel[] newArray(int size) {
            return new XupQuickViewSpecificationsDetailModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds the event from a new XupQuickViewSpecificationDetailsFragment made for this model, so
     * each call creates a separate fragment.
     */
    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(XupQuickViewSpecificationDetailsFragment.newInstance(this), this, false);
    }
}
