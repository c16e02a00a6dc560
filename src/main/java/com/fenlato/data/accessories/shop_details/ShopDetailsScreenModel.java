/*
 * Holds the data for a shop details screen: search actions and hint, page link, category, filter,
 * a session value, sort and filter info and a list of tabs, on top of the fields kept by
 * ScreenBaseModel. buildScreenSwitcherEvent passes the model itself to
 * FragmentShopDetailsLanding.newInstance and wraps the result in a ScreenSwitcherEvent. The model
 * moves between components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the same fields in the same order, with the base class fields first.
 */
package com.fenlato.data.accessories.shop_details;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.account.accountslist.account_redesign.account_details.TabList;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.accessories.shop_details.FragmentShopDetailsLanding;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

import app.filters.model.FilterInfo;
import app.filters.model.SortInfo;

public class ShopDetailsScreenModel extends ScreenBaseModel {
    private String linePackageId;
    private Action  searchBtnAction;
    private String  pageLink;
    private String  category;
    private String  jSessionIdMobileApp;
    private String  filter;
    /**
     * Starts as an empty list so addTabsItem works on a fresh model. setTabsList can replace it
     * with any list, and after unparcelling a null list stays null.
     */
    private List<TabList> tabsList = new ArrayList<>();
    private String  searchHint;
    private Action searchLink;

    private SortInfo sortInfo;
    private FilterInfo  filterInfo;

    public ShopDetailsScreenModel(){
        super();
    }

    public ShopDetailsScreenModel(String pageType) {
        super(pageType);
    }

    public ShopDetailsScreenModel(String pageType, String title) {
        super(pageType, title);
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public List<TabList> getTabsList() {
        return tabsList;
    }

    public void setTabsList(List<TabList> tabsList) {
        this.tabsList = tabsList;
    }

    /**
     * Appends to whatever list tabsList currently holds, so it needs that field non-null. A list
     * handed to setTabsList is changed in place, not copied.
     */
    public void addTabsItem(TabList tabsItem) {
        this.tabsList.add(tabsItem);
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

    public String getJsessionIdMobileApp() {
        return jSessionIdMobileApp;
    }

    public void setJsessionIdMobileApp(String jSessionIdMobileApp) {
        this.jSessionIdMobileApp = jSessionIdMobileApp;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Passes this model both to FragmentShopDetailsLanding.newInstance and as the second argument
     * of the event, and the third argument is fixed at false.
     */
    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent( FragmentShopDetailsLanding.newInstance(this), this, false );
    }

    public String getPageLink() {
        return pageLink;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public Action getSearchBtnAction() {
        return searchBtnAction;
    }

    public void setSearchBtnAction(Action searchBtnAction) {
        this.searchBtnAction = searchBtnAction;
    }

    public SortInfo getSortInfo() {
        return sortInfo;
    }

    public FilterInfo getFilterInfo() {
        return filterInfo;
    }

    public void setSortInfo(SortInfo sortInfo) {
        this.sortInfo = sortInfo;
    }

    public void setFilterInfo(FilterInfo filterInfo) {
        this.filterInfo = filterInfo;
    }


    public String getLinePackageId() {
        return linePackageId;
    }

    public void setLinePackageId(String linePackageId) {
        this.linePackageId = linePackageId;
    }

    /**
     * Returns 0 because none of the written fields are flagged as carrying file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Base fields go first, then this class's fields in a fixed order that the Parcel constructor
     * mirrors line by line. A new field must go in at the same position in both, or every later
     * read shifts. Null strings and Parcelables round-trip as null, and a null tabsList is written
     * as a -1 count.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.filter);
        dest.writeTypedList(this.tabsList);
        dest.writeString(this.searchHint);
        dest.writeParcelable(this.searchLink, flags);
        dest.writeString(this.jSessionIdMobileApp);
        dest.writeString(this.category);
        dest.writeString(this.pageLink);
        dest.writeParcelable(this.searchBtnAction, flags);
        dest.writeParcelable(this.sortInfo, flags);
        dest.writeParcelable(this.filterInfo, flags);
        dest.writeString(this.linePackageId);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. The class loaders let readParcelable resolve
     * the Action, SortInfo and FilterInfo class names stored in the stream.
     */
    protected ShopDetailsScreenModel(Parcel in) {
        super(in);
        this.filter = in.readString();
        // Rebuilds the tabs as a new ArrayList through TabList.CREATOR, or as null when a null
        // list was written.
        this.tabsList = in.createTypedArrayList(TabList.CREATOR);
        this.searchHint = in.readString();
        this.searchLink = in.readParcelable(Action.class.getClassLoader());
        this.jSessionIdMobileApp = in.readString();
        this.category = in.readString();
        this.pageLink = in.readString();
        this.searchBtnAction = in.readParcelable(Action.class.getClassLoader());
        this.sortInfo = in.readParcelable(SortInfo.class.getClassLoader());
        this.filterInfo = in.readParcelable(FilterInfo.class.getClassLoader());
        this.linePackageId = in.readString();
    }

    /**
     * Parcel uses this to rebuild the model. It calls the protected constructor, which reads the
     * base fields before its own.
     */
    public static final Parcelable.Creator<ShopDetailsScreenModel> CREATOR = new Parcelable.Creator<ShopDetailsScreenModel>() {
        @Override
        public ShopDetailsScreenModel createFromParcel(Parcel source) {
            return new ShopDetailsScreenModel(source);
        }

        @Override
        public ShopDetailsScreenModel[] newArray(int size) {
            return new ShopDetailsScreenModel[size];
        }
    };
}
