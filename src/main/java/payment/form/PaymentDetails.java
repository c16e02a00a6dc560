/*
 * Describes one payment entry, with account number, invoice number, amount and date all as
 * strings; the pages' payment account lists hold entries of this type. It can be filled by Gson or
 * through setters and read back through getters. It crosses Android components as a Parcelable,
 * writing four strings in a fixed order.
 */
package payment.form;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentDetails implements Parcelable {

    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    @Expose
    @SerializedName("invoiceNo")
    private String invoiceNo;
    /**
     * The amount is a String kept exactly as received or set; nothing here parses it into a
     * number, so formatting such as decimals or currency marks is left to the caller.
     */
    @Expose
    @SerializedName("paymentAmt")
    private String paymentAmt;
    @Expose
    @SerializedName("paymentDate")
    private String paymentDate;

    public String getAccountNo() {
        return accountNo;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getPaymentAmt() {
        return paymentAmt;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setPaymentAmt(String paymentAmt) {
        this.paymentAmt = paymentAmt;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accountNo);
        dest.writeString(this.invoiceNo);
        dest.writeString(this.paymentAmt);
        dest.writeString(this.paymentDate);
    }

    public PaymentDetails() {
    }

    protected PaymentDetails(Parcel in) {
        this.accountNo = in.readString();
        this.invoiceNo = in.readString();
        this.paymentAmt = in.readString();
        this.paymentDate = in.readString();
    }

    /**
     * The bare name Creator resolves to Parcelable.Creator because the class inherits that member
     * type from the interface it implements.
     */
    public static final Creator<PaymentDetails> CREATOR = new Creator<PaymentDetails>() {
        @Override
        public PaymentDetails createFromParcel(Parcel source) {
            return new PaymentDetails(source);
        }

        @Override
        public PaymentDetails[] newArray(int size) {
            return new PaymentDetails[size];
        }
    };
}
