/*
 * Holds two password hint strings, a flag and a KnowMoreModel for the screen built by
 * ResetPasswordFragment, and returns the ScreenSwitcherEvent that opens it with this model.
 * writeToParcel appends the hints, the flag as a byte and the nested model after ScreenBaseModel's
 * fields. The protected constructor reads them back in that order.
 */
package com.fenlato.data.forgotpassword;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.ui.forgotpassword.ResetPasswordFragment;

import app.event.ScreenSwitcherEvent;

public class FpResetPasswordModel extends ScreenBaseModel {

    public static final Parcelable.Creator<FpResetPasswordModel> CREATOR = new Parcelable.Creator<FpResetPasswordModel>() {
        @Override
        public FpResetPasswordModel createFromParcel(Parcel source) {
            return new FpResetPasswordModel(source);
        }

        @Override
        public FpResetPasswordModel[] newArray(int size) {
            return new FpResetPasswordModel[size];
        }
    };
    private String       newPasswordHint;
    private String       reEnterPasswordhInt;
    private KnowMoreModel knowMoreScreen;
    /**
     * Kept apart from knowMoreScreen; neither setter touches the other field, so the flag can be
     * true while the screen is null.
     */
    private boolean isKnowMoreAvaialble;

    public FpResetPasswordModel() {
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Passes this model both to the fragment factory and into the event.
        return new ScreenSwitcherEvent(ResetPasswordFragment.newInstance(this), this,false);
    }

    public KnowMoreModel getKnowMoreScreen() {
        return knowMoreScreen;
    }

    public String getNewPasswordHint() {
        return newPasswordHint;
    }

    public String getReEnterPasswordhInt() {
        return reEnterPasswordhInt;
    }

    public boolean isKnowMoreAvaialble() {
        return isKnowMoreAvaialble;
    }

    public void setKnowMoreAvaialble(boolean knowMoreAvaialble) {
        isKnowMoreAvaialble = knowMoreAvaialble;
    }

    public void setKnowMoreScreen(KnowMoreModel knowMoreScreen) {
        this.knowMoreScreen = knowMoreScreen;
    }

    public void setNewPasswordHint(String newPasswordHint) {
        this.newPasswordHint = newPasswordHint;
    }

    public void setReEnterPasswordhInt(String reEnterPasswordhInt) {
        this.reEnterPasswordhInt = reEnterPasswordhInt;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.newPasswordHint);
        dest.writeString(this.reEnterPasswordhInt);
        // The flag is written as 1 for true and 0 for false; the constructor treats any non-zero
        // byte as true.
        dest.writeByte(this.isKnowMoreAvaialble ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.knowMoreScreen, flags);
    }

    protected FpResetPasswordModel(Parcel in) {
        super(in);
        this.newPasswordHint = in.readString();
        this.reEnterPasswordhInt = in.readString();
        this.isKnowMoreAvaialble = in.readByte() != 0;
        // The nested KnowMoreModel follows the flag byte, as in writeToParcel, and is rebuilt with
        // its own class loader.
        this.knowMoreScreen = in.readParcelable(KnowMoreModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
