/*
 * Represents one transaction row of the line history: six strings (description, confirmation
 * number, status, icon id, date and mtn) plus a nested TransactionAdditionalDetails. It is a
 * Parcelable so that LineUserHistoryDetailsModel can write its rows with writeTypedList and
 * rebuild them through CREATOR. The parcel constructor and writeToParcel share a fixed order, with
 * the six strings first and the nested object last.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.line_details_sub_items;

import android.os.Parcel;
import android.os.Parcelable;

import app.account.details.TransactionAdditionalDetails;

public class LineUserHistoryDetailsRowItem implements Parcelable {


    private String transactionDesc;
    private String transactionConfirmNum;
    private String transactionStatus;
    private String transactionIconId;
    private String transactionDate;
    private String mtn;
    /**
     * The only field that is not a String, and the only one whose parcel form records its class,
     * which is why reading it back needs a class loader.
     */
    private TransactionAdditionalDetails adtlDtls;

    /**
     * Leaves every field null. All of them can still be parcelled, because null strings and a null
     * Parcelable both have their own markers.
     */
    public LineUserHistoryDetailsRowItem() {
    }


    /**
     * Six strings are read, then adtlDtls, in writeToParcel's order. adtlDtls is restored with the
     * class loader of TransactionAdditionalDetails and comes back null if null was
     * written.
     */
    protected LineUserHistoryDetailsRowItem(Parcel in) {
        transactionDesc = in.readString();
        transactionConfirmNum = in.readString();
        transactionStatus = in.readString();
        transactionIconId = in.readString();
        transactionDate = in.readString();
        mtn = in.readString();
        adtlDtls= in.readParcelable(TransactionAdditionalDetails.class.getClassLoader());

    }

    /**
     * Used by createTypedArrayList in LineUserHistoryDetailsModel to rebuild each row in list
     * order.
     */
    public static final Creator<LineUserHistoryDetailsRowItem> CREATOR = new Creator<LineUserHistoryDetailsRowItem>() {
        @Override
        public LineUserHistoryDetailsRowItem createFromParcel(Parcel in) {
            return new LineUserHistoryDetailsRowItem(in);
        }

        @Override
        public LineUserHistoryDetailsRowItem[] newArray(int size) {
            return new LineUserHistoryDetailsRowItem[size];
        }
    };


    public String getTransactionDesc() {
        return transactionDesc;
    }

    public void setTransactionDesc(String transactionDesc) {
        this.transactionDesc = transactionDesc;
    }

    public String getTransactionConfirmNum() {
        return transactionConfirmNum;
    }

    public void setTransactionConfirmNum(String transactionConfirmNum) {
        this.transactionConfirmNum = transactionConfirmNum;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public String getTransactionIconId() {
        return transactionIconId;
    }

    public void setTransactionIconId(String transactionIconId) {
        this.transactionIconId = transactionIconId;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getMtn() {
        return mtn;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    /**
     * Returns the stored object itself, so changes made to it show up in this row.
     */
    public TransactionAdditionalDetails getAdtlDtls() {
        return adtlDtls;
    }

    public void setAdtlDtls(TransactionAdditionalDetails adtlDtls) {
        this.adtlDtls = adtlDtls;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The writes must stay in the same order as the reads in the parcel constructor; any field
     * added must go in the same slot in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transactionDesc);
        dest.writeString(transactionConfirmNum);
        dest.writeString(transactionStatus);
        dest.writeString(transactionIconId);
        dest.writeString(transactionDate);
        dest.writeString(mtn);
        // writeParcelable records the object's class name before its contents, or a null marker
        // when adtlDtls is null. The flags are passed through so the nested object is written
        // under the same write flags as this row.
        dest.writeParcelable(adtlDtls,flags);

    }
}
