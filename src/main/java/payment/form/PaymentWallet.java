/*
 * Names one wallet used in a payment, with its type, cvv, icon and amount; it is the element type
 * of PaymentRequest's wallet list. Callers fill it through setters. Since there are no getters,
 * values leave only through Gson JSON or an Android Parcel.
 */
package payment.form;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentWallet implements Parcelable {
    @Expose
    @SerializedName("walletId")
    private String walletId;
    @Expose
    @SerializedName("paymentType")
    private String paymentType;
    @Expose
    @SerializedName("cvv")
    private String cvv;
    @Expose
    @SerializedName("iconId")
    private String iconId;
    /**
     * paymentAmt and paymentAmount are separate fields under separate JSON keys; setting one
     * leaves the other unchanged, which is null unless it was set too.
     */
    @Expose
    @SerializedName("paymentAmt")
    private String paymentAmt;
    @Expose
    @SerializedName("paymentAmount")
    private String paymentAmount;

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentAmt(String paymentAmt) {
        this.paymentAmt = paymentAmt;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor's reads; with six strings a mismatch
        // raises no error and, for example, puts the amount into iconId.
        dest.writeString(this.walletId);
        dest.writeString(this.paymentType);
        dest.writeString(this.cvv);
        dest.writeString(this.iconId);
        dest.writeString(this.paymentAmt);
        dest.writeString(this.paymentAmount);
    }

    /**
     * Gson and callers both start from this constructor, with every field null.
     */
    public PaymentWallet() {
    }

    protected PaymentWallet(Parcel in) {
        this.walletId = in.readString();
        this.paymentType = in.readString();
        this.cvv = in.readString();
        this.iconId = in.readString();
        this.paymentAmt = in.readString();
        this.paymentAmount = in.readString();
    }

    public static final Parcelable.Creator<PaymentWallet> CREATOR = new Parcelable.Creator<PaymentWallet>() {
        @Override
        public PaymentWallet createFromParcel(Parcel source) {
            return new PaymentWallet(source);
        }

        @Override
        public PaymentWallet[] newArray(int size) {
            return new PaymentWallet[size];
        }
    };
}
