/*
 * Carries the labels, a resend link and error message, three actions and a KnowMoreModel for the
 * FragmentOtpVerify screen, and moves them between Android components as a Parcelable. Callers
 * fill the fields through the setters. buildScreenSwitcherEvent then wraps a new
 * FragmentOtpVerify, made from this object, in a ScreenSwitcherEvent. writeToParcel and the Parcel
 * constructor walk the same nine fields in the same order after the base class's data, which keeps
 * every value in its own field across a round trip.
 */
package com.fenlato.data.menu_setting.reset_user_credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.ui.menu_setting.reset_user_credentials.FragmentOtpVerify;
import com.fenlato.ui.util.Logger;

import app.event.ScreenSwitcherEvent;

public class SettingsOtpVerifyModel extends ScreenBaseModel {
    private static final String TAG = SettingsOtpVerifyModel.class.getSimpleName();

    private String uiTitle;
    private String oneTimePasscodeLbl;
    private String resendOtpLbl;
    private String resendOtpPageLink;
    private String resendOtpErrorMsg;
    /**
     * The three actions and the link model are Parcelable objects written whole, so any of them
     * may be null on either side of a round trip.
     */
    private Action validateButton;
    private Action cancelButton;
    private Action resendButton;
    private KnowMoreModel unableToReceiveLink;

    /**
     * Passes the screen id to the base class; the no-argument constructor does not.
     */
    public SettingsOtpVerifyModel(String screenId) {
        super(screenId);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        Logger.d(TAG, "Settings - OTP delivery method screen.. ");
        return new ScreenSwitcherEvent(FragmentOtpVerify.newInstance(this), this, false);
    }

    public Action getCancelButton() {
        return cancelButton;
    }

    public String getOneTimePasscodeLbl() {
        return oneTimePasscodeLbl;
    }

    public Action getResendButton() {
        return resendButton;
    }

    public String getResendOtpErrorMsg() {
        return resendOtpErrorMsg;
    }

    public String getResendOtpLbl() {
        return resendOtpLbl;
    }

    public String getResendOtpPageLink() {
        return resendOtpPageLink;
    }

    public String getUiTitle() {
        return uiTitle;
    }

    public KnowMoreModel getUnableToReceiveLink() {
        return unableToReceiveLink;
    }

    public Action getValidateButton() {
        return validateButton;
    }

    public void setCancelButton(Action cancelButton) {
        this.cancelButton = cancelButton;
    }

    public void setOneTimePasscodeLbl(String oneTimePasscodeLbl) {
        this.oneTimePasscodeLbl = oneTimePasscodeLbl;
    }

    public void setResendButton(Action resendButton) {
        this.resendButton = resendButton;
    }

    public void setResendOtpErrorMsg(String resendOtpErrorMsg) {
        this.resendOtpErrorMsg = resendOtpErrorMsg;
    }

    public void setResendOtpLbl(String resendOtpLbl) {
        this.resendOtpLbl = resendOtpLbl;
    }

    public void setResendOtpPageLink(String resendOtpPageLink) {
        this.resendOtpPageLink = resendOtpPageLink;
    }

    public void setUiTitle(String uiTitle) {
        this.uiTitle = uiTitle;
    }

    public void setUnableToReceiveLink(KnowMoreModel unableToReceiveLink) {
        this.unableToReceiveLink = unableToReceiveLink;
    }

    public void setValidateButton(Action validateButton) {
        this.validateButton = validateButton;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.uiTitle);
        dest.writeString(this.oneTimePasscodeLbl);
        dest.writeString(this.resendOtpLbl);
        dest.writeString(this.resendOtpPageLink);
        dest.writeString(this.resendOtpErrorMsg);
        dest.writeParcelable(this.validateButton, flags);
        dest.writeParcelable(this.cancelButton, flags);
        dest.writeParcelable(this.resendButton, flags);
        dest.writeParcelable(this.unableToReceiveLink, flags);
    }

    /**
     * Calls the base class's no-argument constructor and leaves all nine fields null until the
     * setters fill them.
     */
    public SettingsOtpVerifyModel() {
    }

    protected SettingsOtpVerifyModel(Parcel in) {
        super(in);
        this.uiTitle = in.readString();
        this.oneTimePasscodeLbl = in.readString();
        this.resendOtpLbl = in.readString();
        this.resendOtpPageLink = in.readString();
        this.resendOtpErrorMsg = in.readString();
        // Reads each action with Action's class loader, matching the three writeParcelable calls
        // in order: validate, cancel, resend.
        this.validateButton = in.readParcelable(Action.class.getClassLoader());
        this.cancelButton = in.readParcelable(Action.class.getClassLoader());
        this.resendButton = in.readParcelable(Action.class.getClassLoader());
        // Reads the link model last, because writeToParcel writes it last.
        this.unableToReceiveLink = in.readParcelable(KnowMoreModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this creator to rebuild single instances and arrays from a Parcel; it hands the
     * work to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<SettingsOtpVerifyModel> CREATOR = new Parcelable.Creator<SettingsOtpVerifyModel>() {
        @Override
        public SettingsOtpVerifyModel createFromParcel(Parcel source) {
            return new SettingsOtpVerifyModel(source);
        }

        @Override
        public SettingsOtpVerifyModel[] newArray(int size) {
            return new SettingsOtpVerifyModel[size];
        }
    };
}
