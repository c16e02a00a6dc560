/*
 * Holds one name and value pair, set through setters and copied through a Parcel as two strings,
 * name first.
 */
package com.fenlato.data.txnhistory_redesign;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One "name : value" line of a transaction's basic details.
 */
public class TxnHistoryDetailsBasicListVO implements Parcelable {

    private String name;
    private String value;

    /**
     * Lets a caller create an empty pair and set the name and value afterwards; both start as
     * null.
     */
    public TxnHistoryDetailsBasicListVO() {
    }

    protected TxnHistoryDetailsBasicListVO(Parcel in) {
        name = in.readString();
        value = in.readString();
    }

    public static final Creator<TxnHistoryDetailsBasicListVO> CREATOR = new Creator<TxnHistoryDetailsBasicListVO>() {
        @Override
        public TxnHistoryDetailsBasicListVO createFromParcel(Parcel in) {
            return new TxnHistoryDetailsBasicListVO(in);
        }

        @Override
        public TxnHistoryDetailsBasicListVO[] newArray(int size) {
            return new TxnHistoryDetailsBasicListVO[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the name before the value, matching the Parcel constructor; a null string is written
     * and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
    }
}
