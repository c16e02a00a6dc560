/*
 * Holds a number or account value, an email hint, a verification message and a code hint for a
 * verification code screen, plus a resend Action, and opens SelfRegVerifCodeFragment with itself.
 * writeToParcel stores the superclass state, four strings and the action. The Parcel constructor
 * calls super(in) and reads the same values in the same order, using the Action class loader to
 * resolve the action.
 */
package com.fenlato.data.selfregistration;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.selfregistration.SelfRegVerifCodeFragment;

import app.event.ScreenSwitcherEvent;

/**
 * This holds data for Self Registration Verification Code Screen
 */
public class SelfRegVerificationCodeModel extends ScreenBaseModel{

    /**
     * All four strings are null until set, and null is carried through the parcel unchanged.
     */
    private String mtnOrAccNumValue, emailIdHint, verifyCodeMessage, verificationCodehint;

    /**
     * May be null, because it is parcelled with writeParcelable, which carries null through.
     */
    private Action resend;

    public SelfRegVerificationCodeModel(){

    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(SelfRegVerifCodeFragment.newInstance(this), this, false);
    }

    public String getEmailIdHint() {
        return emailIdHint;
    }

    public String getMtnOrAccNumValue() {
        return mtnOrAccNumValue;
    }

    public Action getResend() {
        return resend;
    }

    public String getVerificationCodehint() {
        return verificationCodehint;
    }

    public String getVerifyCodeMessage() {
        return verifyCodeMessage;
    }

    public void setEmailIdHint(String emailIdHint) {
        this.emailIdHint = emailIdHint;
    }

    public void setMtnOrAccNumValue(String mtnOrAccNumValue) {
        this.mtnOrAccNumValue = mtnOrAccNumValue;
    }

    public void setResend(Action resend) {
        this.resend = resend;
    }

    public void setVerificationCodehint(String verificationCodehint) {
        this.verificationCodehint = verificationCodehint;
    }

    public void setVerifyCodeMessage(String verifyCodeMessage) {
        this.verifyCodeMessage = verifyCodeMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass state must come first to match super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        // The strings are written in the order code hint, message, number value, email hint, which
        // differs from the declaration order. The constructor follows this order.
        dest.writeString(this.verificationCodehint);
        dest.writeString(this.verifyCodeMessage);
        dest.writeString(this.mtnOrAccNumValue);
        dest.writeString(this.emailIdHint);
        // The action is written last, so it must also be read last, after all four strings.
        dest.writeParcelable(this.resend, flags);
    }

    protected SelfRegVerificationCodeModel(Parcel in) {
        super(in);
        // Each read takes the next value in the parcel, so reordering these lines without changing
        // writeToParcel would put values into the wrong fields.
        this.verificationCodehint = in.readString();
        this.verifyCodeMessage = in.readString();
        this.mtnOrAccNumValue = in.readString();
        this.emailIdHint = in.readString();
        this.resend = in.readParcelable(Action.class.getClassLoader());
    }

    /**
     * Android uses this creator to rebuild the model; newArray returns an array of nulls of the
     * given size.
     */
    public static final Parcelable.Creator<SelfRegVerificationCodeModel> CREATOR = new Parcelable.Creator<SelfRegVerificationCodeModel>() {
        public SelfRegVerificationCodeModel createFromParcel(Parcel source) {
            return new SelfRegVerificationCodeModel(source);
        }

        public SelfRegVerificationCodeModel[] newArray(int size) {
            return new SelfRegVerificationCodeModel[size];
        }
    };
}
