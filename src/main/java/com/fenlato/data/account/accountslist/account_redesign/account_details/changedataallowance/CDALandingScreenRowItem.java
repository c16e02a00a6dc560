/*
 * A single row of the data-allowance landing list: a title, a subtitle and an Action button. Gson
 * can fill it from JSON keys of the same names, and it is Parcelable so it can travel inside
 * CDALandingScreenModel.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.data.common.Action;

public class CDALandingScreenRowItem implements Parcelable {
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("subTitle")
    private String subTitle;
    @Expose
    @SerializedName("cpcButton")
    private Action cpcButton;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public Action getCpcButton() {
        return cpcButton;
    }

    public void setCpcButton(Action cpcButton) {
        this.cpcButton = cpcButton;
    }

    /**
     * Empty item for code that sets fields afterwards; all three fields start null.
     */
    public CDALandingScreenRowItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Title and subTitle are written first, then the Action with its class name; the Parcel
        // constructor reads them in the same order and loads the Action with Action's class
        // loader.
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeParcelable(this.cpcButton, flags);
    }

    protected CDALandingScreenRowItem(Parcel in) {
        this.title = in.readString();
        this.subTitle = in.readString();
        this.cpcButton = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Creator<CDALandingScreenRowItem> CREATOR = new Creator<CDALandingScreenRowItem>() {
        @Override
        public CDALandingScreenRowItem createFromParcel(Parcel source) {
            return new CDALandingScreenRowItem(source);
        }

        @Override
        public CDALandingScreenRowItem[] newArray(int size) {
            return new CDALandingScreenRowItem[size];
        }
    };
}
