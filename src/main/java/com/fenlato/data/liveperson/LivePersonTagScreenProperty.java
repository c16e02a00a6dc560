/*
 * Carries a url, a screen title and two flags, one for whether a chat has started and one for
 * whether a web view is visible. It writes them to and reads them from an Android Parcel in the
 * same four-field order, and CREATOR is the entry the platform uses to rebuild an instance.
 */
package com.fenlato.data.liveperson;

import android.os.Parcel;
import android.os.Parcelable;

public class LivePersonTagScreenProperty implements Parcelable {

    private String url;
    private String screenTitle;

    private boolean isSalesLPTagChatStarted;
    private boolean isSalesLPTagWebViewVisible;

    public LivePersonTagScreenProperty() {
    }

    /**
     * Sets all four fields at once, while the no-argument constructor leaves the strings null and
     * both flags false.
     */
    public LivePersonTagScreenProperty(String url, String screenTitle,
                                       boolean isSalesLPTagChatStarted, boolean isSalesLPTagWebViewVisible) {

        this.url = url;
        this.screenTitle = screenTitle;
        this.isSalesLPTagChatStarted = isSalesLPTagChatStarted;
        this.isSalesLPTagWebViewVisible = isSalesLPTagWebViewVisible;
    }

    public String getScreenTitle() {
        return screenTitle;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSalesLPTagChatStarted() {
        return isSalesLPTagChatStarted;
    }

    public boolean isSalesLPTagWebViewVisible() {
        return isSalesLPTagWebViewVisible;
    }

    public void setSalesLPTagChatStarted(boolean salesLPTagChatStarted) {
        isSalesLPTagChatStarted = salesLPTagChatStarted;
    }

    public void setSalesLPTagWebViewVisible(boolean salesLPTagWebViewVisible) {
        isSalesLPTagWebViewVisible = salesLPTagWebViewVisible;
    }

    public void setScreenTitle(String screenTitle) {
        this.screenTitle = screenTitle;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is url, title, chat flag, then web view flag, with each flag written as a
        // single byte of 1 or 0.
        dest.writeString(this.url);
        dest.writeString(this.screenTitle);
        dest.writeByte(this.isSalesLPTagChatStarted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSalesLPTagWebViewVisible ? (byte) 1 : (byte) 0);
    }

    /**
     * Mirrors writeToParcel field by field, and any nonzero byte reads as true.
     */
    protected LivePersonTagScreenProperty(Parcel in) {

        this.url = in.readString();
        this.screenTitle = in.readString();
        this.isSalesLPTagChatStarted = in.readByte() != 0;
        this.isSalesLPTagWebViewVisible = in.readByte() != 0;
    }

    /**
     * createFromParcel hands the Parcel to the protected constructor above; newArray returns an
     * array whose slots are all null.
     */
    public static final Parcelable.Creator<LivePersonTagScreenProperty> CREATOR = new Parcelable.Creator<LivePersonTagScreenProperty>() {
        public LivePersonTagScreenProperty createFromParcel(Parcel source) {
            return new LivePersonTagScreenProperty(source);
        }

        public LivePersonTagScreenProperty[] newArray(int size) {
            return new LivePersonTagScreenProperty[size];
        }
    };
}
