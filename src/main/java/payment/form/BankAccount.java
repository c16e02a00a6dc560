/*
 * Builds one bank account as an outgoing form: callers fill it through setters, and Gson writes
 * the six fields under the annotated JSON keys. It also implements Parcelable, so a partly filled
 * form can be handed between Android components and rebuilt by CREATOR with the same values. There
 * are no getters, so values leave only through JSON or a Parcel.
 */
package payment.form;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankAccount implements Parcelable {

    @Expose
    @SerializedName("bankName")
    private String bankName;
    @Expose
    @SerializedName("routingNo")
    private String routingNo;
    @Expose
    @SerializedName("bankAccountNo")
    private String bankAccountNo;
    @Expose
    @SerializedName("nickName")
    private String nickName;
    @Expose
    @SerializedName("walletId")
    private String walletId;
    /**
     * paymentType stays null until setPaymentType is called; nothing here fills or checks it.
     */
    @Expose
    @SerializedName("paymentType")
    private String paymentType;


    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setRoutingNo(String routingNo) {
        this.routingNo = routingNo;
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
        // Write order must match the Parcel constructor's read order exactly; both sides hold six
        // strings, so a swap raises no error.
        dest.writeString(this.bankName);
        dest.writeString(this.routingNo);
        dest.writeString(this.bankAccountNo);
        dest.writeString(this.nickName);
        dest.writeString(this.walletId);
        dest.writeString(this.paymentType);
    }

    /**
     * Both Gson and callers start from this empty form, with every field null until set.
     */
    public BankAccount() {
    }

    protected BankAccount(Parcel in) {
        this.bankName = in.readString();
        this.routingNo = in.readString();
        this.bankAccountNo = in.readString();
        this.nickName = in.readString();
        this.walletId = in.readString();
        this.paymentType = in.readString();
    }

    public static final Parcelable.Creator<BankAccount> CREATOR = new Parcelable.Creator<BankAccount>() {
        @Override
        public BankAccount createFromParcel(Parcel source) {
            return new BankAccount(source);
        }

        @Override
        public BankAccount[] newArray(int size) {
            return new BankAccount[size];
        }
    };
}
