/*
 * Holds what a blocking screen shows: a message, the mtn, the account number and a transType kept
 * in this class's own field. buildScreenSwitcherEvent wraps a new HardStopFragment, built from
 * this model, in a ScreenSwitcherEvent. getTransType and setTransType are overridden to read and
 * write that field. When the model is parcelled, it follows the ScreenBaseModel state.
 */
package com.fenlato.data.transactions.add_or_remove_features;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.add_or_remove_features.HardStopFragment;

import app.event.ScreenSwitcherEvent;

public class HardStopModel extends ScreenBaseModel {

    private String accountNo;
    private String message;
    private String mtn;
    /**
     * A separate field from any transType state kept in ScreenBaseModel; the overridden accessors
     * below use only this one.
     */
    private String transType;

    public HardStopModel(String transType) {
        super(transType);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(HardStopFragment.newInstance(this), this, false);
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getMessage() {
        return message;
    }

    public String getMtn() {
        return mtn;
    }

    /**
     * Returns this class's field, not the value held by ScreenBaseModel.
     */
    @Override
    public String getTransType() {
        return transType;
    }


    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    /**
     * Writes only this class's field; the base-class state is left untouched.
     */
    @Override
    public void setTransType(String transType) {
        this.transType = transType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order after the base state is mtn, accountNo, message, transType; the Parcel constructor
        // reads them in the same sequence.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mtn);
        dest.writeString(this.accountNo);
        dest.writeString(this.message);
        // Parcelled separately from the base state, so the value returned by getTransType survives
        // the round trip.
        dest.writeString(this.transType);
    }

    /**
     * All fields, this class's transType included, start null.
     */
    public HardStopModel() {
    }

    protected HardStopModel(Parcel in) {
        super(in);
        this.mtn = in.readString();
        this.accountNo = in.readString();
        this.message = in.readString();
        this.transType = in.readString();
    }

    public static final Parcelable.Creator<HardStopModel> CREATOR = new Parcelable.Creator<HardStopModel>() {
        @Override
        public HardStopModel createFromParcel(Parcel source) {
            return new HardStopModel(source);
        }

        @Override
        public HardStopModel[] newArray(int size) {
            return new HardStopModel[size];
        }
    };
}
