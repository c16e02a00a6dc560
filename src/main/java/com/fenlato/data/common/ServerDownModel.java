/*
 * A screen model that adds an integer icon to ScreenBaseModel and maps itself to a
 * ServerDownFragment when a screen switch event is built.
 */
package com.fenlato.data.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.ui.ServerDownFragment;

import app.event.ScreenSwitcherEvent;

public class ServerDownModel extends ScreenBaseModel {

    private int icon;

    public ServerDownModel() {
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Passes this model both to the fragment factory and to the event itself.
        return new ScreenSwitcherEvent(ServerDownFragment.newInstance(this), this, false);
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The icon is appended after every inherited field, matching the constructor, which reads
        // it after super(in).
        dest.writeInt(this.icon);
    }

    /**
     * Delegates to the category constructor of ScreenBaseModel; icon stays 0.
     */
    public ServerDownModel(String category) {
        super(category);
    }

    protected ServerDownModel(Parcel in) {
        super(in);
        this.icon = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ServerDownModel> CREATOR = new Parcelable.Creator<ServerDownModel>() {
        @Override
        public ServerDownModel createFromParcel(Parcel source) {
            return new ServerDownModel(source);
        }

        @Override
        public ServerDownModel[] newArray(int size) {
            return new ServerDownModel[size];
        }
    };
}
