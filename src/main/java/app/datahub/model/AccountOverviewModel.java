/*
 * Holds the data for a screen that shows one account number and a list of account summary rows,
 * along with an action, a pagination action and tab details, and carries it between Android
 * components as a Parcel. Rows are added one at a time with addAccount, and each other field has
 * its own setter. writeToParcel writes the base screen fields first, then action, account number,
 * details, rows and pagination. The Parcel constructor reads them back in that exact order, so the
 * two must always change together.
 */
package app.datahub.model;

import android.os.Parcel;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;

import datahub.pager.TabItemInfo;

import java.util.ArrayList;
import java.util.List;

public class AccountOverviewModel extends ScreenBaseModel {

    private Action action;
    private String accountNo;
    private Action pagination;
    private TabItemInfo details;
    /**
     * Starts as an empty list so addAccount works on a freshly built model. Rebuilding from a
     * Parcel replaces it with the list that createTypedArrayList builds.
     */
    private List<AccountSummaryItem> accounts = new ArrayList<>();

    public AccountOverviewModel() {
    }

    public void addAccount(AccountSummaryItem account) {
        accounts.add(account);
    }


    /**
     * Returns the live list, not a copy, so a caller's additions or removals change what this
     * model later parcels.
     */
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

    public TabItemInfo getDetails() {
        return details;
    }

    public void setDetails(TabItemInfo details) {
        this.details = details;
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
        // The base class fields go first, which is why the Parcel constructor calls super(in)
        // before it reads anything of its own.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.action, flags);
        dest.writeString(this.accountNo);
        dest.writeParcelable(this.details, flags);
        dest.writeTypedList(this.accounts);
        dest.writeParcelable(this.pagination, flags);
    }

    public AccountOverviewModel(String screenId) {
        super(screenId);
    }

    protected AccountOverviewModel(Parcel in) {
        super(in);
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.accountNo = in.readString();
        this.details = in.readParcelable(TabItemInfo.class.getClassLoader());
        // Each row is rebuilt through AccountSummaryItem.CREATOR. A list written as null by
        // writeTypedList comes back as null here, not as an empty list.
        this.accounts = in.createTypedArrayList(AccountSummaryItem.CREATOR);
        this.pagination = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Creator<AccountOverviewModel> CREATOR = new Creator<AccountOverviewModel>() {
        @Override
        public AccountOverviewModel createFromParcel(Parcel source) {
            return new AccountOverviewModel(source);
        }

        @Override
        public AccountOverviewModel[] newArray(int size) {
            return new AccountOverviewModel[size];
        }
    };
}
