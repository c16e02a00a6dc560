/*
 * Holds the list of ImeiImage items for the static IMEI help screen and hands itself to
 * ChangeDeviceStaticImeiInfoFragment through buildScreenSwitcherEvent. The list is parcelled after
 * the base-class data as a typed list and rebuilt with ImeiImage.CREATOR.
 */
package com.fenlato.data.transactions.activate_equipment.esim_help_info;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.simimages.ImeiImage;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.activate_equipment.esim_help_info.ChangeDeviceStaticImeiInfoFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class ChangeDeviceStaticImeiInfoModel extends ScreenBaseModel {

    /**
     * Starts as an empty list, so a model built with any constructor other than the Parcel one
     * returns a non-null list until the setter replaces it.
     */
    private List<ImeiImage> imeiInfoImagesAndroidList = new ArrayList<>();


    public ChangeDeviceStaticImeiInfoModel() {}


    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(ChangeDeviceStaticImeiInfoFragment.newInstance(this), this, false);
    }

    public List<ImeiImage> getImeiInfoImagesAndroidList() {
        // Returns the stored list itself, so a caller that adds to it changes this model's
        // contents.
        return imeiInfoImagesAndroidList;
    }

    public void setImeiInfoImagesAndroidList(List<ImeiImage> imeiInfoImagesAndroidList) {
        this.imeiInfoImagesAndroidList = imeiInfoImagesAndroidList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes a count and then each item without its class name. For example, an
        // empty list writes 0, and a null list from the setter writes -1.
        dest.writeTypedList(this.imeiInfoImagesAndroidList);
    }

    public ChangeDeviceStaticImeiInfoModel(String id) {
        super(id);
    }

    public ChangeDeviceStaticImeiInfoModel(String id, String name) {
        super(id, name);
    }

    protected ChangeDeviceStaticImeiInfoModel(Parcel in) {
        super(in);
        // Reads the count back and builds each item with ImeiImage.CREATOR. A count of 0 gives a
        // new empty ArrayList, and the -1 marker gives null, replacing the empty default list.
        this.imeiInfoImagesAndroidList = in.createTypedArrayList(ImeiImage.CREATOR);
    }

    public static final Parcelable.Creator<ChangeDeviceStaticImeiInfoModel> CREATOR = new Parcelable.Creator<ChangeDeviceStaticImeiInfoModel>() {
        @Override
        public ChangeDeviceStaticImeiInfoModel createFromParcel(Parcel source) {
            return new ChangeDeviceStaticImeiInfoModel(source);
        }

        @Override
        public ChangeDeviceStaticImeiInfoModel[] newArray(int size) {
            return new ChangeDeviceStaticImeiInfoModel[size];
        }
    };
}
