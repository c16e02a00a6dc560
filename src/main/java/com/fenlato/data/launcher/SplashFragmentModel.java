/*
 * Marks the splash screen: with no fields of its own, it only builds a switch to a SplashFragment
 * created from this model, passing true as the flag.
 */
package com.fenlato.data.launcher;

import android.os.Parcel;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.launcher.SplashFragment;

import app.event.ScreenSwitcherEvent;

public class SplashFragmentModel extends ScreenBaseModel {
    public SplashFragmentModel() {
    }

    public static final Creator<SplashFragmentModel> CREATOR = new Creator<SplashFragmentModel>() {
        @Override
        public SplashFragmentModel createFromParcel(Parcel source) {
            return new SplashFragmentModel(source);
        }

        @Override
        public SplashFragmentModel[] newArray(int size) {
            return new SplashFragmentModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(SplashFragment.newInstance(this) , this, true);
    }

    /**
     * Reads only the parent's data, which is all the inherited writeToParcel writes.
     */
    protected SplashFragmentModel(Parcel in) {
        super(in);
    }
}
