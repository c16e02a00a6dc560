/*
 * Holds a search result page: the pagination and further-search links and the matching rows. It is
 * filled through the setters and addToItemsList and moved through a Parcel. The two links have
 * setters only, and within this class only writeToParcel reads them.
 */
package com.fenlato.data.buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of an account search: a header row followed by the matching accounts, with the links for
 * the next page and for a further search.
 */
public class BussAccountSearchListDataModel extends ScreenBaseModel {

    private Action pagination;
    private Action searchLink;
    /**
     * Non-null from the start so addToItemsList can append before anything else is set.
     */
    private List<BussAccountRowItem> accountItems = new ArrayList<>();

    public BussAccountSearchListDataModel(String screenTitle, String resourceId) {
        super(screenTitle, resourceId);
    }

    /**
     * Reads after the base class part, in writeToParcel's order: pagination, then search link,
     * then rows. A new field has to be added at the same position in both methods.
     */
    protected BussAccountSearchListDataModel(Parcel in) {
        super(in);
        pagination = in.readParcelable(Action.class.getClassLoader());
        searchLink = in.readParcelable(Action.class.getClassLoader());
        accountItems = in.createTypedArrayList(BussAccountRowItem.CREATOR);
    }

    public static final Parcelable.Creator<BussAccountSearchListDataModel> CREATOR = new Parcelable.Creator<BussAccountSearchListDataModel>() {
        @Override
        public BussAccountSearchListDataModel createFromParcel(Parcel in) {
            return new BussAccountSearchListDataModel(in);
        }

        @Override
        public BussAccountSearchListDataModel[] newArray(int size) {
            return new BussAccountSearchListDataModel[size];
        }
    };

    public void setPagination(Action pagination) {
        this.pagination = pagination;
    }

    public void setSearchLink(Action searchLink) {
        this.searchLink = searchLink;
    }

    public List<BussAccountRowItem> getAccountItems() {
        // Returns the list object itself, so a caller that adds to it changes what gets parcelled.
        return accountItems;
    }

    public void addToItemsList(BussAccountRowItem item) {
        accountItems.add(item);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(pagination, flags);
        dest.writeParcelable(searchLink, flags);
        dest.writeTypedList(accountItems);
    }
}
