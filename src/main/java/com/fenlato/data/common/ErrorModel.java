/*
 * Screen model for an error page that carries an icon, code, message, description and a session id
 * string. buildScreenSwitcherEvent turns the model into an event that shows an ErrorFragment built
 * from this same object. In the parcel, the ScreenBaseModel part comes first, then icon, code,
 * message, description and session id. The Parcel constructor reads the fields in that order, and
 * CREATOR calls it.
 */
package com.fenlato.data.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.ui.ErrorFragment;

import app.event.ScreenSwitcherEvent;

 public class ErrorModel extends ScreenBaseModel {
    /**
     * Int value that stays 0 unless setIcon is called.
     */
    private int icon;
    private String errorCode;
    private String errorMessage;
    private String errorDescription;
    private String jSessionIdMobileApp;

    public ErrorModel() {
    }

    public ErrorModel(String eventName) {
        super(eventName);
    }

    /**
     * Passes itself both into ErrorFragment.newInstance and as the event's model, with false as
     * the third argument; ScreenSwitcherEvent decides what that false controls.
     */
    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(ErrorFragment.newInstance(this), this, false);
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getIcon() {
        return icon;
    }

    public String getJsessionIdMobileApp() {
        return jSessionIdMobileApp;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    /**
     * The setter spells Mobileapp with a lower-case a while the getter uses MobileApp, and callers
     * must use each name as written; both touch the same field.
     */
    public void setJsessionIdMobileapp(String jSessionIdMobileApp) {
        this.jSessionIdMobileApp = jSessionIdMobileApp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.icon);
        dest.writeString(this.errorCode);
        dest.writeString(this.errorMessage);
        dest.writeString(this.errorDescription);
        dest.writeString(this.jSessionIdMobileApp);
    }

    protected ErrorModel(Parcel in) {
        super(in);
        this.icon = in.readInt();
        this.errorCode = in.readString();
        this.errorMessage = in.readString();
        this.errorDescription = in.readString();
        this.jSessionIdMobileApp = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ErrorModel> CREATOR = new Parcelable.Creator<ErrorModel>() {
        @Override
        public ErrorModel createFromParcel(Parcel source) {
            return new ErrorModel(source);
        }

        @Override
        public ErrorModel[] newArray(int size) {
            return new ErrorModel[size];
        }
    };
}
