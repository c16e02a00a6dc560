/*
 * Single row of the account list: an account number, its description, an action and a totallines
 * string, set once in the constructor and exposed through getters only. The row is parceled field
 * by field so it can travel inside AccountListModel and AccountsPaginationModel.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_list;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;

public class AccountRowItem implements Parcelable {
    public static final Parcelable.Creator<AccountRowItem> CREATOR = new Parcelable.Creator<AccountRowItem>() {
        @Override
        public AccountRowItem createFromParcel(Parcel in) {
            return new AccountRowItem(in);
        }

        @Override
        public AccountRowItem[] newArray(int size) {
            return new AccountRowItem[size];
        }
    };
    private String accountNumber;
    private String numberDesc;
    private Action action;
    private String totallines;

    /**
     * Stores every argument as given, nulls included; nothing is checked or copied.
     */
    public AccountRowItem(String accountNumber, String numberDesc,
                          Action action, String totallines) {
        this.accountNumber = accountNumber;
        this.numberDesc = numberDesc;
        this.action = action;
        this.totallines = totallines;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public Action getAction() {
        return action;
    }

    public String getNumberDesc() {
        return numberDesc;
    }

    public String getTotallines() {
        return this.totallines;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here (number, description, action, totallines) is the contract for the
        // Parcel constructor; reordering either side mixes up the values.
        dest.writeString(this.accountNumber);
        dest.writeString(this.numberDesc);
        // The action is written with its class name, which is why reading it needs a class loader.
        dest.writeParcelable(this.action, flags);
        dest.writeString(this.totallines);
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them; a null string written by
     * writeString comes back as null.
     */
    protected AccountRowItem(Parcel in) {
        this.accountNumber = in.readString();
        this.numberDesc = in.readString();
        // Action's own class loader is used so the stored class can be resolved during
        // unparceling.
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.totallines = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
