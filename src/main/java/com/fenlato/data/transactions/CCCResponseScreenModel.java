/*
 * Carries the result of a submitted cost center change for display: a page title, a message, a
 * labelled confirmation number and email, and an Action for the feedback button.
 * buildScreenSwitcherEvent creates the response fragment from this model and wraps both in an
 * event. The Parcelable methods save the six strings and the Action after ScreenBaseModel's own
 * state and read them back in the same order.
 */
package com.fenlato.data.transactions;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.change_cost_center.CCCResponseScreenFragment;

import app.event.ScreenSwitcherEvent;

public class CCCResponseScreenModel extends ScreenBaseModel {

    private String pageTitle;
    private String message;
    private String confirmationNumberLbl;
    private String confirmationNumber;
    private String confirmationEmailLbl;
    private String confirmationEmail;
    /**
     * The feedback Action is held by reference and parcelled as a nested Parcelable, so it may be
     * null.
     */
    private Action  feedBackButton;

    public CCCResponseScreenModel(){

    }

    /**
     * Creates a new fragment on each call and passes this model to both the fragment factory and
     * the event, with a constant false as the third argument.
     */
    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(CCCResponseScreenFragment.newInstance(this), this,false);

    }

    public String getConfirmationEmail() {
        return confirmationEmail;
    }

    public String getConfirmationEmailLbl() {
        return confirmationEmailLbl;
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public String getConfirmationNumberLbl() {
        return confirmationNumberLbl;
    }

    public Action getFeedBackButton() {
        return feedBackButton;
    }

    public String getMessage() {
        return message;
    }

    public String getPageTitle() {
        return pageTitle;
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

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.pageTitle);
        dest.writeString(this.message);
        dest.writeString(this.confirmationNumberLbl);
        dest.writeString(this.confirmationNumber);
        dest.writeString(this.confirmationEmailLbl);
        dest.writeString(this.confirmationEmail);
        // writeParcelable stores the Action's class name ahead of its fields, or a null marker
        // when the button is unset, and passes the same flags on.
        dest.writeParcelable(this.feedBackButton, flags);
    }


    /**
     * Reads must follow writeToParcel exactly: super(in) first, then the six strings in written
     * order, then the Action.
     */
    protected CCCResponseScreenModel(Parcel in) {
        super(in);
        this.pageTitle = in.readString();
        this.message = in.readString();
        this.confirmationNumberLbl = in.readString();
        this.confirmationNumber = in.readString();
        this.confirmationEmailLbl = in.readString();
        this.confirmationEmail = in.readString();
        // The class loader given here resolves the class name stored by writeParcelable; a null
        // marker yields a null button.
        this.feedBackButton = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CCCResponseScreenModel> CREATOR = new Parcelable.Creator<CCCResponseScreenModel>() {
        @Override
        public CCCResponseScreenModel createFromParcel(Parcel source) {
            return new CCCResponseScreenModel(source);
        }

        @Override
        public CCCResponseScreenModel[] newArray(int size) {
            return new CCCResponseScreenModel[size];
        }
    };
}
