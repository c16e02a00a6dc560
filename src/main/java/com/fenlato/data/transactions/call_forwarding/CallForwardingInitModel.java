/*
 * Screen model for the first call forwarding screen: it holds option labels, account and mtn
 * strings, an action bar title and an Action for a button. buildScreenSwitcherEvent wraps a
 * FragmentCallForwardingInit built from this model. Parceling writes ScreenBaseModel's fields
 * first and then the six fields here, and the Parcel constructor reads them back in that order.
 */
package com.fenlato.data.transactions.call_forwarding;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.call_forwarding.FragmentCallForwardingInit;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class CallForwardingInitModel
        extends ScreenBaseModel {

    /**
     * Starts empty for a model built with the no-arg constructor. After a parcel round trip a null
     * list comes back null, because writeStringList writes -1 for null and createStringArrayList
     * returns null for it.
     */
    private List<String> callForwardingOptions = new ArrayList<>();
    private String callFwdLbl;
    private String accountNo;
    private String mtn;
    private String actionBarTitle;
    /**
     * The only non-string field here; it is parceled with its class name so that it can be null or
     * rebuilt as an Action.
     */
    private Action  canCallFwdButton;

    public static final Parcelable.Creator<CallForwardingInitModel> CREATOR = new Parcelable.Creator<CallForwardingInitModel>() {
        @Override
        public CallForwardingInitModel createFromParcel(Parcel in) {
            return new CallForwardingInitModel(in);
        }

        @Override
        public CallForwardingInitModel[] newArray(int size) {
            return new CallForwardingInitModel[size];
        }
    };

    /**
     * Leaves every field except the options list null until the setters run, and relies on
     * ScreenBaseModel's no-arg constructor for the base fields.
     */
    public CallForwardingInitModel() {}

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // This model goes both into the fragment factory and into the event, so the new screen
        // reads these values from this instance.
        return new ScreenSwitcherEvent(FragmentCallForwardingInit.newInstance(this), this, false);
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

    public Action getCanCallFwdButton() {
        return canCallFwdButton;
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

    public void setCanCallFwdButton(Action canCallFwdButton) {
        this.canCallFwdButton = canCallFwdButton;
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
        // The base class writes first; the Parcel constructor's super(in) call consumes exactly
        // those values before the reads below start.
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.callForwardingOptions);
        dest.writeString(this.callFwdLbl);
        dest.writeString(this.accountNo);
        dest.writeString(this.mtn);
        dest.writeString(this.actionBarTitle);
        // Written last, so it must also be read last; moving it in only one method would misalign
        // every value after it.
        dest.writeParcelable(this.canCallFwdButton, flags);
    }

    protected CallForwardingInitModel(Parcel in) {
        super(in);
        this.callForwardingOptions = in.createStringArrayList();
        this.callFwdLbl = in.readString();
        this.accountNo = in.readString();
        this.mtn = in.readString();
        this.actionBarTitle = in.readString();
        // Action's class loader resolves the class name that writeParcelable stored; a null button
        // comes back as null.
        this.canCallFwdButton = in.readParcelable(Action.class.getClassLoader());
    }
}
