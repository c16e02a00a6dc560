/*
 * Holds one payment record's account number, amount, status and icon id as strings. It is filled
 * by Gson and carried as a Parcelable, with all four fields written and read in declaration order.
 */
package com.fenlato.mvb_redesign.net.tos.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentRecord implements Parcelable {

    public PaymentRecord() {
    }

    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    /**
     * Bound to the key "paymentAmout" exactly as written; Gson matches keys exactly, so a response
     * with any other spelling leaves this field null.
     */
    @Expose
    @SerializedName("paymentAmout")
    private String paymentAmount;
    @Expose
    @SerializedName("paymentStatus")
    private String paymentStatus;
    @Expose
    @SerializedName("iconId")
    private String iconId;

    public String getAccountNo() {
        return accountNo;
    }

    public String getIconId() {
        return iconId;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accountNo);
        dest.writeString(this.paymentAmount);
        dest.writeString(this.paymentStatus);
        dest.writeString(this.iconId);
    }

    /**
     * Must stay in step with writeToParcel; a new field has to be added at the same position on
     * both sides.
     */
    protected PaymentRecord(Parcel in) {
        this.accountNo = in.readString();
        this.paymentAmount = in.readString();
        this.paymentStatus = in.readString();
        this.iconId = in.readString();
    }

    /**
     * Android looks up this public static CREATOR by name when it unparcels a PaymentRecord or an
     * array of them.
     */
    public static final Parcelable.Creator<PaymentRecord> CREATOR = new Parcelable.Creator<PaymentRecord>() {
        @Override
        public PaymentRecord createFromParcel(Parcel source) {
            return new PaymentRecord(source);
        }

        @Override
        public PaymentRecord[] newArray(int size) {
            return new PaymentRecord[size];
        }
    };
}
