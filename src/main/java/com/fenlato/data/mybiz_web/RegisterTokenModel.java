/*
 * Carries a token response, a message, a failure message and a button title, and moves them
 * between Android components as a Parcelable. The four strings are written and read after the base
 * class's own data.
 */
package com.fenlato.data.mybiz_web;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

public class RegisterTokenModel extends ScreenBaseModel{


    private String tokenResponse;
    private String failureMsg;
    private String buttonTitle;
    private String msg;

    /**
     * Calls the base class's no-argument constructor and leaves all four strings null until set.
     */
    public RegisterTokenModel() {
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getFailureMsg() {
        return failureMsg;
    }

    public String getMsg() {
        return msg;
    }

    public String getTokenResponse() {
        return tokenResponse;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public void setFailureMsg(String failureMsg) {
        this.failureMsg = failureMsg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTokenResponse(String tokenResponse) {
        this.tokenResponse = tokenResponse;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.msg);
        dest.writeString(this.tokenResponse);
        dest.writeString(this.failureMsg);
        dest.writeString(this.buttonTitle);
    }

    /**
     * Reads the strings in the same order they were written: msg, tokenResponse, failureMsg,
     * buttonTitle.
     */
    protected RegisterTokenModel(Parcel in) {
        super(in);
        this.msg = in.readString();
        this.tokenResponse = in.readString();
        this.failureMsg = in.readString();
        this.buttonTitle = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this creator to rebuild single instances and arrays from a Parcel; it hands the
     * work to the protected constructor.
     */
    public static final Parcelable.Creator<RegisterTokenModel> CREATOR = new Parcelable.Creator<RegisterTokenModel>() {
        @Override
        public RegisterTokenModel createFromParcel(Parcel source) {
            return new RegisterTokenModel(source);
        }

        @Override
        public RegisterTokenModel[] newArray(int size) {
            return new RegisterTokenModel[size];
        }
    };
}
