/*
 * Bundles key identifiers with an account number, card number and cvv into one object that callers
 * fill through setters. The object leaves through Gson JSON or an Android Parcel. There are no
 * getters, so values are read back only by serialization. Fields are written and read in the same
 * six-slot order.
 */
package payment.form;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentKey implements Parcelable {

    @Expose
    @SerializedName("keyId")
    private String keyId;
    @Expose
    @SerializedName("phaseId")
    private String phaseId;
    @Expose
    @SerializedName("bankAccountNo")
    private String bankAccountNo;
    @Expose
    @SerializedName("cvv")
    private String cvv;
    @Expose
    @SerializedName("cardNo")
    private String cardNo;
    /**
     * The field and JSON key are keyId_Hexa while the setter is setKeyIdHexa; a search for one
     * spelling will miss the other.
     */
    @Expose
    @SerializedName("keyId_Hexa")
    private String keyId_Hexa;


    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setKeyIdHexa(String keyId_Hexa) {
        this.keyId_Hexa = keyId_Hexa;
    }

    public void setPhaseId(String phaseId) {
        this.phaseId = phaseId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Six strings in this order; the Parcel constructor must read them in exactly this order,
        // or values move between fields, for example cvv into cardNo.
        dest.writeString(this.keyId);
        dest.writeString(this.phaseId);
        dest.writeString(this.bankAccountNo);
        dest.writeString(this.cvv);
        dest.writeString(this.cardNo);
        dest.writeString(this.keyId_Hexa);
    }

    public PaymentKey() {
    }

    protected PaymentKey(Parcel in) {
        this.keyId = in.readString();
        this.phaseId = in.readString();
        this.bankAccountNo = in.readString();
        this.cvv = in.readString();
        this.cardNo = in.readString();
        this.keyId_Hexa = in.readString();
    }

    public static final Parcelable.Creator<PaymentKey> CREATOR = new Parcelable.Creator<PaymentKey>() {
        @Override
        public PaymentKey createFromParcel(Parcel source) {
            return new PaymentKey(source);
        }

        @Override
        public PaymentKey[] newArray(int size) {
            return new PaymentKey[size];
        }
    };
}
