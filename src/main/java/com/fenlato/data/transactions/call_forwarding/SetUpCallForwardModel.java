/*
 * Screen model for setting up call forwarding: it holds eight strings, among them labels, mtn,
 * account number, an action bar title, autoFwd and fwdBusy. buildScreenSwitcherEvent wraps a
 * FragmentSetUpCallForward built from this model. Parceling writes ScreenBaseModel's fields and
 * then the eight strings, and the Parcel constructor reads them back in the same order.
 */
package com.fenlato.data.transactions.call_forwarding;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.call_forwarding.FragmentSetUpCallForward;

import app.event.ScreenSwitcherEvent;

public class SetUpCallForwardModel
        extends ScreenBaseModel {

    private String exLbL;
    private String mtn;
    private String accountNo;
    private String phNoLbl;
    private String arLbl;
    private String actionBarTitle;
    private String autoFwd;
    private String fwdBusy;

    public static final Parcelable.Creator<SetUpCallForwardModel> CREATOR = new Parcelable.Creator<SetUpCallForwardModel>() {
        @Override
        public SetUpCallForwardModel createFromParcel(Parcel in) {
            return new SetUpCallForwardModel(in);
        }

        @Override
        public SetUpCallForwardModel[] newArray(int size) {
            return new SetUpCallForwardModel[size];
        }
    };

    /**
     * All eight fields stay null until set; the base fields come from ScreenBaseModel's no-arg
     * constructor.
     */
    public SetUpCallForwardModel() {}

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The fragment factory and the event both receive this instance, so the setup screen reads
        // these values from it.
        return new ScreenSwitcherEvent(FragmentSetUpCallForward.newInstance(this), this, false);
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getActionBarTitle() {
        return actionBarTitle;
    }

    public String getArLbl() {
        return arLbl;
    }

    public String getAutoFwd() {
        return autoFwd;
    }

    public String getExLbL() {
        return exLbL;
    }

    public String getFwdBusy() {
        return fwdBusy;
    }

    public String getMtn() {
        return mtn;
    }

    public String getPhNoLbl() {
        return phNoLbl;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setActionBarTitle(String actionBarTitle) {
        this.actionBarTitle = actionBarTitle;
    }

    public void setArLbl(String arLbl) {
        this.arLbl = arLbl;
    }

    public void setAutoFwd(String autoFwd) {
        this.autoFwd = autoFwd;
    }

    public void setExLbL(String exLbL) {
        this.exLbL = exLbL;
    }

    public void setFwdBusy(String fwdBusy) {
        this.fwdBusy = fwdBusy;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public void setPhNoLbl(String phNoLbl) {
        this.phNoLbl = phNoLbl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class must write first, because the Parcel constructor calls super(in) before
        // reading exLbL.
        super.writeToParcel(dest, flags);
        // Eight strings in a fixed order. Since every value is a string, reading them in a
        // different order would raise no error and would just place values in the wrong fields;
        // for example, swapping autoFwd and fwdBusy in one method swaps their contents after a
        // round trip.
        dest.writeString(this.exLbL);
        dest.writeString(this.mtn);
        dest.writeString(this.accountNo);
        dest.writeString(this.phNoLbl);
        dest.writeString(this.arLbl);
        dest.writeString(this.actionBarTitle);
        dest.writeString(this.autoFwd);
        dest.writeString(this.fwdBusy);
    }

    protected SetUpCallForwardModel(Parcel in) {
        // Consumes the base class values so that the next read starts exactly at exLbL.
        super(in);
        this.exLbL = in.readString();
        this.mtn = in.readString();
        this.accountNo = in.readString();
        this.phNoLbl = in.readString();
        this.arLbl = in.readString();
        this.actionBarTitle = in.readString();
        this.autoFwd = in.readString();
        this.fwdBusy = in.readString();
    }
}
