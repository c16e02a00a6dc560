/*
 * Represents one billing account or invoice row. Gson fills the exposed fields from JSON, and the
 * list screen adds its own selected state and display text. The whole object, client fields
 * included, is flattened into an Android Parcel by writeToParcel and rebuilt through CREATOR by
 * the protected Parcel constructor. Because of that, those two methods must read and write the
 * same fields in the same order.
 */
package com.fenlato.mvb_redesign.net.tos.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceSummary2 implements Parcelable {
    
    /**
     * Android looks up this static field by the name CREATOR when it unparcels the class, so its
     * name and modifiers must stay as they are; newArray lets it build typed arrays of a given
     * size.
     */
    public static final Creator<InvoiceSummary2> CREATOR = new Creator<InvoiceSummary2>() {
        @Override
        public InvoiceSummary2 createFromParcel(Parcel in) {
            return new InvoiceSummary2(in);
        }

        @Override
        public InvoiceSummary2[] newArray(int size) {
            return new InvoiceSummary2[size];
        }
    };
    @Expose
    @SerializedName("invoiceNo")
    private String invoiceNo;
    @Expose
    @SerializedName("invoiceBalanceDue")
    private String invoiceBalanceDue;
    @Expose
    @SerializedName("billDueDesc")
    private String billDueDesc;
    @Expose
    @SerializedName("posbCustIndicator")
    private String posbCustIndicator;
    /**
     * The JSON key here is invoiceSubTtitle while the field is invoiceSubTitle. Gson matches the
     * key string exactly as written, so editing that string would stop this field from being
     * filled.
     */
    @Expose
    @SerializedName("invoiceSubTtitle")
    private String invoiceSubTitle;
    /**
     * The key subTtitle fills subTitleTop, while the separate key subTitle below fills subTitle;
     * they are different keys and land in different fields.
     */
    @Expose
    @SerializedName("subTtitle")
    private String subTitleTop;
    @Expose
    @SerializedName("previousBalanceAmount")
    private String previousBalanceAmount;
    @Expose
    @SerializedName("accessChargeAmount")
    private String accessChargeAmount;
    @Expose
    @SerializedName("totalTaxSurchargeAmount")
    private String totalTaxSurchargeAmount;
    @Expose
    @SerializedName("overDueIndicator")
    private String overDueIndicator;
    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    @Expose
    @SerializedName("fontColor")
    private String fontColor;
    @Expose
    @SerializedName("subTitle")
    private String subTitle;
    private boolean selected = false;
    private String displayText = "";

    /**
     * Gson uses a no-argument constructor when one exists, so the field initial values for
     * selected and displayText apply to parsed objects.
     */
    public InvoiceSummary2() {
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getBillDueDesc() {
        return billDueDesc;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getInvoiceBalanceDue() {
        return invoiceBalanceDue;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getInvoiceSubTitle() {
        return invoiceSubTitle;
    }

    public String getOverDueIndicator() {
        return overDueIndicator;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSubTitleTop() {
        return subTitleTop;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    /**
     * Lets the client overwrite server text after parsing; writeToParcel then passes on the new
     * value.
     */
    public void setInvoiceSubTitle(String invoiceSubTitle) {
        this.invoiceSubTitle = invoiceSubTitle;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.invoiceNo);
        dest.writeString(this.invoiceBalanceDue);
        dest.writeString(this.billDueDesc);
        dest.writeString(this.posbCustIndicator);
        dest.writeString(this.invoiceSubTitle);
        dest.writeString(this.subTitleTop);
        dest.writeString(this.previousBalanceAmount);
        dest.writeString(this.accessChargeAmount);
        dest.writeString(this.totalTaxSurchargeAmount);
        dest.writeString(this.overDueIndicator);
        dest.writeString(this.accountNo);
        dest.writeString(this.fontColor);
        dest.writeString(this.subTitle);
        // The boolean goes as one byte, 1 for true and 0 for false; the constructor turns any
        // non-zero byte back into true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.displayText);
    }

    /**
     * Reads in exactly the order writeToParcel writes: thirteen strings, one byte for selected,
     * then displayText. A new field must be added at the same position in both methods, or every
     * later value shifts into the wrong field.
     */
    protected InvoiceSummary2(Parcel in) {
        this.invoiceNo = in.readString();
        this.invoiceBalanceDue = in.readString();
        this.billDueDesc = in.readString();
        this.posbCustIndicator = in.readString();
        this.invoiceSubTitle = in.readString();
        this.subTitleTop = in.readString();
        this.previousBalanceAmount = in.readString();
        this.accessChargeAmount = in.readString();
        this.totalTaxSurchargeAmount = in.readString();
        this.overDueIndicator = in.readString();
        this.accountNo = in.readString();
        this.fontColor = in.readString();
        this.subTitle = in.readString();
        this.selected = in.readByte() != 0;
        this.displayText = in.readString();
    }
}
