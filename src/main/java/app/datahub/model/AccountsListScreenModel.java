/*
 * Holds an account list screen: an account number, an action, a pagination action and the account
 * summary rows, carried through a Parcel. It has the same layout as the account overview model but
 * without the tab details. The Parcel order is base fields, then action, account number, rows and
 * pagination, and the Parcel constructor follows it exactly.
 */
package app.datahub.model;

import android.os.Parcel;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;

import java.util.ArrayList;
import java.util.List;

public class AccountsListScreenModel extends ScreenBaseModel {

    private Action action;
    private String accountNo;
    private Action pagination;
    /**
     * Starts empty so rows can be appended before any Parcel round trip. getAccounts hands out
     * this same list, not a copy.
     */
    private List<AccountSummaryItem> accounts = new ArrayList<>();

    public AccountsListScreenModel() {
    }

    public void addAccount(AccountSummaryItem account) {
        accounts.add(account);
    }


    public List<AccountSummaryItem> getAccounts() {
        return accounts;
    }


    public String getAccountNo() {
        return accountNo;
    }

    public Action getAction() {
        return action;
    }

    public Action getPagination() {
        return pagination;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setPagination(Action pagination) {
        this.pagination = pagination;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its part first. The read side calls super(in) first for the same
        // reason.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.action, flags);
        dest.writeString(this.accountNo);
        dest.writeTypedList(this.accounts);
        dest.writeParcelable(this.pagination, flags);
    }

    /**
     * Passes both screen id and title to the base class, unlike the single-argument constructors
     * of some sibling models.
     */
    public AccountsListScreenModel(String screenId, String title) {
        super(screenId, title);
    }

    protected AccountsListScreenModel(Parcel in) {
        super(in);
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.accountNo = in.readString();
        // Rows are rebuilt through AccountSummaryItem.CREATOR. A null list written earlier comes
        // back as null.
        this.accounts = in.createTypedArrayList(AccountSummaryItem.CREATOR);
        this.pagination = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Creator<AccountsListScreenModel> CREATOR = new Creator<AccountsListScreenModel>() {
        @Override
        public AccountsListScreenModel createFromParcel(Parcel source) {
            return new AccountsListScreenModel(source);
        }

        @Override
        public AccountsListScreenModel[] newArray(int size) {
            return new AccountsListScreenModel[size];
        }
    };
}
