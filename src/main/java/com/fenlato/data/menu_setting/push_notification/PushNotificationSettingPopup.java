/*
 * A plain Parcelable holder for a popup's title, subtitle and two Action buttons, with no base
 * class and no screen of its own. Fields are filled through setters, written by writeToParcel and
 * restored by the Parcel constructor.
 */
package com.fenlato.data.menu_setting.push_notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;

public class PushNotificationSettingPopup implements Parcelable {

    protected Action primaryButton;
    protected Action secondaryButton;
    protected String uiSubTitle;
    protected String uiTitle;


    public PushNotificationSettingPopup() {
    }

    public Action getPrimaryButton() {
        return primaryButton;
    }

    public Action getSecondaryButton() {
        return secondaryButton;
    }

    public String getUiSubTitle() {
        return uiSubTitle;
    }

    public String getUiTitle() {
        return uiTitle;
    }

    public void setPrimaryButton(Action primaryButton) {
        this.primaryButton = primaryButton;
    }

    public void setSecondaryButton(Action secondaryButton) {
        this.secondaryButton = secondaryButton;
    }

    public void setUiSubTitle(String uiSubTitle) {
        this.uiSubTitle = uiSubTitle;
    }

    public void setUiTitle(String uiTitle) {
        this.uiTitle = uiTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is title, subtitle, primary button, secondary button, which differs from
        // the order the fields are declared. The Parcel constructor follows this write order, and
        // the two must stay in step.
        dest.writeString(this.uiTitle);
        dest.writeString(this.uiSubTitle);
        dest.writeParcelable(this.primaryButton, flags);
        dest.writeParcelable(this.secondaryButton, flags);
    }

    protected PushNotificationSettingPopup(Parcel in) {
        this.uiTitle = in.readString();
        this.uiSubTitle = in.readString();
        // A null button was written as a null marker and reads back as null. Action's class loader
        // is needed to create the non-null ones.
        this.primaryButton = in.readParcelable(Action.class.getClassLoader());
        this.secondaryButton = in.readParcelable(Action.class.getClassLoader());
    }

    /**
     * Android looks up this public static CREATOR by name to rebuild the popup from a Parcel,
     * going through the protected constructor.
     */
    public static final Creator<PushNotificationSettingPopup> CREATOR = new Creator<PushNotificationSettingPopup>() {
        @Override
        public PushNotificationSettingPopup createFromParcel(Parcel source) {
            return new PushNotificationSettingPopup(source);
        }

        @Override
        public PushNotificationSettingPopup[] newArray(int size) {
            return new PushNotificationSettingPopup[size];
        }
    };
}
