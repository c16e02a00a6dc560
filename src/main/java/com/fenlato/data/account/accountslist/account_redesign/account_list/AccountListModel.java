/*
 * Screen model for an account list: a search hint, a list of account rows, and pagination and
 * search-link actions, carried on top of the base screen fields. Rows are added one at a time
 * through addToItemsList, and buildScreenSwitcherEvent hands the whole model to a new
 * FragmentAccountsList. The model travels between components as a Parcelable, and writeToParcel
 * and the Parcel constructor must handle the fields in exactly the same order.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_list;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.account.account_redesign.account_list.FragmentAccountsList;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class AccountListModel extends ScreenBaseModel {

    /**
     * Android rebuilds instances through this creator, which delegates to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<AccountListModel> CREATOR = new Parcelable.Creator<AccountListModel>() {
        @Override
        public AccountListModel createFromParcel(Parcel in) {
            return new AccountListModel(in);
        }

        @Override
        public AccountListModel[] newArray(int size) {
            return new AccountListModel[size];
        }
    };
    private String searchHint;
    /**
     * Starts as an empty list and has no setter, so it is never null before parceling.
     */
    private List<AccountRowItem> accountItems = new ArrayList<>();
    private Action pagination;
    private Action searchLink;

    public AccountListModel(String title, String subtitle) {
        super(title, subtitle);
    }

    public AccountListModel(String title) {
        super(title);
    }

    public AccountListModel() {
        super();
    }

    /**
     * Appends to the end of the live list with no duplicate check, so the same row can appear
     * twice.
     */
    public void addToItemsList(AccountRowItem object) {
        accountItems.add(object);

    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The fragment is built from this same model, and the model is also passed to the event as
        // its second argument.
        return new ScreenSwitcherEvent(FragmentAccountsList.newInstance(this),
                this, false);
    }

    /**
     * Returns the live list rather than a copy, so changes by callers change this model.
     */
    public List<AccountRowItem> getAccountItems() {
        return accountItems;
    }

    public Action getPagination() {
        return pagination;
    }

    public String getSearchHint() {
        return searchHint;
    }

    public Action getSearchLink() {
        return searchLink;
    }

    public void setPagination(Action pagination) {
        this.pagination = pagination;
    }

    public void setSearchHint(String searchHint) {
        this.searchHint = searchHint;
    }

    public void setSearchLink(Action searchLink) {
        this.searchLink = searchLink;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first; the Parcel constructor reads them with super(in) first, so
        // both sides stay aligned.
        super.writeToParcel(dest, flags);
        dest.writeString(this.searchHint);
        // Each row is written through AccountRowItem.writeToParcel, with no class name stored, so
        // the reader must supply AccountRowItem.CREATOR.
        dest.writeTypedList(this.accountItems);
        dest.writeParcelable(this.pagination, flags);
        dest.writeParcelable(this.searchLink, flags);
    }

    protected AccountListModel(Parcel in) {
        super(in);
        this.searchHint = in.readString();
        // Replaces the field's initial empty list with a new list built from the parcel.
        this.accountItems = in.createTypedArrayList(AccountRowItem.CREATOR);
        // Both actions are read with Action's class loader, in the same order they were written:
        // pagination first, then the search link.
        this.pagination = in.readParcelable(Action.class.getClassLoader());
        this.searchLink = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
