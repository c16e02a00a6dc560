/*
 * Screen model that keeps screen text, a link title, extra info and two flags, and reads and
 * writes the header and subheader held in ScreenBaseModel fields. buildScreenSwitcherEvent wraps a
 * KnowMoreWithCallbackDialog made from this model in a ScreenSwitcherEvent, so the model reaches
 * the screen through that dialog. writeToParcel and the Parcel constructor move screenData,
 * linkTitle, extraInfo, hideTitleBar and enabled in that order. The two must stay in step because
 * Parcel reads are positional.
 */
package app.screen7;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dialogUtil.KnowMoreWithCallbackDialog;

import app.event.ScreenSwitcherEvent;

import java.io.Serializable;

public class ScreenDataModel extends ScreenBaseModel implements Serializable {

    private String screenData;
    private String linkTitle;
    /**
     * Within this class extraInfo is assigned only by the Parcel constructor; no setter exists for
     * it.
     */
    private String extraInfo;
    private boolean hideTitleBar;
    private boolean enabled;

    public ScreenDataModel() {
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(KnowMoreWithCallbackDialog.newInstance(this), this, false);
    }

    @Override
    public String getHeader() {
        return header;
    }

    public String getScreenData() {
        return screenData;
    }

    @Override
    public String getSubHeader() {
        return subHeader;
    }

    @Override
    public void setHeader(String header) {
        this.header = header;
    }

    public void setHideTitleBar(boolean hideTitleBar) {
        this.hideTitleBar = hideTitleBar;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    public void setScreenData(String screenData) {
        this.screenData = screenData;
    }

    @Override
    public void setSubHeader(String subHeader) {
        this.subHeader = subHeader;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.screenData);
        dest.writeString(this.linkTitle);
        dest.writeString(this.extraInfo);
        // Booleans travel as one byte each, 1 for true and 0 for false.
        dest.writeByte(this.hideTitleBar ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
    }

    protected ScreenDataModel(Parcel in) {
        this.screenData = in.readString();
        this.linkTitle = in.readString();
        this.extraInfo = in.readString();
        // Any non-zero byte reads as true, so a written 1 gives true and 0 gives false.
        this.hideTitleBar = in.readByte() != 0;
        this.enabled = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ScreenDataModel> CREATOR = new Parcelable.Creator<ScreenDataModel>() {
        @Override
        public ScreenDataModel createFromParcel(Parcel source) {
            return new ScreenDataModel(source);
        }

        @Override
        public ScreenDataModel[] newArray(int size) {
            return new ScreenDataModel[size];
        }
    };


}
