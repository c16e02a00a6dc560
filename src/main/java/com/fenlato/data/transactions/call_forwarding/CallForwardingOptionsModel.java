/*
 * Screen model for choosing a call forwarding option: it holds option labels, a label, account and
 * mtn strings, and an action bar title. buildScreenSwitcherEvent wraps a
 * FragmentCallForwardingOptions built from this model. Parceling writes ScreenBaseModel's fields
 * and then the five strings here, and the Parcel constructor reads them back in that order. Its
 * fields match CallForwardingInitModel's, but it has no Action button.
 */
package com.fenlato.data.transactions.call_forwarding;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.call_forwarding.FragmentCallForwardingOptions;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class CallForwardingOptionsModel
        extends ScreenBaseModel {

    /**
     * Starts empty for a model built with the no-arg constructor; a list written as null comes
     * back null after parceling.
     */
    private List<String> callForwardingOptions = new ArrayList<>();
    private String callFwdLbl;
    private String accountNo;
    private String mtn;
    private String actionBarTitle;

    public static final Parcelable.Creator<CallForwardingOptionsModel> CREATOR = new Parcelable.Creator<CallForwardingOptionsModel>() {
        @Override
        public CallForwardingOptionsModel createFromParcel(Parcel in) {
            return new CallForwardingOptionsModel(in);
        }

        @Override
        public CallForwardingOptionsModel[] newArray(int size) {
            return new CallForwardingOptionsModel[size];
        }
    };

    /**
     * Only the options list is set here; the four strings stay null until their setters are
     * called.
     */
    public CallForwardingOptionsModel() {}

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The same instance goes to the fragment factory and to the event, so the options screen
        // shows these values.
        return new ScreenSwitcherEvent(FragmentCallForwardingOptions.newInstance(this), this, false);
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getActionBarTitle() {
        return actionBarTitle;
    }

    public List<String> getCallForwardingOptions() {
        return callForwardingOptions;
    }

    public String getCallFwdLbl() {
        return callFwdLbl;
    }

    public String getMtn() {
        return mtn;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setActionBarTitle(String actionBarTitle) {
        this.actionBarTitle = actionBarTitle;
    }

    public void setCallForwardingOptions(List<String> callForwardingOptions) {
        this.callForwardingOptions = callForwardingOptions;
    }

    public void setCallFwdLbl(String callFwdLbl) {
        this.callFwdLbl = callFwdLbl;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base class fields go first; the Parcel constructor's super(in) reads them back before
        // the string list is read.
        super.writeToParcel(dest, flags);
        // The list goes first among this class's fields, so the Parcel constructor must call
        // createStringArrayList before reading any single string.
        dest.writeStringList(this.callForwardingOptions);
        dest.writeString(this.callFwdLbl);
        dest.writeString(this.accountNo);
        dest.writeString(this.mtn);
        dest.writeString(this.actionBarTitle);
    }

    protected CallForwardingOptionsModel(Parcel in) {
        super(in);
        // Reads in write order. For example, swapping the accountNo and mtn reads would silently
        // swap those two values, because both are plain strings.
        this.callForwardingOptions = in.createStringArrayList();
        this.callFwdLbl = in.readString();
        this.accountNo = in.readString();
        this.mtn = in.readString();
        this.actionBarTitle = in.readString();
    }
}
