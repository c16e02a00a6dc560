/*
 * Carries a token string, a link and the three texts of an error pop-up, and moves them between
 * Android components as a Parcelable. Values are set through the setters. writeToParcel writes
 * them after the base class's data, and the Parcel constructor reads them back in that same order.
 */
package com.fenlato.data.mybiz_web;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

public class GetTokenModel extends ScreenBaseModel {

    private String errorPopUpButton;
    private String errorPopUpSubTitle;
    private String errorPopUpUiTitle;
    private String registerTokenPageLink;
    private String token;

    /**
     * Calls the base class's no-argument constructor and leaves all five strings null until the
     * setters fill them.
     */
    public GetTokenModel() {
    }

    public String getErrorPopUpButton() {
        return errorPopUpButton;
    }

    public String getErrorPopUpSubTitle() {
        return errorPopUpSubTitle;
    }

    public String getErrorPopUpUiTitle() {
        return errorPopUpUiTitle;
    }

    public String getRegisterTokenPageLink() {
        return registerTokenPageLink;
    }

    public String getToken() {
        return token;
    }

    public void setErrorPopUpButton(String errorPopUpButton) {
        this.errorPopUpButton = errorPopUpButton;
    }

    public void setErrorPopUpSubTitle(String errorPopUpSubTitle) {
        this.errorPopUpSubTitle = errorPopUpSubTitle;
    }

    public void setErrorPopUpUiTitle(String errorPopUpUiTitle) {
        this.errorPopUpUiTitle = errorPopUpUiTitle;
    }

    public void setRegisterTokenPageLink(String registerTokenPageLink) {
        this.registerTokenPageLink = registerTokenPageLink;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.token);
        dest.writeString(this.registerTokenPageLink);
        dest.writeString(this.errorPopUpUiTitle);
        dest.writeString(this.errorPopUpSubTitle);
        dest.writeString(this.errorPopUpButton);
    }

    /**
     * Reads the five strings in the order they were written; a field written as null comes back
     * null.
     */
    protected GetTokenModel(Parcel in) {
        super(in);
        this.token = in.readString();
        this.registerTokenPageLink = in.readString();
        this.errorPopUpUiTitle = in.readString();
        this.errorPopUpSubTitle = in.readString();
        this.errorPopUpButton = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this creator to rebuild single instances and arrays from a Parcel; it hands the
     * work to the protected constructor.
     */
    public static final Parcelable.Creator<GetTokenModel> CREATOR = new Parcelable.Creator<GetTokenModel>() {
        @Override
        public GetTokenModel createFromParcel(Parcel source) {
            return new GetTokenModel(source);
        }

        @Override
        public GetTokenModel[] newArray(int size) {
            return new GetTokenModel[size];
        }
    };
}
