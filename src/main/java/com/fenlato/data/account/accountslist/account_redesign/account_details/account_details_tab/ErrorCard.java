/*
 * A card that reports an error. It holds an int icon value plus a message and a sub-message, and
 * it is carried through an Android Parcel. After the BaseCard data the order is icon, message,
 * sub-message on both the write side and the read side. Moving the int relative to the strings on
 * only one side would make every later value misread.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.account_details_tab;

import android.os.Parcel;

import com.fenlato.data.feeds.BaseCard;

public class ErrorCard extends BaseCard {

    /**
     * Defaults to 0 when it is never set, and is copied through the Parcel unchanged with writeInt
     * and readInt.
     */
    private int errorIcon;
    private String errorMessage;
    private String errorSubMessage;

    public static final Creator<ErrorCard> CREATOR = new Creator<ErrorCard>() {
        @Override
        public ErrorCard createFromParcel(Parcel in) {
            return new ErrorCard(in);
        }

        @Override
        public ErrorCard[] newArray(int size) {
            return new ErrorCard[size];
        }
    };

    public ErrorCard() {

    }

    public int getErrorIcon() {
        return errorIcon;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getErrorSubMessage() {
        return errorSubMessage;
    }

    public void setErrorIcon(int errorIcon) {
        this.errorIcon = errorIcon;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorSubMessage(String errorSubMessage) {
        this.errorSubMessage = errorSubMessage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(errorIcon);
        dest.writeString(errorMessage);
        dest.writeString(errorSubMessage);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them, after super(in) has consumed the
     * BaseCard data.
     */
    protected ErrorCard(Parcel in) {
        super(in);
        errorIcon = in.readInt();
        errorMessage = in.readString();
        errorSubMessage = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
