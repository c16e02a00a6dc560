/*
 * Holds one payment history row with date, description, amount and icon id, all as strings. It is
 * filled by Gson or by setters and moved between Android components as a Parcelable. The four
 * fields are written and read in declaration order, so writeToParcel and the Parcel constructor
 * must change in step.
 */
package com.fenlato.mvb_redesign.net.tos.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentHistoryItem implements Parcelable {

    public PaymentHistoryItem() {
    }

    @Expose
    @SerializedName("paymentDate")
    private String paymentDate;
    /**
     * The JSON key "paymentDesc" fills this field; because of SerializedName, the field's own name
     * plays no part in parsing.
     */
    @Expose
    @SerializedName("paymentDesc")
    private String paymentDescription;
    /**
     * The amount stays text as received; no numeric parsing or rounding happens in this type.
     */
    @Expose
    @SerializedName("paymentAmt")
    private String paymentAmount;
    @Expose
    @SerializedName("iconId")
    private String iconId;

    public String getIconId() {
        return iconId;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getPaymentDescription() {
        return paymentDescription;
    }

    /**
     * Setters replace values without checks, so a null passed in is parceled as null and read back
     * as null.
     */
    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setPaymentDescription(String paymentDescription) {
        this.paymentDescription = paymentDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.paymentDate);
        dest.writeString(this.paymentDescription);
        dest.writeString(this.paymentAmount);
        dest.writeString(this.iconId);
    }

    protected PaymentHistoryItem(Parcel in) {
        this.paymentDate = in.readString();
        this.paymentDescription = in.readString();
        this.paymentAmount = in.readString();
        this.iconId = in.readString();
    }

    public static final Parcelable.Creator<PaymentHistoryItem> CREATOR = new Parcelable.Creator<PaymentHistoryItem>() {
        @Override
        public PaymentHistoryItem createFromParcel(Parcel source) {
            return new PaymentHistoryItem(source);
        }

        @Override
        public PaymentHistoryItem[] newArray(int size) {
            return new PaymentHistoryItem[size];
        }
    };
}
