/*
 * Holds the text, link, title-bar flag and two Action buttons for one screen, and flattens them
 * into an Android Parcel so the model can travel between components. A Parcel carries no field
 * names, so writeToParcel and the Parcel constructor must handle the nine fields in the same
 * order. CREATOR is what the platform calls to rebuild an instance from that stream.
 */
package com.fenlato.data.liveperson;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;

public class LivePersonScreenModel implements Parcelable {

    private String header;
    private String subHeader;
    private String screenData;
    private String linkTitle;
    private String url;
    private boolean hideTitleBar;
    private Action primaryButton;
    private Action secondaryButton;
    private String screenTitle;

    public LivePersonScreenModel() {
    }

    /**
     * Sets only the title, url and buttons, so header, subHeader, screenData and linkTitle stay
     * null and hideTitleBar stays false. The secondary button comes before the primary one in the
     * parameter list.
     */
    public LivePersonScreenModel(String screenTitle, String url, Action secondaryButton, Action primaryButton) {

        this.screenTitle = screenTitle;
        this.url = url;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public String getHeader() {
        return header;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public Action getPrimaryButton() {
        return primaryButton;
    }

    public String getScreenData() {
        return screenData;
    }

    public String getScreenTitle() {
        return screenTitle;
    }

    public Action getSecondaryButton() {
        return secondaryButton;
    }

    public String getSubHeader() {
        return subHeader;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHideTitleBar() {
        return hideTitleBar;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setHideTitleBar(boolean hideTitleBar) {
        this.hideTitleBar = hideTitleBar;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    public void setPrimaryButton(Action primaryButton) {
        this.primaryButton = primaryButton;
    }

    public void setScreenData(String screenData) {
        this.screenData = screenData;
    }

    public void setScreenTitle(String screenTitle) {
        this.screenTitle = screenTitle;
    }

    public void setSecondaryButton(Action secondaryButton) {
        this.secondaryButton = secondaryButton;
    }

    public void setSubHeader(String subHeader) {
        this.subHeader = subHeader;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.header);
        dest.writeString(this.subHeader);
        dest.writeString(this.screenData);
        dest.writeString(this.linkTitle);
        dest.writeString(this.url);
        // The flag travels as one byte, 1 for true and 0 for false, and the constructor turns any
        // nonzero byte back into true.
        dest.writeByte(this.hideTitleBar ? (byte) 1 : (byte) 0);
        // Each Action is written with writeParcelable, and the constructor reads it back with
        // Action's class loader so the class named in the stream can be found.
        dest.writeParcelable(this.primaryButton, flags);
        dest.writeParcelable(this.secondaryButton, flags);
        dest.writeString(this.screenTitle);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; for example, swapping the first
     * two reads would put the written header into subHeader and the subheader into header.
     */
    protected LivePersonScreenModel(Parcel in) {
        this.header = in.readString();
        this.subHeader = in.readString();
        this.screenData = in.readString();
        this.linkTitle = in.readString();
        this.url = in.readString();
        this.hideTitleBar = in.readByte() != 0;
        this.primaryButton = in.readParcelable(Action.class.getClassLoader());
        this.secondaryButton = in.readParcelable(Action.class.getClassLoader());
        this.screenTitle = in.readString();
    }

    /**
     * The platform looks up this static CREATOR to unparcel the class; newArray only allocates an
     * array of nulls of the given size.
     */
    public static final Parcelable.Creator<LivePersonScreenModel>
            CREATOR = new Parcelable.Creator<LivePersonScreenModel>() {
        public LivePersonScreenModel createFromParcel(Parcel source) {
            return new LivePersonScreenModel(source);
        }

        public LivePersonScreenModel[] newArray(int size) {
            return new LivePersonScreenModel[size];
        }
    };
}
