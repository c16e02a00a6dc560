/*
 * Carries one account number that Gson fills from JSON and that can travel between Android
 * components as a Parcelable.
 */
package app.business.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountNumberItem implements Parcelable {
    /**
     * Rebuilds items through the Parcel constructor, which reads back the one string writeToParcel
     * wrote.
     */
    public static final Parcelable.Creator<AccountNumberItem> CREATOR = new Parcelable.Creator<AccountNumberItem>() {
        @Override
        public AccountNumberItem createFromParcel(Parcel in) {
            return new AccountNumberItem(in);
        }

        @Override
        public AccountNumberItem[] newArray(int size) {
            return new AccountNumberItem[size];
        }
    };

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;

    public AccountNumberItem() {
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor: one string written, one read, with null
        // coming back as null.
        dest.writeString(this.accountNumber);
    }

    protected AccountNumberItem(Parcel in) {
        this.accountNumber = in.readString();
    }
}
