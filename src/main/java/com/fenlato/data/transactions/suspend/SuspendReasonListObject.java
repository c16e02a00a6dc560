/*
 * A selectable reason entry holding a reason code, a title and a selection flag, moved through an
 * Android Parcel in the order code, title, flag.
 */
package com.fenlato.data.transactions.suspend;

import android.os.Parcel;
import android.os.Parcelable;

public class SuspendReasonListObject implements Parcelable {

    private String reasonCode;
    private String title;
    /**
     * Defaults to false on construction; only setSelected or unparceling changes it.
     */
    private boolean isSelected;

    public SuspendReasonListObject() {
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.reasonCode);
        dest.writeString(this.title);
        // The flag becomes one byte, 1 for true and 0 for false, since the constructor reads it
        // back by testing for nonzero.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Mirrors writeToParcel step for step; reordering either side shifts the two strings into each
     * other's fields without any error.
     */
    protected SuspendReasonListObject(Parcel in) {
        this.reasonCode = in.readString();
        this.title = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    public static final Creator<SuspendReasonListObject> CREATOR = new Creator<SuspendReasonListObject>() {
        @Override
        public SuspendReasonListObject createFromParcel(Parcel source) {
            return new SuspendReasonListObject(source);
        }

        @Override
        public SuspendReasonListObject[] newArray(int size) {
            return new SuspendReasonListObject[size];
        }
    };
}
