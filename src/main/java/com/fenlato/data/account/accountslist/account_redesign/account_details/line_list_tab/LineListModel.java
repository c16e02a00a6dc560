/*
 * Backs the line list screen for one account and turns itself into a screen switch by handing
 * itself to FragmentLineList. It carries the row list, search hint and link, a pagination Action,
 * label strings, an int count, an int tab layout value, and sort and filter settings. Rows are
 * added one at a time with addToItemsList or replaced as a whole through the setter. writeToParcel
 * and the protected Parcel constructor write the base model first and then all thirteen fields in
 * one fixed order, and the two must stay identical.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.line_list_tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.account.account_redesign.account_details.line_list_tab.FragmentLineList;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

import app.filters.model.FilterInfo;
import app.filters.model.SortInfo;

public class LineListModel extends ScreenBaseModel implements Parcelable {
    private Action action;
    private String accountNo;
    private String searchHint;
    private String searchLink;
    /**
     * Starts as an empty ArrayList so that addToItemsList works on a fresh instance.
     * setListRowDataArrayList stores the caller's reference rather than copying it.
     */
    private List<LineListRowItem> lineListRowDataItems = new ArrayList<>();
    private Action pagination;
    private String lnShrLbl;
    /**
     * Holds an int, not text, and is written and read with writeInt and readInt.
     */
    private int countTextString;
    private String lnCountLbl;
    private String cuiFeedCard;
    /**
     * Defaults to 0 when never set. isTabLayout() returns this int as it is, not a boolean.
     */
    private int isTabLayout = 0;
    private SortInfo sortInfo;
    private FilterInfo filterInfo;

    public static final Creator<LineListModel> CREATOR = new Creator<LineListModel>() {
        @Override
        public LineListModel createFromParcel(Parcel in) {
            return new LineListModel(in);
        }

        @Override
        public LineListModel[] newArray(int size) {
            return new LineListModel[size];
        }
    };

    public LineListModel(String title) {
        super(title);
    }

    public LineListModel(String btnTxt, String title) {
        super(btnTxt, title);
    }

    public LineListModel() {

    }

    /**
     * Appends to whatever list the field holds now. After unparceling, that is the list built by
     * createTypedArrayList, which is null if a null list was written, and the append would then
     * throw.
     */
    public void addToItemsList(LineListRowItem lineListRowItemTemp) {
        lineListRowDataItems.add(lineListRowItemTemp);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Builds the line list fragment from this model and wraps that fragment, together with
        // this same model, in the event used to switch screens.
        return new ScreenSwitcherEvent(FragmentLineList.newInstance(this), this, false);
    }

    public String getAccountNo() {
        return accountNo;
    }

    public Action getAction() {
        return action;
    }

    public int getCountTextString() {
        return countTextString;
    }

    public String getCuiFeedCard() {
        return cuiFeedCard;
    }

    public FilterInfo getFilterInfo() {
        return filterInfo;
    }

    public List<LineListRowItem> getListRowDataArrayList() {
        return lineListRowDataItems;
    }

    public String getLnCountLbl() {
        return lnCountLbl;
    }

    public String getLnShrLbl() {
        return lnShrLbl;
    }

    public Action getPagination() {
        return pagination;
    }

    public String getSearchHint() {
        return searchHint;
    }

    public String getSearchLink() {
        return searchLink;
    }

    public SortInfo getSortInfo() {
        return sortInfo;
    }

    public int isTabLayout() {
        return isTabLayout;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setCountTextString(int countTextString) {
        this.countTextString = countTextString;
    }

    public void setCuiFeedCard(String cuiFeedCard) {
        this.cuiFeedCard = cuiFeedCard;
    }

    public void setFilterInfo(FilterInfo filterInfo) {
        this.filterInfo = filterInfo;
    }

    /**
     * Keeps the given list itself, so later addToItemsList calls also change the caller's list.
     */
    public void setListRowDataArrayList(List<LineListRowItem> lineListRowDataArrayList) {
        this.lineListRowDataItems = lineListRowDataArrayList;
    }

    public void setLnCountLbl(String lnCountLbl) {
        this.lnCountLbl = lnCountLbl;
    }

    public void setLnShrLbl(String lnShrLbl) {
        this.lnShrLbl = lnShrLbl;
    }

    public void setPagination(Action pagination) {
        this.pagination = pagination;
    }

    public void setSearchHint(String searchHint) {
        this.searchHint = searchHint;
    }

    public void setSearchLink(String searchLink) {
        this.searchLink = searchLink;
    }

    public void setSortInfo(SortInfo sortInfo) {
        this.sortInfo = sortInfo;
    }

    public void setTabLayout(int tabLayout) {
        isTabLayout = tabLayout;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first, so the Parcel constructor must call super(in) before
        // reading any of these fields.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.action, flags);
        dest.writeString(this.accountNo);
        dest.writeString(this.searchHint);
        dest.writeString(this.searchLink);
        // writeTypedList writes each row through its own writeToParcel, and the reader rebuilds
        // the rows with LineListRowItem.CREATOR.
        dest.writeTypedList(this.lineListRowDataItems);
        dest.writeParcelable(this.pagination, flags);
        dest.writeString(this.lnShrLbl);
        dest.writeInt(this.countTextString);
        dest.writeString(this.lnCountLbl);
        dest.writeString(this.cuiFeedCard);
        dest.writeInt(this.isTabLayout);
        dest.writeParcelable(this.sortInfo, flags);
        // Sort and filter settings go last. A new field added here must be read at the same
        // position in the Parcel constructor, or every later read gets the wrong value.
        dest.writeParcelable(this.filterInfo, flags);
    }

    protected LineListModel(Parcel in) {
        super(in);
        // Each Parcelable is read with its own class's loader so that its CREATOR can be found. A
        // null written by writeParcelable comes back as null.
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.accountNo = in.readString();
        this.searchHint = in.readString();
        this.searchLink = in.readString();
        this.lineListRowDataItems = in.createTypedArrayList(LineListRowItem.CREATOR);
        this.pagination = in.readParcelable(Action.class.getClassLoader());
        this.lnShrLbl = in.readString();
        this.countTextString = in.readInt();
        this.lnCountLbl = in.readString();
        this.cuiFeedCard = in.readString();
        // Restores the tab layout int. A value that was never set arrives as the default 0.
        this.isTabLayout = in.readInt();
        this.sortInfo = in.readParcelable(SortInfo.class.getClassLoader());
        this.filterInfo = in.readParcelable(FilterInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
