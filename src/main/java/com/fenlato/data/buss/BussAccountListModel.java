/*
 * Holds one business account list screen: the search hint and link, the action opened for a row,
 * the current and backup pagination actions, and the rows. Callers fill it through the setters and
 * addToItemsList. The Parcel constructor and writeToParcel carry the same fields in the same order
 * so the model can pass through a Bundle. buildScreenSwitcherEvent hands this instance to
 * BussAccountListFragment.
 */
package com.fenlato.data.buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.buss.BussAccountListFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Business account list with search: a header row followed by the account rows, the search hint
 * and link, the link opened for a row, and the pagination link with a backup copy of it.
 */
public class BussAccountListModel extends ScreenBaseModel {

    private String searchHint;
    private Action searchLink;
    private Action listItemLink;
    private Action pagination;
    private Action paginationBackup;
    /**
     * Starts as an empty list so addToItemsList works on a new model; the Parcel constructor
     * replaces it with the list read back.
     */
    private List<BussAccountRowItem> accountItems = new ArrayList<>();

    public BussAccountListModel(String screenTitle, String resourceId) {
        super(screenTitle, resourceId);
    }

    /**
     * Reads after the base class part, in writeToParcel's order: hint, search link, row link,
     * pagination, backup, rows. Swapping any two reads would hand one Action's bytes to another
     * field.
     */
    protected BussAccountListModel(Parcel in) {
        super(in);
        searchHint = in.readString();
        // readParcelable gives back null for an Action written as null, so any link can be absent
        // after a round trip.
        searchLink = in.readParcelable(Action.class.getClassLoader());
        listItemLink = in.readParcelable(Action.class.getClassLoader());
        pagination = in.readParcelable(Action.class.getClassLoader());
        paginationBackup = in.readParcelable(Action.class.getClassLoader());
        accountItems = in.createTypedArrayList(BussAccountRowItem.CREATOR);
    }

    public static final Parcelable.Creator<BussAccountListModel> CREATOR = new Parcelable.Creator<BussAccountListModel>() {
        @Override
        public BussAccountListModel createFromParcel(Parcel in) {
            return new BussAccountListModel(in);
        }

        @Override
        public BussAccountListModel[] newArray(int size) {
            return new BussAccountListModel[size];
        }
    };

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // This model goes both to the fragment factory and to the event itself.
        return new ScreenSwitcherEvent(BussAccountListFragment.newInstance(this), this, false);
    }

    public String getSearchHint() {
        return searchHint;
    }

    public void setSearchHint(String searchHint) {
        this.searchHint = searchHint;
    }

    public Action getSearchLink() {
        return searchLink;
    }

    public void setSearchLink(Action searchLink) {
        this.searchLink = searchLink;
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
        // Returns the live list, not a copy, so a caller's changes show in this model and in what
        // writeToParcel writes.
        return accountItems;
    }

    public void addToItemsList(BussAccountRowItem item) {
        accountItems.add(item);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part must be written first because the Parcel constructor calls super(in)
        // before reading the fields below.
        super.writeToParcel(dest, flags);
        dest.writeString(searchHint);
        dest.writeParcelable(searchLink, flags);
        dest.writeParcelable(listItemLink, flags);
        dest.writeParcelable(pagination, flags);
        dest.writeParcelable(paginationBackup, flags);
        dest.writeTypedList(accountItems);
    }
}
