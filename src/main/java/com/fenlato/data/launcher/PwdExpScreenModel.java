/*
 * Carries an icon string for the password-expiry screen and builds a switch to a PwdExpFragment
 * made from this model, passing false as the third argument where the other launcher fragment
 * models pass true.
 */
package com.fenlato.data.launcher;

import android.os.Parcel;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.launcher.PwdExpFragment;

import app.event.ScreenSwitcherEvent;

public class PwdExpScreenModel extends ScreenBaseModel {
    private String icon;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(PwdExpFragment.newInstance(this), this, false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The icon follows the parent's data, matching the read in the Parcel constructor; a null
        // icon comes back null.
        super.writeToParcel(dest, flags);
        dest.writeString(this.icon);
    }

    /**
     * Leaves icon null until setIcon runs.
     */
    public PwdExpScreenModel() {
    }

    protected PwdExpScreenModel(Parcel in) {
        super(in);
        this.icon = in.readString();
    }

    public static final Creator<PwdExpScreenModel> CREATOR = new Creator<PwdExpScreenModel>() {
        @Override
        public PwdExpScreenModel createFromParcel(Parcel source) {
            return new PwdExpScreenModel(source);
        }

        @Override
        public PwdExpScreenModel[] newArray(int size) {
            return new PwdExpScreenModel[size];
        }
    };
}
