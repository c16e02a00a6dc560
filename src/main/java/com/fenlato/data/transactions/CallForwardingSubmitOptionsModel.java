/*
 * Carries the options of a call forwarding change and its outcome as strings: service and service
 * min numbers, account id, network element code and type, forwarding option, forwarded-to number,
 * enabled flag, and success and info messages. Values come in through setters and are read back by
 * getters. The Parcelable methods save and restore all ten fields in one fixed order.
 * buildScreenSwitcherEvent returns null, so the model opens no screen.
 */
package com.fenlato.data.transactions;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.BaseModel;

import app.event.ScreenSwitcherEvent;

public class CallForwardingSubmitOptionsModel extends BaseModel {
    private String serviceNumber;
    private String serviceMinNumber;
    /**
     * accountId has no getter or setter here. Inside this class it is only assigned by the Parcel
     * constructor and written by writeToParcel, so on an instance built with the no-argument
     * constructor it stays null.
     */
    private String accountId;
    private String networkElementCode;
    private String networkElementType;
    private String callForwardingOption;
    private String callForwardedToNumber;
    private String isCallForwardingEnabled;
    private String successMsg;
    private String infoMsg;

    public String getCallForwardedToNumber() {
        return callForwardedToNumber;
    }

    public String getCallForwardingOption() {
        return callForwardingOption;
    }

    public String getInfoMsg() {
        return infoMsg;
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

    public String getSuccessMsg() {
        return successMsg;
    }

    public void setCallForwardedToNumber(String callForwardedToNumber) {
        this.callForwardedToNumber = callForwardedToNumber;
    }

    public void setCallForwardingOption(String callForwardingOption) {
        this.callForwardingOption = callForwardingOption;
    }

    public void setInfoMsg(String infoMsg) {
        this.infoMsg = infoMsg;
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

    public void setSuccessMsg(String successMsg) {
        this.successMsg = successMsg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only this class's ten fields, with no superclass call. The order, including accountId
     * in third place, is a contract with the Parcel constructor, and a change on one side shifts
     * every later value on read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.serviceNumber);
        dest.writeString(this.serviceMinNumber);
        dest.writeString(this.accountId);
        dest.writeString(this.networkElementCode);
        dest.writeString(this.networkElementType);
        dest.writeString(this.callForwardingOption);
        dest.writeString(this.callForwardedToNumber);
        dest.writeString(this.isCallForwardingEnabled);
        dest.writeString(this.successMsg);
        dest.writeString(this.infoMsg);
    }

    public CallForwardingSubmitOptionsModel() {
    }

    /**
     * Reads the ten strings back in write order; a null that was written comes back as null.
     */
    protected CallForwardingSubmitOptionsModel(Parcel in) {
        this.serviceNumber = in.readString();
        this.serviceMinNumber = in.readString();
        this.accountId = in.readString();
        this.networkElementCode = in.readString();
        this.networkElementType = in.readString();
        this.callForwardingOption = in.readString();
        this.callForwardedToNumber = in.readString();
        this.isCallForwardingEnabled = in.readString();
        this.successMsg = in.readString();
        this.infoMsg = in.readString();
    }

    /**
     * Android finds this public static CREATOR to rebuild the model. createFromParcel calls the
     * protected constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Parcelable.Creator<CallForwardingSubmitOptionsModel> CREATOR = new Parcelable.Creator<CallForwardingSubmitOptionsModel>() {
        @Override
        public CallForwardingSubmitOptionsModel createFromParcel(Parcel source) {
            return new CallForwardingSubmitOptionsModel(source);
        }

        @Override
        public CallForwardingSubmitOptionsModel[] newArray(int size) {
            return new CallForwardingSubmitOptionsModel[size];
        }
    };

    /**
     * Returns null, so this model leads to no screen switch and a caller must check the result
     * before using it.
     */
    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return null;
    }
}
