/*
 * Holds a list of AvailablePackage values for a charges screen and builds the event that shows
 * WFMOrderDetailsChargesPackagesScreenFragment for it, handing the fragment this model. The list
 * is parcelled after the ScreenBaseModel state and read back in the same order.
 */
package com.fenlato.data.orders_redesign.order_details.wfm.packages;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.WFMOrderDetailsChargesPackagesScreenFragment;

import app.event.ScreenSwitcherEvent;

import java.util.List;

import packages.AvailablePackage;

public class WFMOrderDetailsChargesPackagesScreenModel extends ScreenBaseModel {

    /**
     * Not initialised, so it is null until setAvailablePackages runs; a null list is written as a
     * -1 count and read back as null.
     */
    private List<AvailablePackage> availablePackages;

    public WFMOrderDetailsChargesPackagesScreenModel(String eventName) {
        super(eventName);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The same model instance goes both to the new fragment and into the event, rather than a
        // copy.
        return new ScreenSwitcherEvent(WFMOrderDetailsChargesPackagesScreenFragment.newInstance(this), this, false);
    }

    public List<AvailablePackage> getAvailablePackages() {
        return availablePackages;
    }

    public void setAvailablePackages(List<AvailablePackage> availablePackages) {
        this.availablePackages = availablePackages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.availablePackages);
    }


    /**
     * Only the eventName and Parcel constructors exist, so every instance comes from one of them.
     */
    protected WFMOrderDetailsChargesPackagesScreenModel(Parcel in) {
        super(in);
        this.availablePackages = in.createTypedArrayList(AvailablePackage.CREATOR);
    }


    public static final Parcelable.Creator<WFMOrderDetailsChargesPackagesScreenModel> CREATOR = new Parcelable.Creator<WFMOrderDetailsChargesPackagesScreenModel>() {
        @Override
        public WFMOrderDetailsChargesPackagesScreenModel createFromParcel(Parcel source) {
            return new WFMOrderDetailsChargesPackagesScreenModel(source);
        }

        @Override
        public WFMOrderDetailsChargesPackagesScreenModel[] newArray(int size) {
            return new WFMOrderDetailsChargesPackagesScreenModel[size];
        }
    };
}
