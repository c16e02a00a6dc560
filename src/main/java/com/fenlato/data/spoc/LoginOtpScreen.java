/*
 * Reuses every field and the whole Parcel layout of OTPOptionModel, but opens
 * LoginOTPOptionFragment instead of the add-option fragment.
 */
package com.fenlato.data.spoc;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.ui.spoc.LoginOTPOptionFragment;

import app.event.ScreenSwitcherEvent;

public class LoginOtpScreen extends OTPOptionModel {


    public LoginOtpScreen() {
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(LoginOTPOptionFragment.newInstance(this), this, false);
    }

    protected LoginOtpScreen(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Having its own creator means an unparcelled instance is a LoginOtpScreen and still routes to
     * the login fragment, not the parent's.
     */
    public static final Parcelable.Creator<LoginOtpScreen> CREATOR = new Parcelable.Creator<LoginOtpScreen>() {
        @Override
        public LoginOtpScreen createFromParcel(Parcel source) {
            return new LoginOtpScreen(source);
        }

        @Override
        public LoginOtpScreen[] newArray(int size) {
            return new LoginOtpScreen[size];
        }
    };
}
