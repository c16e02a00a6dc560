/*
 * Gson-read labels and an error message for a zip code entry, parcelable so Android can pass them
 * between components. The three strings go into the Parcel as uiTitle, zipCodeLbl, zipCodeErrorMsg
 * and come back out in that same order, so the writer and the Parcel constructor have to change
 * together.
 */
package com.fenlato.net.tos.transactions.changeNumber;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZipCodePage implements Parcelable
{
    @SerializedName("uiTitle")
    @Expose
    private String uiTitle;
    @SerializedName("zipCodeLbl")
    @Expose
    private String zipCodeLbl;
    @SerializedName("zipCodeErrorMsg")
    @Expose
    private String zipCodeErrorMsg;

    public String getUiTitle() {
        return uiTitle;
    }

    public String getZipCodeLbl() {
        return zipCodeLbl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uiTitle);
        dest.writeString(this.zipCodeLbl);
        dest.writeString(this.zipCodeErrorMsg);
    }

    public ZipCodePage() {
    }

    protected ZipCodePage(Parcel in) {
        this.uiTitle = in.readString();
        this.zipCodeLbl = in.readString();
        this.zipCodeErrorMsg = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild the page through the protected constructor.
     */
    public static final Creator<ZipCodePage> CREATOR = new Creator<ZipCodePage>() {
        @Override
        public ZipCodePage createFromParcel(Parcel source) {
            return new ZipCodePage(source);
        }

        @Override
        public ZipCodePage[] newArray(int size) {
            return new ZipCodePage[size];
        }
    };
}
