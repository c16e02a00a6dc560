/*
 * Holds three display strings, a header, a message and an alert message, and makes them Parcelable
 * so they can be passed between components. There is no superclass state, so writeToParcel and the
 * Parcel constructor handle only these three strings, in the order header, message, alertMessage.
 */
package com.fenlato.data.plan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This holds Xtra Information
 */
public class XtraInfoModel implements Parcelable {

    private String header, message, alertMessage;

    public String getAlertMessage() {
        return alertMessage;
    }

    public String getHeader() {
        return header;
    }

    public String getMessage() {
        return message;
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor, and null strings
        // are carried through as null.
        dest.writeString(this.header);
        dest.writeString(this.message);
        dest.writeString(this.alertMessage);
    }

    /**
     * The no-arg constructor leaves all three strings null until their setters are called.
     */
    public XtraInfoModel() {
    }

    protected XtraInfoModel(Parcel in) {
        this.header = in.readString();
        this.message = in.readString();
        this.alertMessage = in.readString();
    }

    public static final Parcelable.Creator<XtraInfoModel> CREATOR = new Parcelable.Creator<XtraInfoModel>() {
        public XtraInfoModel createFromParcel(Parcel source) {
            return new XtraInfoModel(source);
        }

        public XtraInfoModel[] newArray(int size) {
            return new XtraInfoModel[size];
        }
    };
}
