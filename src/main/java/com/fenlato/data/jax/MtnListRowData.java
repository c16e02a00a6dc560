/*
 * Holds display data for one line row: selection state, an int for the radio button,
 * mtnNumberString and mtnNumberWithoutSlash, user name, status text with an int icon, and an
 * account number. Unlike the other models it implements Parcelable directly with no superclass, so
 * its parcel holds only these eight fields. Those fields are written and read in the same order.
 * JaxLineList wraps one instance per row.
 */
package com.fenlato.data.jax;

import android.os.Parcel;
import android.os.Parcelable;

public class MtnListRowData implements Parcelable {

    /**
     * Selection state, parcelled as one byte, so a row keeps whether it was selected after being
     * passed through a Parcel.
     */
    private boolean isLineListSelected;
    /**
     * An int set by callers; nothing here checks its range.
     */
    private int lineRadioButton;
    private String mtnNumberString;
    private String mtnUserName;
    private String mtnStatus;
    /**
     * An int, like lineRadioButton, written with writeInt between the status string and the
     * account number.
     */
    private int mtnstatusIcon;
    private String mtnAccountNumber;
    private String mtnNumberWithoutSlash;

    public MtnListRowData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isLineListSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.lineRadioButton);
        dest.writeString(this.mtnNumberString);
        dest.writeString(this.mtnUserName);
        dest.writeString(this.mtnStatus);
        dest.writeInt(this.mtnstatusIcon);
        dest.writeString(this.mtnAccountNumber);
        dest.writeString(this.mtnNumberWithoutSlash);
    }

    /**
     * No superclass call, since the class implements Parcelable directly. The reads mirror
     * writeToParcel one for one, and a non-zero first byte means selected.
     */
    protected MtnListRowData(Parcel in) {
        this.isLineListSelected = in.readByte() != 0;
        this.lineRadioButton = in.readInt();
        this.mtnNumberString = in.readString();
        this.mtnUserName = in.readString();
        this.mtnStatus = in.readString();
        this.mtnstatusIcon = in.readInt();
        this.mtnAccountNumber = in.readString();
        this.mtnNumberWithoutSlash = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Android and by JaxLineList's readParcelable to rebuild rows; it delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<MtnListRowData> CREATOR = new Parcelable.Creator<MtnListRowData>() {
        @Override
        public MtnListRowData createFromParcel(Parcel source) {
            return new MtnListRowData(source);
        }

        @Override
        public MtnListRowData[] newArray(int size) {
            return new MtnListRowData[size];
        }
    };

    public int getLineRadioButton() {
        return lineRadioButton;
    }

    public String getMtnAccountNumber() {
        return mtnAccountNumber;
    }

    public String getMtnNumberString() {
        return mtnNumberString;
    }

    public String getMtnNumberWithoutSlash() {
        return mtnNumberWithoutSlash;
    }

    public String getMtnStatus() {
        return mtnStatus;
    }

    public String getMtnUserName() {
        return mtnUserName;
    }

    public int getMtnstatusIcon() {
        return mtnstatusIcon;
    }

    public boolean isLineListSelected() {
        return isLineListSelected;
    }

    /**
     * Pairs with isLineListSelected; the flag starts false and is changed only here or by reading
     * a parcel.
     */
    public void setLineListSelected(boolean lineListSelected) {
        isLineListSelected = lineListSelected;
    }

    public void setLineRadioButton(int lineRadioButton) {
        this.lineRadioButton = lineRadioButton;
    }

    public void setMtnAccountNumber(String mtnAccountNumber) {
        this.mtnAccountNumber = mtnAccountNumber;
    }

    public void setMtnNumberString(String mtnNumberString) {
        this.mtnNumberString = mtnNumberString;
    }

    public void setMtnNumberWithoutSlash(String mtnNumberWithoutSlash) {
        this.mtnNumberWithoutSlash = mtnNumberWithoutSlash;
    }

    public void setMtnStatus(String mtnStatus) {
        this.mtnStatus = mtnStatus;
    }

    public void setMtnUserName(String mtnUserName) {
        this.mtnUserName = mtnUserName;
    }

    public void setMtnstatusIcon(int mtnstatusIcon) {
        this.mtnstatusIcon = mtnstatusIcon;
    }
}
