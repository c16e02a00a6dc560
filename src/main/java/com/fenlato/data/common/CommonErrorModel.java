/*
 * Describes an error screen: an icon id, a header and a subheader, on top of the BaseModel fields.
 * buildScreenSwitcherEvent turns the model into a ScreenSwitcherEvent that holds a
 * MessageErrorFragment made from it, so a caller can show the error screen from the model alone.
 * Parcelling writes the three fields after the base fields, and the Parcel constructor reads them
 * back in that order.
 */
package com.fenlato.data.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.ui.util.MessageErrorFragment;

import app.event.ScreenSwitcherEvent;

public class CommonErrorModel extends BaseModel {

    public CommonErrorModel() {
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(MessageErrorFragment.newInstance(this), this, false);
    }

    private int icon;
    private String header;
    private String subheader;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getSubheader() {
        return subheader;
    }

    public void setSubheader(String subheader) {
        this.subheader = subheader;
    }

    /**
     * Must match writeToParcel: base fields first, then icon, header and subheader.
     */
    protected CommonErrorModel(Parcel in) {
        super(in);
        this.icon = in.readInt();
        this.header = in.readString();
        this.subheader = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.icon);
        dest.writeString(this.header);
        dest.writeString(this.subheader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CommonErrorModel> CREATOR = new Creator<CommonErrorModel>() {
        @Override
        public CommonErrorModel createFromParcel(Parcel source) {
            return new CommonErrorModel(source);
        }

        @Override
        public CommonErrorModel[] newArray(int size) {
            return new CommonErrorModel[size];
        }
    };
}
