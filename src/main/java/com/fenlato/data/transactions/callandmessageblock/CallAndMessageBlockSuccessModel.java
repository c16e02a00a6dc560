/*
 * Holds the strings and icon id for a success screen, plus an optional feedback Action, and turns
 * itself into a screen switch event whose fragment is built from this same model. All of its state
 * crosses component boundaries as a Parcel. writeToParcel and the Parcel constructor must keep the
 * same field order, with the base class's data first.
 */
package com.fenlato.data.transactions.callandmessageblock;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.cmb.CMBSuccessFragment;

import app.event.ScreenSwitcherEvent;

public class CallAndMessageBlockSuccessModel extends ScreenBaseModel {

    /**
     * Plain int that stays 0 unless setImageIocnId is called. It is the first field written after
     * the base class data.
     */
    private int imageIocnId;
    private String thankYouMsg;
    private String successMsg;
    private String confirmationLbl;
    private String confirmationNumber;
    private String expireDateLbl;
    private String expireDate;
    private String confirmationEmailLbl;
    private String confirmationEmail;

    public String getConfirmationEmail() {
        return confirmationEmail;
    }

    public String getConfirmationEmailLbl() {
        return confirmationEmailLbl;
    }

    public String getConfirmationLbl() {
        return confirmationLbl;
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getExpireDateLbl() {
        return expireDateLbl;
    }

    public int getImageIocnId() {
        return imageIocnId;
    }

    public String getSuccessMsg() {
        return successMsg;
    }

    public String getThankYouMsg() {
        return thankYouMsg;
    }

    public void setConfirmationEmail(String confirmationEmail) {
        this.confirmationEmail = confirmationEmail;
    }

    public void setConfirmationEmailLbl(String confirmationEmailLbl) {
        this.confirmationEmailLbl = confirmationEmailLbl;
    }

    public void setConfirmationLbl(String confirmationLbl) {
        this.confirmationLbl = confirmationLbl;
    }

    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setExpireDateLbl(String expireDateLbl) {
        this.expireDateLbl = expireDateLbl;
    }

    public void setImageIocnId(int imageIocnId) {
        this.imageIocnId = imageIocnId;
    }

    public void setSuccessMsg(String successMsg) {
        this.successMsg = successMsg;
    }

    public void setThankYouMsg(String thankYouMsg) {
        this.thankYouMsg = thankYouMsg;
    }

    /**
     * Builds a fresh model. Only screenName reaches the base class; every other field starts null
     * or 0 until its setter runs.
     */
    public CallAndMessageBlockSuccessModel(String screenName) {
        super(screenName);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The model passes itself both into the fragment factory and into the event as its second
        // argument.
        return new ScreenSwitcherEvent(CMBSuccessFragment.newInstance(this), this, false);
    }

    @Override
    public int describeContents() {
        // Zero tells the Parcelable contract that no file descriptors are among the written
        // contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first because the Parcel constructor calls super(in) before reading
        // anything else. A Parcel is read back strictly in the order it was written.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.imageIocnId);
        dest.writeString(this.thankYouMsg);
        dest.writeString(this.successMsg);
        dest.writeString(this.confirmationLbl);
        dest.writeString(this.confirmationNumber);
        dest.writeString(this.expireDateLbl);
        dest.writeString(this.expireDate);
        dest.writeString(this.confirmationEmailLbl);
        dest.writeString(this.confirmationEmail);
        // Written last, even though the field is declared after CREATOR. writeParcelable stores
        // the class name before the data, and a null button round-trips as null.
        dest.writeParcelable(this.feedBackButton, flags);
    }

    protected CallAndMessageBlockSuccessModel(Parcel in) {
        super(in);
        this.imageIocnId = in.readInt();
        this.thankYouMsg = in.readString();
        this.successMsg = in.readString();
        this.confirmationLbl = in.readString();
        this.confirmationNumber = in.readString();
        this.expireDateLbl = in.readString();
        this.expireDate = in.readString();
        this.confirmationEmailLbl = in.readString();
        this.confirmationEmail = in.readString();
        // Action's class loader lets the Parcel find and instantiate the stored class. This read
        // must stay the final one to match writeToParcel.
        this.feedBackButton = in.readParcelable(Action.class.getClassLoader());
    }

    /**
     * Android uses this static CREATOR to rebuild models through the protected constructor.
     * newArray only allocates a null-filled array.
     */
    public static final Parcelable.Creator<CallAndMessageBlockSuccessModel> CREATOR = new Parcelable.Creator<CallAndMessageBlockSuccessModel>() {
        @Override
        public CallAndMessageBlockSuccessModel createFromParcel(Parcel source) {
            return new CallAndMessageBlockSuccessModel(source);
        }

        @Override
        public CallAndMessageBlockSuccessModel[] newArray(int size) {
            return new CallAndMessageBlockSuccessModel[size];
        }
    };

    private Action feedBackButton;

    public Action getFeedBackButton() {
        return feedBackButton;
    }

    public void setFeedBackButton(Action feedBackButton) {
        this.feedBackButton = feedBackButton;
    }
}
