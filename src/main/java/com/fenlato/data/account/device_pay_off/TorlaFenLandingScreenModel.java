package com.fenlato.data.account.device_pay_off;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.account.device_pay_off.TorlaFenLandingScreenFragment;

import app.event.ScreenSwitcherEvent;

/**
 * Device pay-off landing (torlaFenInitScreen): the base model's header, sub-header and buttons.
 * The screen goes on the back stack under its resourceId, where the add-card screen pops back to.
 */
public class TorlaFenLandingScreenModel extends ScreenBaseModel {

    public TorlaFenLandingScreenModel(String title) {
        super(title);
    }

    protected TorlaFenLandingScreenModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<TorlaFenLandingScreenModel> CREATOR = new Parcelable.Creator<TorlaFenLandingScreenModel>() {
        @Override
        public TorlaFenLandingScreenModel createFromParcel(Parcel in) {
            return new TorlaFenLandingScreenModel(in);
        }

        @Override
        public TorlaFenLandingScreenModel[] newArray(int size) {
            return new TorlaFenLandingScreenModel[size];
        }
    };

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(TorlaFenLandingScreenFragment.newInstance(this), this, false);
    }
}
