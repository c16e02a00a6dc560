/*
 * Describes an informational screen with header, sub-header, screen data, a link title and an
 * Action. Two flags control hiding the title bar and treating the content as HTML, and the model
 * builds the event that opens KnowMoreFragment. The OTP option and summary models hold it as a
 * nested child and parcel it along with themselves. Its Parcel layout is the four strings, the
 * Action and then the two flags, read back in that order.
 */
package com.fenlato.data.spoc;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.spoc.KnowMoreFragment;

import app.event.ScreenSwitcherEvent;

import java.io.Serializable;

public class KnowMoreModel extends BaseModel implements Serializable {
    private String header;
    private String subHeader;
    private String screenData;
    private String linkTitle;
    private Action action;
    private boolean hideTitleBar;
    /**
     * Defaults to false, so isHtml() reports false unless setHtml(true) is called.
     */
    protected boolean isHtml = false;

    public KnowMoreModel() {
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(KnowMoreFragment.newInstance(this), this,false);
    }

    public Action getAction() {
        return action;
    }

    public String getHeader() {
        return header;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public String getScreenData() {
        return screenData;
    }

    public String getSubHeader() {
        return subHeader;
    }

    public boolean isHideTitleBar() {
        return hideTitleBar;
    }

    public boolean isHtml() {
        return isHtml;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setHideTitleBar(boolean hideTitleBar) {
        this.hideTitleBar = hideTitleBar;
    }

    public void setHtml(boolean html) {
        isHtml = html;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    public void setScreenData(String screenData) {
        this.screenData = screenData;
    }

    public void setSubHeader(String subHeader) {
        this.subHeader = subHeader;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.header);
        dest.writeString(this.subHeader);
        dest.writeString(this.screenData);
        dest.writeString(this.linkTitle);
        dest.writeParcelable(this.action, flags);
        // Each boolean is stored as one byte, 1 for true and 0 for false, after the Action.
        dest.writeByte(hideTitleBar ? (byte) 1 : (byte) 0);
        dest.writeByte(isHtml ? (byte) 1 : (byte) 0);
    }

    protected KnowMoreModel(Parcel in) {
        this.header = in.readString();
        this.subHeader = in.readString();
        this.screenData = in.readString();
        this.linkTitle = in.readString();
        this.action = in.readParcelable(Action.class.getClassLoader());
        // Any nonzero byte reads as true, so the 1/0 written above round-trip exactly. These two
        // reads must stay last to match the write order.
        this.hideTitleBar = in.readByte() != 0;
        this.isHtml = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<KnowMoreModel> CREATOR = new Parcelable.Creator<KnowMoreModel>() {
        @Override
        public KnowMoreModel createFromParcel(Parcel source) {
            return new KnowMoreModel(source);
        }

        @Override
        public KnowMoreModel[] newArray(int size) {
            return new KnowMoreModel[size];
        }
    };
}
