/*
 * Holds the labels, hints, register message and a list of RegisterOptions for a registration
 * landing screen, and opens RegistrationFragment with itself. The list starts empty and
 * getDataList returns it directly, so callers can add options in place or replace the whole list
 * with setDataList. Parcelling writes the superclass state, then registerMessage, the typed list
 * and five more strings. The Parcel constructor reads them back in that order and rebuilds the
 * list items through RegisterOptions.CREATOR.
 */
package com.fenlato.data.selfregistration;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.RegisterOptions;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.selfregistration.RegistrationFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * This holds the Registration Landing related data
 */
public class RegistrationLandingModel extends ScreenBaseModel {
    private String registerMessage, mtnOrAcctNumberHint, emailHint, mtnLbl,
            priContactLbl, userLbl;

    /**
     * The getter returns this list itself, not a copy, so changes made through it change the
     * model.
     */
    private List<RegisterOptions> dataList;

    public RegistrationLandingModel() {
        // Because the list starts empty, a newly built model reports zero options rather than
        // null. setDataList can still replace it with null.
        dataList = new ArrayList<>();
    }

    public List<RegisterOptions> getDataList() {
        return dataList;
    }

    public String getEmailHint() {
        return emailHint;
    }

    public String getMtnLbl() {
        return mtnLbl;
    }

    public String getMtnOrAcctNumberHint() {
        return mtnOrAcctNumberHint;
    }

    public String getPriContactLbl() {
        return priContactLbl;
    }

    public String getRegisterMessage() {
        return registerMessage;
    }

    public String getUserLbl() {
        return userLbl;
    }

    public void setDataList(List<RegisterOptions> dataList) {
        this.dataList = dataList;
    }

    public void setEmailHint(String emailHint) {
        this.emailHint = emailHint;
    }

    public void setMtnLbl(String mtnLbl) {
        this.mtnLbl = mtnLbl;
    }

    public void setMtnOrAcctNumberHint(String mtnOrAcctNumberHint) {
        this.mtnOrAcctNumberHint = mtnOrAcctNumberHint;
    }

    public void setPriContactLbl(String priContactLbl) {
        this.priContactLbl = priContactLbl;
    }

    public void setRegisterMessage(String registerMessage) {
        this.registerMessage = registerMessage;
    }

    public void setUserLbl(String userLbl) {
        this.userLbl = userLbl;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(RegistrationFragment.newInstance(this), this, false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.registerMessage);
        // The list is written second, between registerMessage and the hints. writeTypedList writes
        // a count followed by each element, and a null list is written as a count of -1.
        dest.writeTypedList(this.dataList);
        dest.writeString(this.mtnOrAcctNumberHint);
        dest.writeString(this.emailHint);
        dest.writeString(this.mtnLbl);
        dest.writeString(this.priContactLbl);
        dest.writeString(this.userLbl);
    }

    protected RegistrationLandingModel(Parcel in) {
        super(in);
        this.registerMessage = in.readString();
        // createTypedArrayList builds a new ArrayList, or returns null if a null list was written.
        // For example, a list of two options comes back as a new two-element list.
        this.dataList = in.createTypedArrayList(RegisterOptions.CREATOR);
        this.mtnOrAcctNumberHint = in.readString();
        this.emailHint = in.readString();
        this.mtnLbl = in.readString();
        this.priContactLbl = in.readString();
        this.userLbl = in.readString();
    }

    /**
     * Android uses this creator to rebuild the model; newArray returns an array of nulls of the
     * given size.
     */
    public static final Parcelable.Creator<RegistrationLandingModel> CREATOR = new Parcelable.Creator<RegistrationLandingModel>() {
        public RegistrationLandingModel createFromParcel(Parcel source) {
            return new RegistrationLandingModel(source);
        }

        public RegistrationLandingModel[] newArray(int size) {
            return new RegistrationLandingModel[size];
        }
    };
}
