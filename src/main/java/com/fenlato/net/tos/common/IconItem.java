/*
 * Adds an "iconId" string read by Gson to PopupInfo and makes the object Parcelable; CREATOR
 * rebuilds it through the Parcel constructor.
 */
package com.fenlato.net.tos.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only iconId goes through the parcel. State inherited from PopupInfo is neither written
 * nor read here.
 */
public class IconItem extends PopupInfo implements Parcelable {
    @Expose
    @SerializedName("iconId")
    private String iconId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.iconId);
    }

    /**
     * Gson builds instances through this no-argument constructor.
     */
    public IconItem() {
    }

    /**
     * Reads back the single string that writeToParcel wrote; an iconId written as null comes back
     * null.
     */
    protected IconItem(Parcel in) {
        this.iconId = in.readString();
    }

    public static final Creator<IconItem> CREATOR = new Creator<IconItem>() {
        @Override
        public IconItem createFromParcel(Parcel source) {
            return new IconItem(source);
        }

        @Override
        public IconItem[] newArray(int size) {
            return new IconItem[size];
        }
    };
}
