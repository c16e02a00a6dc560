/*
 * Gson-read promo label holding a status text and a colour code, passed between Android components
 * as a Parcel. The getText and getPromoText pair and the getTextColor and getPromoColor pair
 * return status and newLabelColorCode unchanged, so every reader sees the same two values
 * whichever name it uses.
 */
package com.fenlato.net.tos.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusLabel implements Parcelable
{
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("newLabelColorCode")
    @Expose
    private String newLabelColorCode;

    public String getNewLabelColorCode() {
        return newLabelColorCode;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The promo badge text and its colour, under the names the account and feed adapters read.
     */
    public String getText() {
        return status;
    }

    public String getPromoText() {
        return status;
    }

    public String getTextColor() {
        return newLabelColorCode;
    }

    public String getPromoColor() {
        return newLabelColorCode;
    }

    /**
     * Reads the two strings in the order writeToParcel writes them, status first and then
     * newLabelColorCode; swapping either side swaps the values.
     */
    protected StatusLabel(Parcel in) {
        status = in.readString();
        newLabelColorCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(newLabelColorCode);
    }

    /**
     * Android calls createFromParcel to rebuild a label from the parcel and newArray to allocate
     * typed arrays.
     */
    public static final Creator<StatusLabel> CREATOR = new Creator<StatusLabel>() {
        @Override
        public StatusLabel createFromParcel(Parcel in) {
            return new StatusLabel(in);
        }

        @Override
        public StatusLabel[] newArray(int size) {
            return new StatusLabel[size];
        }
    };
}
