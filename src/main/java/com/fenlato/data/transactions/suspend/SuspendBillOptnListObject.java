/*
 * A selectable list entry made of a billing code, a display title and a selection flag, written to
 * and rebuilt from an Android Parcel field by field in one fixed order.
 */
package com.fenlato.data.transactions.suspend;

import android.os.Parcel;
import android.os.Parcelable;

public class SuspendBillOptnListObject implements Parcelable {

    private String billingCode;
    private String title;
    /**
     * False on a new instance until setSelected is called or a parcel supplies a value.
     */
    private boolean isSelected;

    public SuspendBillOptnListObject() {
    }

    public String getBillingCode() {
        return billingCode;
    }

    public String getTitle() {
        return title;
    }


    public boolean isSelected() {
        return isSelected;
    }

    public void setBillingCode(String billingCode) {
        this.billingCode = billingCode;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.billingCode);
        dest.writeString(this.title);
        // Stored as byte 1 or 0; the Parcel constructor treats any nonzero byte as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads must follow the write order exactly, code then title then flag, since a Parcel carries
     * no field names and a mismatch would put values in the wrong fields.
     */
    protected SuspendBillOptnListObject(Parcel in) {
        this.billingCode = in.readString();
        this.title = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    public static final Creator<SuspendBillOptnListObject> CREATOR = new Creator<SuspendBillOptnListObject>() {
        @Override
        public SuspendBillOptnListObject createFromParcel(Parcel source) {
            return new SuspendBillOptnListObject(source);
        }

        @Override
        public SuspendBillOptnListObject[] newArray(int size) {
            return new SuspendBillOptnListObject[size];
        }
    };
}
