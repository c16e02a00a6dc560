/*
 * Screen model for the call forwarding confirmation screen: it holds labels, titles, the entered
 * mtn, account number, a confirmation number and an Action for a feedback button.
 * buildScreenSwitcherEvent wraps a CallForwardingSuccessFragment built from this model. Parceling
 * writes the base class fields, then seven strings, then the Action, and the Parcel constructor
 * reads them back in that same sequence.
 */
package com.fenlato.data.transactions.call_forwarding;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.call_forwarding.CallForwardingSuccessFragment;

import app.event.ScreenSwitcherEvent;

public class CallForwardingSuccessModel
        extends ScreenBaseModel {

    private String confmLbl;
    private String uiTitle;
    private String uiSubTitle;
    private String enteredMtn;
    private String accountNo;
    private String actionBarTitle;
    private String confirmationNumber;
    /**
     * The only field written with writeParcelable; it carries its class name so it can be null or
     * rebuilt as an Action.
     */
    private Action feedBackButton;

    public static final Parcelable.Creator<CallForwardingSuccessModel> CREATOR = new Parcelable.Creator<CallForwardingSuccessModel>() {
        @Override
        public CallForwardingSuccessModel createFromParcel(Parcel in) {
            return new CallForwardingSuccessModel(in);
        }

        @Override
        public CallForwardingSuccessModel[] newArray(int size) {
            return new CallForwardingSuccessModel[size];
        }
    };

    /**
     * Every field stays null until its setter runs; the base fields come from ScreenBaseModel's
     * no-arg constructor.
     */
    public CallForwardingSuccessModel() {}

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The event and the new fragment share this instance, so values set before the switch are
        // the ones the screen shows.
        return new ScreenSwitcherEvent(CallForwardingSuccessFragment.newInstance(this), this, false);
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getActionBarTitle() {
        return actionBarTitle;
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public String getConfmLbl() {
        return confmLbl;
    }

    public String getEnteredMtn() {
        return enteredMtn;
    }

    public Action getFeedBackButton() {
        return feedBackButton;
    }

    public String getUiSubTitle() {
        return uiSubTitle;
    }

    public String getUiTitle() {
        return uiTitle;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setActionBarTitle(String actionBarTitle) {
        this.actionBarTitle = actionBarTitle;
    }

    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    public void setConfmLbl(String confmLbl) {
        this.confmLbl = confmLbl;
    }

    public void setEnteredMtn(String enteredMtn) {
        this.enteredMtn = enteredMtn;
    }

    public void setFeedBackButton(Action feedBackButton) {
        this.feedBackButton = feedBackButton;
    }

    public void setUiSubTitle(String uiSubTitle) {
        this.uiSubTitle = uiSubTitle;
    }

    public void setUiTitle(String uiTitle) {
        this.uiTitle = uiTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base class fields are written first to match the super(in) call that starts the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        // The seven strings that follow are all the same type, so a mismatch in order between this
        // method and the Parcel constructor raises no error and just swaps values between fields.
        dest.writeString(this.confmLbl);
        dest.writeString(this.uiTitle);
        dest.writeString(this.uiSubTitle);
        dest.writeString(this.enteredMtn);
        dest.writeString(this.accountNo);
        dest.writeString(this.actionBarTitle);
        dest.writeString(this.confirmationNumber);
        // Written after all strings; the Parcel constructor reads it last with Action's class
        // loader.
        dest.writeParcelable(this.feedBackButton, flags);
    }

    protected CallForwardingSuccessModel(Parcel in) {
        super(in);
        this.confmLbl = in.readString();
        this.uiTitle = in.readString();
        this.uiSubTitle = in.readString();
        this.enteredMtn = in.readString();
        this.accountNo = in.readString();
        this.actionBarTitle = in.readString();
        this.confirmationNumber = in.readString();
        // A button written as null comes back as null here, so readers of getFeedBackButton must
        // allow for null.
        this.feedBackButton = in.readParcelable(Action.class.getClassLoader());
    }
}
