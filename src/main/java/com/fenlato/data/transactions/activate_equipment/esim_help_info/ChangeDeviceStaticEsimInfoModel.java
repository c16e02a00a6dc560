/*
 * Holds one SimFeatureData for the static eSIM help screen and hands itself to
 * ChangeDeviceStaticEsimInfoFragment through buildScreenSwitcherEvent. It is parcelled as the
 * base-class data followed by that single nested Parcelable.
 */
package com.fenlato.data.transactions.activate_equipment.esim_help_info;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.simimages.SimFeatureData;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.activate_equipment.esim_help_info.ChangeDeviceStaticEsimInfoFragment;

import app.event.ScreenSwitcherEvent;

public class ChangeDeviceStaticEsimInfoModel extends ScreenBaseModel {

    private SimFeatureData eSimFeatures;


    /**
     * Leaves eSimFeatures null until seteSimFeatures or the Parcel constructor sets it.
     */
    public ChangeDeviceStaticEsimInfoModel() {}


    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Builds a new fragment from this instance on each call and also passes the model as the
        // event's second argument.
        return new ScreenSwitcherEvent(ChangeDeviceStaticEsimInfoFragment.newInstance(this), this, false);
    }

    public SimFeatureData geteSimFeatures() {
        return eSimFeatures;
    }

    public void seteSimFeatures(SimFeatureData eSimFeatures) {
        this.eSimFeatures = eSimFeatures;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The class name is written ahead of the data, so a null eSimFeatures is allowed and comes
        // back null.
        dest.writeParcelable(this.eSimFeatures, flags);
    }

    public ChangeDeviceStaticEsimInfoModel(String id) {
        super(id);
    }

    public ChangeDeviceStaticEsimInfoModel(String id, String name) {
        super(id, name);
    }

    protected ChangeDeviceStaticEsimInfoModel(Parcel in) {
        super(in);
        // Must follow super(in) because the base data precedes eSimFeatures in the parcel.
        this.eSimFeatures = in.readParcelable(SimFeatureData.class.getClassLoader());
    }

    public static final Parcelable.Creator<ChangeDeviceStaticEsimInfoModel> CREATOR = new Parcelable.Creator<ChangeDeviceStaticEsimInfoModel>() {
        @Override
        public ChangeDeviceStaticEsimInfoModel createFromParcel(Parcel source) {
            return new ChangeDeviceStaticEsimInfoModel(source);
        }

        @Override
        public ChangeDeviceStaticEsimInfoModel[] newArray(int size) {
            return new ChangeDeviceStaticEsimInfoModel[size];
        }
    };
}
