/*
 * Holds the label, current value, an int for a delete icon and an error message for one text
 * entry. It flattens them into a Parcel so the object can pass between Android components.
 * writeToParcel and the Parcel constructor share one fixed field order.
 */
package com.fenlato.data.transactions.callandmessageblock;

import android.os.Parcel;
import android.os.Parcelable;

public class MtnNumberEditText implements Parcelable{
    private String editTextLabel;
    private String editTextValue;
    private int deleteIcon;
    private String errorString;

    public int getDeleteIcon() {
        return deleteIcon;
    }

    public String getEditTextLabel() {
        return editTextLabel;
    }

    public String getEditTextValue() {
        return editTextValue;
    }


    public String getErrorString() {
        return errorString;
    }

    public void setDeleteIcon(int deleteIcon) {
        this.deleteIcon = deleteIcon;
    }

    public void setEditTextLabel(String editTextLabel) {
        this.editTextLabel = editTextLabel;
    }

    public void setEditTextValue(String editTextValue) {
        this.editTextValue = editTextValue;
    }

    public void setErrorString(String errorString) {
        this.errorString = errorString;
    }


    /**
     * Builds an entry field by field through the setters; the strings start null and deleteIcon
     * starts 0.
     */
    public MtnNumberEditText() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is label, value, deleteIcon, errorString. The Parcel constructor must read in
        // exactly this order, or values land in the wrong fields.
        dest.writeString(this.editTextLabel);
        dest.writeString(this.editTextValue);
        dest.writeInt(this.deleteIcon);
        dest.writeString(this.errorString);
    }

    protected MtnNumberEditText(Parcel in) {
        this.editTextLabel = in.readString();
        this.editTextValue = in.readString();
        this.deleteIcon = in.readInt();
        this.errorString = in.readString();
    }

    public static final Creator<MtnNumberEditText> CREATOR = new Creator<MtnNumberEditText>() {
        @Override
        public MtnNumberEditText createFromParcel(Parcel source) {
            return new MtnNumberEditText(source);
        }

        @Override
        public MtnNumberEditText[] newArray(int size) {
            return new MtnNumberEditText[size];
        }
    };
}
