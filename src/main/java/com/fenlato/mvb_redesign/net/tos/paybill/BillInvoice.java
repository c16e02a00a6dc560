/*
 * Holds one bill invoice's document id, amount and date range as text, filled by Gson and passed
 * between Android components as a Parcelable.
 */
package com.fenlato.mvb_redesign.net.tos.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillInvoice implements Parcelable {

    public BillInvoice() {
    }

    @Expose
    @SerializedName("docId")
    private String docId;
    @Expose
    @SerializedName("invoiceAmount")
    private String invoiceAmount;
    @Expose
    @SerializedName("invoiceDateRange")
    private String invoiceDateRange;

    public String getDocId() {
        return docId;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getInvoiceDateRange() {
        return invoiceDateRange;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in reverse of their declaration order. The Parcel constructor reads
        // invoiceDateRange, invoiceAmount and docId in this same order, so both sides must change
        // together.
        dest.writeString(this.invoiceDateRange);
        dest.writeString(this.invoiceAmount);
        dest.writeString(this.docId);
    }

    protected BillInvoice(Parcel in) {
        this.invoiceDateRange = in.readString();
        this.invoiceAmount = in.readString();
        this.docId = in.readString();
    }

    /**
     * Android finds this public static CREATOR by name to rebuild BillInvoice objects and arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<BillInvoice> CREATOR = new Parcelable.Creator<BillInvoice>() {
        @Override
        public BillInvoice createFromParcel(Parcel source) {
            return new BillInvoice(source);
        }

        @Override
        public BillInvoice[] newArray(int size) {
            return new BillInvoice[size];
        }
    };
}
