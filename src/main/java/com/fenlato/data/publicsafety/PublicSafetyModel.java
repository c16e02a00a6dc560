/*
 * Holds a single Action for a public safety screen. On request it wraps a new PublicSafetyFragment
 * built from this model in a ScreenSwitcherEvent, passing the model itself and a false flag as
 * well. Parcel support writes and reads only the action field.
 */
package com.fenlato.data.publicsafety;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.publicsafety.PublicSafetyFragment;

import app.event.ScreenSwitcherEvent;

/**
 * This holds the data for Public Safety screen
 */
public class PublicSafetyModel extends ScreenBaseModel {

    /**
     * May be null, because writeParcelable and readParcelable carry a null action through as null.
     */
    private Action action;

    public PublicSafetyModel() {

    }

    public Action getAction() {
        return action;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Creates a new fragment on each call and passes the same model instance to both the
        // fragment and the event.
        return new ScreenSwitcherEvent(PublicSafetyFragment.newInstance(this), this, false);
    }

    public void setAction(Action action) {
        this.action = action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.action, flags);
    }

    protected PublicSafetyModel(Parcel in) {
        // The Action class loader is used to find the nested type when it is read back.
        this.action = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Parcelable.Creator<PublicSafetyModel> CREATOR = new Parcelable.Creator<PublicSafetyModel>() {
        public PublicSafetyModel createFromParcel(Parcel source) {
            return new PublicSafetyModel(source);
        }

        public PublicSafetyModel[] newArray(int size) {
            return new PublicSafetyModel[size];
        }
    };
}
