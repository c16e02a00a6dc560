/*
 * Carries the hint, the current value and the resend Action for the OTP entry screen, and produces
 * the event that opens EnterOTPFragment with this model. Its Parcel layout is the base model's
 * fields followed by hint, value and resend, and they are read back in that same order.
 */
package com.fenlato.data.spoc;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.spoc.EnterOTPFragment;

import app.event.ScreenSwitcherEvent;

public class EnterOTPModel  extends ScreenBaseModel {

    private String hint;
    private String value;
    private Action resend;

    public EnterOTPModel() {
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(EnterOTPFragment.newInstance(this),this, false);
    }

    public String getHint() {
        return hint;
    }

    public Action getResend() {
        return resend;
    }

    public String getValue() {
        return value;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setResend(Action resend) {
        this.resend = resend;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first because the Parcel constructor calls super(in) before reading this
        // class's fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.hint);
        dest.writeString(this.value);
        dest.writeParcelable(this.resend, flags);
    }

    /**
     * Passes the module id and title to the base class; hint, value and resend stay null until
     * set.
     */
    public EnterOTPModel(String moduleId, String title) {
        super(moduleId, title);
    }

    protected EnterOTPModel(Parcel in) {
        super(in);
        this.hint = in.readString();
        this.value = in.readString();
        // Action's class loader is passed so the nested parcelable's class can be found when
        // unparcelling.
        this.resend = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<EnterOTPModel> CREATOR = new Parcelable.Creator<EnterOTPModel>() {
        @Override
        public EnterOTPModel createFromParcel(Parcel source) {
            return new EnterOTPModel(source);
        }

        @Override
        public EnterOTPModel[] newArray(int size) {
            return new EnterOTPModel[size];
        }
    };
}
