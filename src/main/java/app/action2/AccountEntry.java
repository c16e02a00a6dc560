/*
 * Holds one billing account row with just an account number, which Gson fills from the accountNo
 * key and which Android can pass between components as a Parcelable.
 */
package app.action2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountEntry implements Parcelable {
    @Expose
    @SerializedName("accountNo")
    private String accountNumber;

    /**
     * Gson builds instances through this no-argument constructor.
     */
    public AccountEntry() {
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accountNumber);
    }

    /**
     * Reads back the single string that writeToParcel wrote; if a field is added, both methods
     * must change together.
     */
    protected AccountEntry(Parcel in) {
        this.accountNumber = in.readString();
    }

    public static final Parcelable.Creator<AccountEntry> CREATOR = new Parcelable.Creator<AccountEntry>() {
        @Override
        public AccountEntry createFromParcel(Parcel source) {
            return new AccountEntry(source);
        }

        @Override
        public AccountEntry[] newArray(int size) {
            return new AccountEntry[size];
        }
    };
}
