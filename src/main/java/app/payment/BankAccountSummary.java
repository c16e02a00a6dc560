/*
 * Carries one saved bank account, filled by Gson from JSON and passed between Android components
 * as a Parcelable. The Parcel constructor reads the six strings in exactly the order writeToParcel
 * writes them. CREATOR is the hook Android uses to rebuild instances from a Parcel. The three
 * alias getters return the same fields as the plain getters, so both names always agree.
 */
package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankAccountSummary implements Parcelable {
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
     * lastFour comes straight from its own JSON key; nothing here derives it from bankAccountNo.
     */
    @Expose
    @SerializedName("lastFour")
    private String lastFour;

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getLastFour() {
        return lastFour;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRoutingNo() {
        return routingNo;
    }

    public String getWalletId() {
        return walletId;
    }

    /** The account number, under the name the edit-bank-account screen reads it by. */
    public String getAccountNumber() {
        return getBankAccountNo();
    }

    /** The routing number, under the name the edit-bank-account screen reads it by. */
    public String getRoutingNumber() {
        return getRoutingNo();
    }

    /** The last four digits, under the name the edit-bank-account screen reads them by. */
    public String getLastDigits() {
        return getLastFour();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors; it holds only strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bankName);
        dest.writeString(this.routingNo);
        dest.writeString(this.bankAccountNo);
        dest.writeString(this.nickName);
        dest.writeString(this.walletId);
        dest.writeString(this.lastFour);
    }

    /**
     * The no-argument constructor lets Gson build an instance before it sets the fields by
     * reflection.
     */
    public BankAccountSummary() {
    }

    protected BankAccountSummary(Parcel in) {
        this.bankName = in.readString();
        this.routingNo = in.readString();
        this.bankAccountNo = in.readString();
        this.nickName = in.readString();
        this.walletId = in.readString();
        this.lastFour = in.readString();
    }

    public static final Parcelable.Creator<BankAccountSummary> CREATOR = new Parcelable.Creator<BankAccountSummary>() {
        @Override
        public BankAccountSummary createFromParcel(Parcel source) {
            return new BankAccountSummary(source);
        }

        @Override
        public BankAccountSummary[] newArray(int size) {
            return new BankAccountSummary[size];
        }
    };
}
