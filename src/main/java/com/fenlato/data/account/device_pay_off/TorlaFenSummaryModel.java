/*
 * Adds no fields of its own: it carries only the base model's state through a Parcel and opens its
 * screen in TorlaFenSummaryFragment.
 */
package com.fenlato.data.account.device_pay_off;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.account.device_pay_off.TorlaFenSummaryFragment;

import app.event.ScreenSwitcherEvent;

/**
 * Device pay-off summary (torlaFenSummaryScreen): the base model's header, sub-header and buttons;
 * the primary button pays.
 */
public class TorlaFenSummaryModel extends ScreenBaseModel {

    public TorlaFenSummaryModel(String title) {
        super(title);
    }

    /**
     * Reads only the base fields; writeToParcel is inherited, so both sides stay in step as long
     * as no field is added here.
     */
    protected TorlaFenSummaryModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<TorlaFenSummaryModel> CREATOR = new Parcelable.Creator<TorlaFenSummaryModel>() {
        @Override
        public TorlaFenSummaryModel createFromParcel(Parcel in) {
            return new TorlaFenSummaryModel(in);
        }

        @Override
        public TorlaFenSummaryModel[] newArray(int size) {
            return new TorlaFenSummaryModel[size];
        }
    };

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(TorlaFenSummaryFragment.newInstance(this), this, false);
    }
}
