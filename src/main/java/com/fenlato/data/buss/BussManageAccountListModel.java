/*
 * Holds the manage-accounts screen: the action opened for a row, the current and backup pagination
 * actions, and the rows. It is filled through the setters and addToItemsList and parcelled field
 * by field. Its buildScreenSwitcherEvent passes this instance to BussManageAccountListFragment.
 */
package com.fenlato.data.buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.buss.BussManageAccountListFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Accounts to manage: a header row followed by the account rows, the link opened for a row, and
 * the pagination link with a backup copy of it.
 */
public class BussManageAccountListModel extends ScreenBaseModel {

    private Action listItemLink;
    private Action pagination;
    /**
     * Has its own getter and setter beside pagination; nothing in this class copies one into the
     * other, so callers set each one themselves.
     */
    private Action paginationBackup;
    private List<BussAccountRowItem> accountItems = new ArrayList<>();

    public BussManageAccountListModel(String screenTitle, String resourceId) {
        super(screenTitle, resourceId);
    }

    /**
     * After super(in), the read order is row link, pagination, backup, rows, which matches the
     * write order below. A new field must go in the same place in both methods.
     */
    protected BussManageAccountListModel(Parcel in) {
        super(in);
        listItemLink = in.readParcelable(Action.class.getClassLoader());
        pagination = in.readParcelable(Action.class.getClassLoader());
        paginationBackup = in.readParcelable(Action.class.getClassLoader());
        accountItems = in.createTypedArrayList(BussAccountRowItem.CREATOR);
    }

    public static final Parcelable.Creator<BussManageAccountListModel> CREATOR = new Parcelable.Creator<BussManageAccountListModel>() {
        @Override
        public BussManageAccountListModel createFromParcel(Parcel in) {
            return new BussManageAccountListModel(in);
        }

        @Override
        public BussManageAccountListModel[] newArray(int size) {
            return new BussManageAccountListModel[size];
        }
    };

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The fragment factory receives this model, and the event carries it too.
        return new ScreenSwitcherEvent(BussManageAccountListFragment.newInstance(this), this, false);
    }

    public Action getListItemLink() {
        return listItemLink;
    }

    public void setListItemLink(Action listItemLink) {
        this.listItemLink = listItemLink;
    }

    public Action getPagination() {
        return pagination;
    }

    public void setPagination(Action pagination) {
        this.pagination = pagination;
    }

    public Action getPaginationBackup() {
        return paginationBackup;
    }

    public void setPaginationBackup(Action paginationBackup) {
        this.paginationBackup = paginationBackup;
    }

    public List<BussAccountRowItem> getAccountItems() {
        // Returns the live list, which the caller then shares with this model.
        return accountItems;
    }

    public void addToItemsList(BussAccountRowItem item) {
        accountItems.add(item);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(listItemLink, flags);
        dest.writeParcelable(pagination, flags);
        dest.writeParcelable(paginationBackup, flags);
        dest.writeTypedList(accountItems);
    }
}
