/*
 * Describes the SPC authorization screen: it carries no fields of its own and only builds a switch
 * to an SPCAuthFragment created from this model.
 */
package com.fenlato.data.launcher;

import android.os.Parcel;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.spc.SPCAuthFragment;

import app.event.ScreenSwitcherEvent;

public class SPCAuthFragmentModel extends ScreenBaseModel {

    public static final Creator<SPCAuthFragmentModel> CREATOR = new Creator<SPCAuthFragmentModel>() {
        @Override
        public SPCAuthFragmentModel createFromParcel(Parcel source) {
            return new SPCAuthFragmentModel(source);
        }

        @Override
        public SPCAuthFragmentModel[] newArray(int size) {
            return new SPCAuthFragmentModel[size];
        }
    };

    public SPCAuthFragmentModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(SPCAuthFragment.newInstance(this), this, true);
    }

    /**
     * With no writeToParcel override here, only the parent's data is written and read back.
     */
    protected SPCAuthFragmentModel(Parcel in) {
        super(in);
    }
}
