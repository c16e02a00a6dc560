/*
 * Holds one line's call forwarding information as strings: service and service min numbers,
 * network element code and type, forwarding option, forwarded-to number, an enabled flag and a UI
 * subtitle. It is a plain data holder filled through setters. Its Parcelable methods write and
 * read exactly these eight strings in one fixed order. buildScreenSwitcherEvent returns null, so
 * it opens no screen of its own.
 */
package com.fenlato.data.transactions;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.BaseModel;

import app.event.ScreenSwitcherEvent;

public class CallForwardingGetInfoModel extends BaseModel {
    private String serviceNumber;
    private String serviceMinNumber;
    private String networkElementCode;
    private String networkElementType;
    private String callForwardingOption;
    private String callForwardedToNumber;
    /**
     * The enabled flag is kept as a string, so readers compare its text rather than test a
     * boolean.
     */
    private String isCallForwardingEnabled;
    private String uiSubTitle;

    public String getCallForwardedToNumber() {
        return callForwardedToNumber;
    }

    public String getCallForwardingOption() {
        return callForwardingOption;
    }

    public String getIsCallForwardingEnabled() {
        return isCallForwardingEnabled;
    }

    public String getNetworkElementCode() {
        return networkElementCode;
    }

    public String getNetworkElementType() {
        return networkElementType;
    }

    public String getServiceMinNumber() {
        return serviceMinNumber;
    }

    public String getServiceNumber() {
        return serviceNumber;
    }

    public String getUiSubTitle() {
        return uiSubTitle;
    }

    public void setCallForwardedToNumber(String callForwardedToNumber) {
        this.callForwardedToNumber = callForwardedToNumber;
    }

    public void setCallForwardingOption(String callForwardingOption) {
        this.callForwardingOption = callForwardingOption;
    }

    public void setIsCallForwardingEnabled(String isCallForwardingEnabled) {
        this.isCallForwardingEnabled = isCallForwardingEnabled;
    }

    public void setNetworkElementCode(String networkElementCode) {
        this.networkElementCode = networkElementCode;
    }

    public void setNetworkElementType(String networkElementType) {
        this.networkElementType = networkElementType;
    }

    public void setServiceMinNumber(String serviceMinNumber) {
        this.serviceMinNumber = serviceMinNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public void setUiSubTitle(String uiSubTitle) {
        this.uiSubTitle = uiSubTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This writes no superclass state: the parcel holds only these eight strings. The Parcel
     * constructor reads the same eight in the same order, so the two methods must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.serviceNumber);
        dest.writeString(this.serviceMinNumber);
        dest.writeString(this.networkElementCode);
        dest.writeString(this.networkElementType);
        dest.writeString(this.callForwardingOption);
        dest.writeString(this.callForwardedToNumber);
        dest.writeString(this.isCallForwardingEnabled);
        dest.writeString(this.uiSubTitle);
    }

    /**
     * The no-argument constructor leaves every field null until a setter runs.
     */
    public CallForwardingGetInfoModel() {
    }

    /**
     * Each readString matches the writeString at the same position; a null that was written is
     * read back as null.
     */
    protected CallForwardingGetInfoModel(Parcel in) {
        this.serviceNumber = in.readString();
        this.serviceMinNumber = in.readString();
        this.networkElementCode = in.readString();
        this.networkElementType = in.readString();
        this.callForwardingOption = in.readString();
        this.callForwardedToNumber = in.readString();
        this.isCallForwardingEnabled = in.readString();
        this.uiSubTitle = in.readString();
    }

    /**
     * Android uses this public static CREATOR to rebuild instances; newArray gives an array of the
     * given size filled with nulls.
     */
    public static final Parcelable.Creator<CallForwardingGetInfoModel> CREATOR = new Parcelable.Creator<CallForwardingGetInfoModel>() {
        @Override
        public CallForwardingGetInfoModel createFromParcel(Parcel source) {
            return new CallForwardingGetInfoModel(source);
        }

        @Override
        public CallForwardingGetInfoModel[] newArray(int size) {
            return new CallForwardingGetInfoModel[size];
        }
    };

    /**
     * Returns null, so any caller must check the result before using it as an event.
     */
    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return null;
    }
}
