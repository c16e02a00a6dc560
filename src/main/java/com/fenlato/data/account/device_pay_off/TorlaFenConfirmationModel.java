/*
 * Holds the texts and feedback Action for the confirmation screen, fixed at construction since
 * there are no setters, and carries them through a Parcel after the base fields.
 * buildScreenSwitcherEvent gives a new fragment built from this model.
 */
package com.fenlato.data.account.device_pay_off;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.account.device_pay_off.TorlaFenConfirmationFragment;

import app.event.ScreenSwitcherEvent;

/**
 * Device pay-off confirmation: the confirmation text and number, the e-mail notice and a feedback
 * link beside the base model's primary button.
 */
public class TorlaFenConfirmationModel extends ScreenBaseModel {

    private String confirmationInfo;
    private String confirmationNo;
    private String emailNotice;
    private Action feedBackButton;

    public TorlaFenConfirmationModel(String title, String confirmationInfo, String confirmationNo,
            String emailNotice, Action feedBackButton) {
        super(title);
        this.confirmationInfo = confirmationInfo;
        this.confirmationNo = confirmationNo;
        this.emailNotice = emailNotice;
        this.feedBackButton = feedBackButton;
    }

    /**
     * Reads the three strings and then the Action in the exact order writeToParcel writes them; an
     * added field must go in the same place on both sides.
     */
    protected TorlaFenConfirmationModel(Parcel in) {
        super(in);
        confirmationInfo = in.readString();
        confirmationNo = in.readString();
        emailNotice = in.readString();
        // Action's class loader lets the Parcel find Action when it rebuilds the object
        // writeParcelable stored with its class name; a null button written there comes back as
        // null.
        feedBackButton = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Parcelable.Creator<TorlaFenConfirmationModel> CREATOR = new Parcelable.Creator<TorlaFenConfirmationModel>() {
        @Override
        public TorlaFenConfirmationModel createFromParcel(Parcel in) {
            return new TorlaFenConfirmationModel(in);
        }

        @Override
        public TorlaFenConfirmationModel[] newArray(int size) {
            return new TorlaFenConfirmationModel[size];
        }
    };

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(TorlaFenConfirmationFragment.newInstance(this), this, false);
    }

    public String getConfirmationInfo() {
        return confirmationInfo;
    }

    public String getConfirmationNo() {
        return confirmationNo;
    }

    public String getEmailNotice() {
        return emailNotice;
    }

    public Action getFeedBackButton() {
        return feedBackButton;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(confirmationInfo);
        dest.writeString(confirmationNo);
        dest.writeString(emailNotice);
        // Passes flags on so the Action writes itself under the same flags the caller gave this
        // model.
        dest.writeParcelable(feedBackButton, flags);
    }
}
