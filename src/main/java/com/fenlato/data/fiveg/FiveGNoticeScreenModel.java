/*
 * Stores a string payload and an Action for a notice screen, and turns itself into a
 * ScreenSwitcherEvent whose fragment is built from this same model. Parcel support appends both
 * fields after ScreenBaseModel's data.
 */
package com.fenlato.data.fiveg;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.fiveg.FiveGNoticeScreenFragment;

import app.event.ScreenSwitcherEvent;

public class FiveGNoticeScreenModel extends ScreenBaseModel {

    /**
     * Passes the service path to ScreenBaseModel; screenData and action stay null until their
     * setters run.
     */
    public FiveGNoticeScreenModel(String servicePath) {
        super(servicePath);
    }

    public static final Parcelable.Creator<FiveGNoticeScreenModel> CREATOR = new Parcelable.Creator<FiveGNoticeScreenModel>() {
        @Override
        public FiveGNoticeScreenModel createFromParcel(Parcel source) {
            return new FiveGNoticeScreenModel(source);
        }

        @Override
        public FiveGNoticeScreenModel[] newArray(int size) {
            return new FiveGNoticeScreenModel[size];
        }
    };
    private String screenData;
    private Action action;

    public FiveGNoticeScreenModel() {
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The fragment and the event both receive this instance, so the screen reads its data from
        // the model that requested it.
        return new ScreenSwitcherEvent(FiveGNoticeScreenFragment.newInstance(this), this, false);
    }

    public Action getAction() {
        return action;
    }

    public String getScreenData() {
        return screenData;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setScreenData(String screenData) {
        this.screenData = screenData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.screenData);
        dest.writeParcelable(this.action, flags);
    }

    protected FiveGNoticeScreenModel(Parcel in) {
        super(in);
        this.screenData = in.readString();
        // Reads the Action after the string, matching writeToParcel; the Action class loader
        // resolves the class named in the stream.
        this.action = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
