/*
 * Holds what the grid landing screen needs: tabs, search hint and search action, page link,
 * session value, transaction type, promo badge, sort and filter info, and know-more content.
 * buildScreenSwitcherEvent wraps a FragmentXupGridLanding created from this model, so the fragment
 * reads its content from here. The Parcel constructor and writeToParcel must read and write fields
 * in the same order.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade;

import android.os.Parcel;

import com.fenlato.data.account.accountslist.account_redesign.account_details.TabList;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.net.tos.common.PromoBadge;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.FragmentXupGridLanding;

import app.event.ScreenSwitcherEvent;
import app.filters.model.FilterInfo;
import app.filters.model.SortInfo;

import java.util.ArrayList;
import java.util.List;

public class XUPGridLandingScreenModel extends ScreenBaseModel {

    private KnowMoreModel knowMoreModel;
    private boolean preLogin;
    private String filter;
    /**
     * Starts empty so addTabsItem can be used without first calling setTabsList.
     */
    private List<TabList> tabsList = new ArrayList<TabList>();
    private String searchHint;
    private Action searchLink;
    private String xupGridPageLink;
    private String jSessionIdMobileApp;
    private String transType;
    private PromoBadge newPromoObject;
    private SortInfo sortInfo;
    private FilterInfo filterInfo;

    public XUPGridLandingScreenModel() {
    }

    /**
     * Passes the url to the base model. The two-argument form also passes substituteName.
     */
    public XUPGridLandingScreenModel(String url) {
        super(url);
    }

    public XUPGridLandingScreenModel(String url, String substituteName) {
        super(url, substituteName);
    }

    /**
     * Read order: know-more model, flag, filter, tabs, search hint, search link, page link,
     * session value, trans type, promo badge, sort info, filter info. This order must match
     * writeToParcel.
     */
    protected XUPGridLandingScreenModel(Parcel in) {
        super(in);
        this.knowMoreModel = in.readParcelable(KnowMoreModel.class.getClassLoader());
        this.preLogin = in.readByte() != 0;
        this.filter = in.readString();
        // Replaces the default empty list with the list written by writeTypedList, read through
        // TabList.CREATOR.
        this.tabsList = in.createTypedArrayList(TabList.CREATOR);
        this.searchHint = in.readString();
        this.searchLink = in.readParcelable(Action.class.getClassLoader());
        this.xupGridPageLink = in.readString();
        this.jSessionIdMobileApp = in.readString();
        this.transType = in.readString();
        this.newPromoObject = in.readParcelable(PromoBadge.class.getClassLoader());
        this.sortInfo = in.readParcelable(SortInfo.class.getClassLoader());
        this.filterInfo = in.readParcelable(FilterInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base model's fields are written first so the constructor's super(in) reads them back
        // before this class's fields.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.knowMoreModel, flags);
        dest.writeByte(this.preLogin ? (byte) 1 : (byte) 0);
        dest.writeString(this.filter);
        dest.writeTypedList(this.tabsList);
        dest.writeString(this.searchHint);
        dest.writeParcelable(this.searchLink, flags);
        dest.writeString(this.xupGridPageLink);
        dest.writeString(this.jSessionIdMobileApp);
        dest.writeString(this.transType);
        dest.writeParcelable(this.newPromoObject, flags);
        dest.writeParcelable(this.sortInfo, flags);
        dest.writeParcelable(this.filterInfo, flags);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The fragment receives this model itself, so any change made after this call is visible
        // to it.
        return new ScreenSwitcherEvent(FragmentXupGridLanding.newInstance(this), this, false);
    }

    public KnowMoreModel getKnowMoreModel() {
        return knowMoreModel;
    }

    public void setKnowMoreModel(KnowMoreModel knowMoreModel) {
        this.knowMoreModel = knowMoreModel;
    }

    public boolean getPreLogin() {
        return preLogin;
    }

    public void setPreLogin(boolean preLogin) {
        this.preLogin = preLogin;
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
     * Appends to whichever list is current, including one set through setTabsList.
     */
    public void addTabsItem(TabList tabListObj) {
        this.tabsList.add(tabListObj);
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

    /**
     * Reads and writes the xupGridPageLink field; these accessor names differ from the field name.
     */
    public String getPageLink() {
        return xupGridPageLink;
    }

    public void setPageLink(String pageLink) {
        this.xupGridPageLink = pageLink;
    }

    public String getjSessionIdMobileApp() {
        return jSessionIdMobileApp;
    }

    public void setjSessionIdMobileApp(String jSessionIdMobileApp) {
        this.jSessionIdMobileApp = jSessionIdMobileApp;
    }

    /**
     * Overrides the base accessors so the value is kept in this class's own field, which this
     * class's writeToParcel writes.
     */
    @Override
    public String getTransType() {
        return transType;
    }

    @Override
    public void setTransType(String transType) {
        this.transType = transType;
    }

    public PromoBadge getNewPromoObject() {
        return newPromoObject;
    }

    public void setNewPromoObject(PromoBadge newPromoObject) {
        this.newPromoObject = newPromoObject;
    }

    public SortInfo getSortInfo() {
        return sortInfo;
    }

    public void setSortInfo(SortInfo sortInfo) {
        this.sortInfo = sortInfo;
    }

    public FilterInfo getFilterInfo() {
        return filterInfo;
    }

    public void setFilterInfo(FilterInfo filterInfo) {
        this.filterInfo = filterInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<XUPGridLandingScreenModel> CREATOR = new Creator<XUPGridLandingScreenModel>() {
        @Override
        public XUPGridLandingScreenModel createFromParcel(Parcel in) {
            return new XUPGridLandingScreenModel(in);
        }

        @Override
        public XUPGridLandingScreenModel[] newArray(int size) {
            return new XUPGridLandingScreenModel[size];
        }
    };
}
