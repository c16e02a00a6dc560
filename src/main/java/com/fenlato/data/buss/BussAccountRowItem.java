/*
 * Fixed after construction: a row is built with all three strings and goes to and from a Parcel as
 * three strings in one order.
 */
package com.fenlato.data.buss;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of a business account list. The header row carries only uiTitle and uiSubTitle; account
 * rows carry only the account number.
 */
public class BussAccountRowItem implements Parcelable {

    private String accountNumber;
    private String uiTitle;
    private String uiSubTitle;

    /**
     * Any of the three may be null; writeString and readString keep a null as null.
     */
    public BussAccountRowItem(String accountNumber, String uiTitle, String uiSubTitle) {
        this.accountNumber = accountNumber;
        this.uiTitle = uiTitle;
        this.uiSubTitle = uiSubTitle;
    }

    protected BussAccountRowItem(Parcel in) {
        accountNumber = in.readString();
        uiTitle = in.readString();
        uiSubTitle = in.readString();
    }

    public static final Creator<BussAccountRowItem> CREATOR = new Creator<BussAccountRowItem>() {
        @Override
        public BussAccountRowItem createFromParcel(Parcel in) {
            return new BussAccountRowItem(in);
        }

        @Override
        public BussAccountRowItem[] newArray(int size) {
            return new BussAccountRowItem[size];
        }
    };

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getUiTitle() {
        return uiTitle;
    }

    public String getUiSubTitle() {
        return uiSubTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match the Parcel constructor: account number, title, subtitle. Swapping two
     * writes would, for example, put the title where the account number is read back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountNumber);
        dest.writeString(uiTitle);
        dest.writeString(uiSubTitle);
    }
}
