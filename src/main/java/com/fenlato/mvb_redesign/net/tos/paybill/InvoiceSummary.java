/*
 * Holds one summary row of an invoice: title, icon id, amount, a plain-title flag and a font
 * color. It is filled by Gson and carried as a Parcelable, with all five fields written and read
 * in the same order.
 */
package com.fenlato.mvb_redesign.net.tos.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceSummary implements Parcelable {

    public InvoiceSummary() {
    }

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("iconId")
    private String iconId;
    @Expose
    @SerializedName("amount")
    private String amount;
    /**
     * Read from a JSON boolean; when the key is absent, it keeps the Java default false.
     */
    @Expose
    @SerializedName("plainTitle")
    private boolean plainTitle;
    @Expose
    @SerializedName("fontColor")
    private String fontColor;

    public String getAmount() {
        return amount;
    }

    public String getIconId() {
        return iconId;
    }

    public boolean isPlainTitle() {
        return plainTitle;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.iconId);
        dest.writeString(this.amount);
        // The flag goes as one byte, 1 for true and 0 for false, and is read back by comparing it
        // against 0.
        dest.writeByte(this.plainTitle ? (byte) 1 : (byte) 0);
        dest.writeString(this.fontColor);
    }

    /**
     * Mirrors writeToParcel: title, iconId, amount, the flag byte, then fontColor. Any mismatch
     * shifts every later value.
     */
    protected InvoiceSummary(Parcel in) {
        this.title = in.readString();
        this.iconId = in.readString();
        this.amount = in.readString();
        this.plainTitle = in.readByte() != 0;
        this.fontColor = in.readString();
    }

    public static final Parcelable.Creator<InvoiceSummary> CREATOR = new Parcelable.Creator<InvoiceSummary>() {
        @Override
        public InvoiceSummary createFromParcel(Parcel source) {
            return new InvoiceSummary(source);
        }

        @Override
        public InvoiceSummary[] newArray(int size) {
            return new InvoiceSummary[size];
        }
    };
}
