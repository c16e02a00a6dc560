/*
 * Holds the text for the screen shown after a submission: title, message, a labelled confirmation
 * number and email, and two Action buttons, one for going back and one for feedback.
 * buildScreenSwitcherEvent passes the filled model to its fragment. For parceling, the base class
 * state comes first, then the fields in one order that writeToParcel and the Parcel constructor
 * share. The two Action fields are written as nested Parcelables, not as Strings.
 */
package com.fenlato.data.transactions.cwn;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.cwn.CWNResponseScreenFragment;

import app.event.ScreenSwitcherEvent;

public class CWNResponseScreenModel extends ScreenBaseModel {

    private String pageTitle;
    private String message;
    private String confirmationNumberLbl;
    private String confirmationNumber;
    private Action backButton;
    private String accountNo;
    private String init;
    private String confirmationEmailLbl;
    private String confirmationEmail;
    private Action feedBackButton;

    /**
     * Every field starts null, including both Action buttons, until its setter is called.
     */
    public CWNResponseScreenModel() {
    }

    public static Parcelable.Creator<CWNResponseScreenModel> getCREATOR() {
        return CREATOR;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The same model instance goes to the fragment factory and to the event, so both see later
        // changes.
        return new ScreenSwitcherEvent(CWNResponseScreenFragment.newInstance(this), this, false);
    }

    public String getAccountNo() {
        return this.accountNo;
    }

    public Action getBackButton() {
        return this.backButton;
    }

    public String getConfirmationEmail() {
        return this.confirmationEmail;
    }

    public String getConfirmationEmailLbl() {
        return this.confirmationEmailLbl;
    }

    public String getConfirmationNumber() {
        return this.confirmationNumber;
    }

    public String getConfirmationNumberLbl() {
        return this.confirmationNumberLbl;
    }

    public Action getFeedBackButton() {
        return this.feedBackButton;
    }

    public String getMessage() {
        return this.message;
    }

    public String getPageTitle() {
        return this.pageTitle;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setBackButton(Action backButton) {
        this.backButton = backButton;
    }

    public void setConfirmationEmail(String confirmationEmail) {
        this.confirmationEmail = confirmationEmail;
    }

    public void setConfirmationEmailLbl(String confirmationEmailLbl) {
        this.confirmationEmailLbl = confirmationEmailLbl;
    }

    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    public void setConfirmationNumberLbl(String confirmationNumberLbl) {
        this.confirmationNumberLbl = confirmationNumberLbl;
    }

    public void setFeedBackButton(Action feedBackButton) {
        this.feedBackButton = feedBackButton;
    }

    public void setInit(String init) {
        this.init = init;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base class part first, because the Parcel constructor reads it first through
        // super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(this.pageTitle);
        dest.writeString(this.message);
        dest.writeString(this.confirmationNumberLbl);
        dest.writeString(this.confirmationNumber);
        // writeParcelable records the object's class name before its data, and records a null
        // marker when backButton is unset. The matching read can then rebuild it or return null.
        dest.writeParcelable(this.backButton, flags);
        dest.writeString(this.accountNo);
        dest.writeString(this.init);
        dest.writeString(this.confirmationEmailLbl);
        dest.writeString(this.confirmationEmail);
        dest.writeParcelable(this.feedBackButton, flags);
    }

    protected CWNResponseScreenModel(Parcel in) {
        super(in);
        this.pageTitle = in.readString();
        this.message = in.readString();
        this.confirmationNumberLbl = in.readString();
        this.confirmationNumber = in.readString();
        // Uses Action's class loader so the nested object can be found by its class name.
        // feedBackButton is read the same way, from the last slot.
        this.backButton = in.readParcelable(Action.class.getClassLoader());
        this.accountNo = in.readString();
        this.init = in.readString();
        this.confirmationEmailLbl = in.readString();
        this.confirmationEmail = in.readString();
        this.feedBackButton = in.readParcelable(Action.class.getClassLoader());
    }

    /**
     * Android looks this field up by name to rebuild the screen model through the protected
     * constructor.
     */
    public static final Parcelable.Creator<CWNResponseScreenModel> CREATOR = new Parcelable.Creator<CWNResponseScreenModel>() {
        public CWNResponseScreenModel createFromParcel(Parcel source) {
            return new CWNResponseScreenModel(source);
        }

        public CWNResponseScreenModel[] newArray(int size) {
            return new CWNResponseScreenModel[size];
        }
    };
}
