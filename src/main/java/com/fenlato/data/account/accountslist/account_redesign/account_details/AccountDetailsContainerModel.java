/*
 * Holds the data for an account-details screen with tabs: an account number, an ordered list of
 * TabList entries, a total-lines string and a default tab id. buildScreenSwitcherEvent hands this
 * model to AccountDetailsContainerFragment. The Parcel code writes the ScreenBaseModel part first
 * and then the four fields, and the Parcel constructor reads them back in the same order.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.account.account_redesign.account_details.AccountDetailsContainerFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class AccountDetailsContainerModel extends ScreenBaseModel {

    private String accountNumber;
    private List<TabList> tabScreenMap = new ArrayList<>();
    private String totalLines;
    private String defaultTabId;

    public AccountDetailsContainerModel(String analyticsScreenName) {
        super(analyticsScreenName);
    }

    /**
     * Appends in insertion order and keeps duplicates. It needs the current list to be non-null
     * and modifiable, because setTabScreenMap can replace the initial ArrayList with any list.
     */
    public void addToTabScreenMap(TabList bean) {
        tabScreenMap.add(bean);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(AccountDetailsContainerFragment.newInstance(this),
                this, false);
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getDefaultTabId() {
        return defaultTabId;
    }

    /**
     * Returns the live list rather than a copy, so changes made by callers show up in this model.
     */
    public List<TabList> getTabScreenMap() {
        return tabScreenMap;
    }

    public String getTotalLines() {
        return totalLines;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setDefaultTabId(String defaultTabId) {
        this.defaultTabId = defaultTabId;
    }

    public void setTabScreenMap(List<TabList> tabScreenMap) {
        this.tabScreenMap = tabScreenMap;
    }

    public void setTotalLines(String totalLines) {
        this.totalLines = totalLines;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data goes first to match super(in) in the Parcel constructor. Reordering either
        // side shifts every later read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.accountNumber);
        // A null list comes back from createTypedArrayList as null rather than as an empty list.
        dest.writeTypedList(this.tabScreenMap);
        dest.writeString(this.totalLines);
        dest.writeString(this.defaultTabId);
    }

    public static final Parcelable.Creator<AccountDetailsContainerModel> CREATOR = new Parcelable.Creator<AccountDetailsContainerModel>() {
        @Override
        public AccountDetailsContainerModel createFromParcel(Parcel source) {
            return new AccountDetailsContainerModel(source);
        }

        @Override
        public AccountDetailsContainerModel[] newArray(int size) {
            return new AccountDetailsContainerModel[size];
        }
    };

    protected AccountDetailsContainerModel(Parcel in) {
        super(in);
        this.accountNumber = in.readString();
        this.tabScreenMap = in.createTypedArrayList(TabList.CREATOR);
        this.totalLines = in.readString();
        this.defaultTabId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
