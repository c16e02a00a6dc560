/*
 * Screen model with no fields of its own: it opens FragmentTorneRioLines and, because
 * writeToParcel is inherited, parcels only the ScreenBaseModel state, which the Parcel constructor
 * reads back through super(in). TorneRioLinesListScreenModel keeps one as a nested value.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line;

import android.os.Parcel;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line.FragmentTorneRioLines;

import app.event.ScreenSwitcherEvent;

/**
 * Screen model class
 */


public class TorneRioExistingUpgradeScreenModel extends ScreenBaseModel {

    /**
     * Opens FragmentTorneRioLines with this model. TorneRioLinesListScreenModel opens the
     * same fragment with its own model.
     */
    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(FragmentTorneRioLines.newInstance(this), this, false );
    }


    /**
     * Leaves the title to the superclass no-argument constructor.
     */
    public TorneRioExistingUpgradeScreenModel() {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    protected TorneRioExistingUpgradeScreenModel(Parcel in) {
        super(in);
    }

    /**
     * Used by Android, and by readParcelable in TorneRioLinesListScreenModel, to rebuild instances
     * of this class.
     */
    public static final Creator<TorneRioExistingUpgradeScreenModel> CREATOR = new Creator<TorneRioExistingUpgradeScreenModel>() {
        @Override
        public TorneRioExistingUpgradeScreenModel createFromParcel(Parcel source) {
            return new TorneRioExistingUpgradeScreenModel(source);
        }

        @Override
        public TorneRioExistingUpgradeScreenModel[] newArray(int size) {
            return new TorneRioExistingUpgradeScreenModel[size];
        }
    };
}
