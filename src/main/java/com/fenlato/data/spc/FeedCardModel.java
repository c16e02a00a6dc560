/*
 * Holds a single Action for a feed card screen and turns itself into a screen-switch event that
 * opens FeedCardFragment with this model. The action is the only value written to and read from a
 * Parcel, so the write and the Parcel constructor must change together if fields are added.
 */
package com.fenlato.data.spc;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.spc.FeedCardFragment;

import app.event.ScreenSwitcherEvent;

public class FeedCardModel extends ScreenBaseModel {

    private Action action;

    public FeedCardModel() {
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(FeedCardFragment.newInstance(this), this,false);
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null action is written as a null marker and comes back as null from the Parcel
        // constructor.
        dest.writeParcelable(this.action, flags);
    }

    protected FeedCardModel(Parcel in) {
        this.action = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FeedCardModel> CREATOR = new Parcelable.Creator<FeedCardModel>() {
        @Override
        public FeedCardModel createFromParcel(Parcel source) {
            return new FeedCardModel(source);
        }

        @Override
        public FeedCardModel[] newArray(int size) {
            return new FeedCardModel[size];
        }
    };
}
