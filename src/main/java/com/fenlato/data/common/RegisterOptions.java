/*
 * Holds one selectable registration choice, made of a header, a sub-header and a selected flag,
 * and lets it cross Android component boundaries as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, which differs from the declaration order.
 * The CREATOR field is what the platform uses to rebuild instances from a parcel.
 */
package com.fenlato.data.common;

import android.os.Parcel;
import android.os.Parcelable;

public class RegisterOptions implements Parcelable {

    private boolean isSelected;
    private String registerOptionHeader;
    private String registerOptionSubHeader;

    public RegisterOptions() {
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public String getRegisterOptionHeader() {
        return registerOptionHeader;
    }

    public String getRegisterOptionSubHeader() {
        return registerOptionSubHeader;
    }


    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setRegisterOptionHeader(String registerOptionHeader) {
        this.registerOptionHeader = registerOptionHeader;
    }

    public void setRegisterOptionSubHeader(String registerOptionSubHeader) {
        this.registerOptionSubHeader = registerOptionSubHeader;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.registerOptionHeader);
        dest.writeString(this.registerOptionSubHeader);
        // The flag travels as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    protected RegisterOptions(Parcel in) {
        this.registerOptionHeader = in.readString();
        this.registerOptionSubHeader = in.readString();
        // Any non-zero byte reads back as true, so a written 1 restores true.
        this.isSelected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<RegisterOptions> CREATOR = new Parcelable.Creator<RegisterOptions>() {
        @Override
        public RegisterOptions createFromParcel(Parcel source) {
            return new RegisterOptions(source);
        }

        @Override
        public RegisterOptions[] newArray(int size) {
            return new RegisterOptions[size];
        }
    };
}
