/*
 * Carries two strings on top of the ScreenBaseModel state and turns itself into a
 * ScreenSwitcherEvent whose fragment is built from this same model. The model is parceled by
 * writing the base class first and then its own fields, and the Parcel constructor reads them back
 * in that same order.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.XupDeviceProtectionDetailsFragment;

import app.event.ScreenSwitcherEvent;

public class XupDeviceProtectionDetailsScreenModel extends ScreenBaseModel {
    private String protectionDetailsUrl;
    /**
     * Kept as a String, not a boolean, so any interpretation of its value happens wherever it is
     * read.
     */
    private String showActionBar;

    public XupDeviceProtectionDetailsScreenModel() {
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Passes this model both to the fragment factory and to the event, so both refer to one
        // instance.
        return new ScreenSwitcherEvent(XupDeviceProtectionDetailsFragment.newInstance(this), this, false);
    }

    public String getProtectionDetailsUrl() {
        return protectionDetailsUrl;
    }

    public String getShowActionBar() {
        return showActionBar;
    }

    public void setProtectionDetailsUrl(String protectionDetailsUrl) {
        this.protectionDetailsUrl = protectionDetailsUrl;
    }

    public void setShowActionBar(String showActionBar) {
        this.showActionBar = showActionBar;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base state must be written before the subclass fields because the Parcel constructor
        // calls super(in) first.
        super.writeToParcel(dest, flags);
        dest.writeString(this.protectionDetailsUrl);
        dest.writeString(this.showActionBar);
    }

    protected XupDeviceProtectionDetailsScreenModel(Parcel in) {
        super(in);
        this.protectionDetailsUrl = in.readString();
        this.showActionBar = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<XupDeviceProtectionDetailsScreenModel> CREATOR = new Parcelable.Creator<XupDeviceProtectionDetailsScreenModel>() {
        @Override
        public XupDeviceProtectionDetailsScreenModel createFromParcel(Parcel source) {
            return new XupDeviceProtectionDetailsScreenModel(source);
        }

        @Override
        public XupDeviceProtectionDetailsScreenModel[] newArray(int size) {
            return new XupDeviceProtectionDetailsScreenModel[size];
        }
    };
}
