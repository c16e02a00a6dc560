/*
 * Holds the data for a product-selection screen and packs incoming products into grid rows for
 * display. addPaginatedList cuts each page of products into chunks sized to the row width: 3 on a
 * tablet and 2 otherwise, checked on each call through the app context. Each chunk first tops up a
 * short last row and then starts a new row with what is left. The grid, labels, links, filter and
 * sort settings and flags are written to and read back from a Parcel in one fixed order.
 * buildScreenSwitcherEvent wraps the model in a grid screen only when isDradeNixNSE is set.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade;

import android.os.Parcel;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.CustomEditTextDialogModel;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.XupGridListProducts;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.UIUtils;

import app.event.ScreenSwitcherEvent;
import app.filters.model.FilterInfo;
import app.filters.model.SortInfo;

import util.ListUtils;
import util.MapUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XupListProductsScreenModel extends ScreenBaseModel {


    private static final String TAG = "XupListProductsScreenModel";
    private String category;
    private CustomEditTextDialogModel salesRepPopup;
    private boolean isBusinessMarketCustomer;
    private Action action;
    private String filter;
    private String curUnabLbl;
    private String searchFieldValue;
    private String jSessionIdMobileApp;
    private String noResultsLbl;
    private String torneRio;
    private boolean preLogin;
    private String sortBy;
    private FilterInfo filterInfo;
    private SortInfo sortInfo;
    private boolean isDradeNixNSE = false;
    /**
     * Each map is one grid row, keyed by column position starting at 0. Only the last row may hold
     * fewer items than the row width. It starts as an empty list rather than null because the grid
     * and parcel code call size() on it directly.
     */
    private List<Map<Integer, XupListProductDeviceItem>> rowItem = new ArrayList<Map<Integer, XupListProductDeviceItem>>();
    private String wasLbl;
    private boolean dpContractSupressed;
    private boolean paginationReqTriggered;
    private Action searchLink;
    private String otGridPageLink;
    private String searchHint;


    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Only the DradeNix NSE flow builds a switch event here; callers must handle null in every
        // other case.
        if (isDradeNixNSE) {
            return new ScreenSwitcherEvent(XupGridListProducts.newInstance(this), this, false);
        } else {
            return null;
        }
    }

    public XupListProductsScreenModel() {
    }

    public XupListProductsScreenModel(String s) {
        super(s);
    }

    public CustomEditTextDialogModel getSalesRepPopup() {
        return salesRepPopup;
    }

    public void setSalesRepPopup(CustomEditTextDialogModel salesRepPopup) {
        this.salesRepPopup = salesRepPopup;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Action getSearchLink() {
        return searchLink;
    }

    public void setSearchLink(Action searchLink) {
        this.searchLink = searchLink;
    }

    public String getSearchHint() {
        return searchHint;
    }

    public void setSearchHint(String searchHint) {
        this.searchHint = searchHint;
    }

    public String getOtGridPageLink() {
        return otGridPageLink;
    }

    public void setOtGridPageLink(String otGridPageLink) {
        this.otGridPageLink = otGridPageLink;
    }

    public boolean isDradeNixNSE() {
        return isDradeNixNSE;
    }

    public void setDradeNixNSE(boolean dradeNixNSE) {
        isDradeNixNSE = dradeNixNSE;
    }

    public boolean isPaginationReqTriggered() {
        return paginationReqTriggered;
    }

    public void setPaginationReqTriggered(boolean paginationReqTriggered) {
        this.paginationReqTriggered = paginationReqTriggered;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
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

    public boolean isPreLogin() {
        return preLogin;
    }

    public void setPreLogin(boolean preLogin) {
        this.preLogin = preLogin;
    }

    public boolean isDpContractSupressed() {
        return dpContractSupressed;
    }

    public void setDpContractSupressed(boolean dpContractSupressed) {
        this.dpContractSupressed = dpContractSupressed;
    }

    public String getTorneRio() {
        return torneRio;
    }

    public void setTorneRio(String torneRio) {
        this.torneRio = torneRio;
    }

    public String getNoResultsLbl() {
        return noResultsLbl;
    }

    public void setNoResultsLbl(String noResultsLbl) {
        this.noResultsLbl = noResultsLbl;
    }

    /**
     * Stores the given list itself, so it becomes the list that later pages are appended to.
     */
    public void setRowItem(List<Map<Integer, XupListProductDeviceItem>> rowItem) {
        this.rowItem = rowItem;
    }

    public String getJSessionIdMobileApp() {
        return jSessionIdMobileApp;
    }

    public void setJSessionIdMobileApp(String jSessionIdMobileApp) {
        this.jSessionIdMobileApp = jSessionIdMobileApp;
    }

    public String getSearchFieldValue() {
        return searchFieldValue;
    }

    public void setSearchFieldValue(String searchFieldValue) {
        this.searchFieldValue = searchFieldValue;
    }

    public String getCurUnabLbl() {
        return curUnabLbl;
    }

    public void setCurUnabLbl(String curUnabLbl) {
        this.curUnabLbl = curUnabLbl;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    /**
     * Returns the live list, so changes the caller makes to it change this model's grid.
     */
    public List<Map<Integer, XupListProductDeviceItem>> getRowItem() {
        return this.rowItem;
    }

    public boolean getIsBusinessMarketCustomer() {
        return isBusinessMarketCustomer;
    }

    public void setBusinessMarketCustomer(boolean businessMarketCustomer) {
        isBusinessMarketCustomer = businessMarketCustomer;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public String getWasLbl() {
        return wasLbl;
    }

    public void setWasLbl(String wasLbl) {
        this.wasLbl = wasLbl;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Any field added or moved must
     * change in both places, or every later value is read into the wrong field.
     */
    protected XupListProductsScreenModel(Parcel in) {
        super(in);
        preLogin = in.readByte() != 0;
        filter = in.readString();
        curUnabLbl = in.readString();
        searchFieldValue = in.readString();
        jSessionIdMobileApp = in.readString();
        noResultsLbl = in.readString();
        torneRio = in.readString();
        // The grid is read as a row count. Each row then gives its own entry count followed by
        // that many key and item pairs.
        int rowItemSize = in.readInt();
        this.rowItem = new ArrayList<>();
        for (int i = 0; i < rowItemSize; i++) {
            int hashMapSize = in.readInt();
            HashMap<Integer, XupListProductDeviceItem> mapRowItem = new HashMap<>(hashMapSize);
            for (int j = 0; j < hashMapSize; j++) {
                // Keys come back as boxed Integers written by writeValue, so column positions
                // survive even though map iteration order is not fixed.
                Integer key = (Integer) in.readValue(Integer.class.getClassLoader());
                XupListProductDeviceItem xupSelectDeviceItem = in.readParcelable(XupListProductDeviceItem.class.getClassLoader());
                mapRowItem.put(key, xupSelectDeviceItem);
            }
            rowItem.add(mapRowItem);
        }
        action = in.readParcelable(Action.class.getClassLoader());
        isBusinessMarketCustomer = in.readByte() != 0;
        dpContractSupressed = in.readByte() != 0;
        paginationReqTriggered = in.readByte() != 0;
        isDradeNixNSE = in.readByte() != 0;
        searchHint = in.readString();
        searchLink = in.readParcelable(Action.class.getClassLoader());
        otGridPageLink = in.readString();
        salesRepPopup = in.readParcelable(CustomEditTextDialogModel.class.getClassLoader());
        category = in.readString();
        sortBy = in.readString();
        sortInfo = in.readParcelable(SortInfo.class.getClassLoader());
        filterInfo = in.readParcelable(FilterInfo.class.getClassLoader());
        wasLbl=in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (preLogin ? 1 : 0));
        dest.writeString(filter);
        dest.writeString(curUnabLbl);
        dest.writeString(searchFieldValue);
        dest.writeString(jSessionIdMobileApp);
        dest.writeString(noResultsLbl);
        dest.writeString(torneRio);
        // Writes the nested grid in the shape the Parcel constructor reads: row count, then for
        // each row its size and its key and item pairs.
        dest.writeInt(this.rowItem.size());
        for (Map<Integer, XupListProductDeviceItem> mapRowItem : this.rowItem) {
            dest.writeInt(mapRowItem.size());
            for (Map.Entry<Integer, XupListProductDeviceItem> mapRowItemEntry : mapRowItem.entrySet()) {
                dest.writeValue(mapRowItemEntry.getKey());
                dest.writeParcelable(mapRowItemEntry.getValue(), flags);
            }
        }
        dest.writeParcelable(action, flags);
        dest.writeByte((byte) (isBusinessMarketCustomer ? 1 : 0));
        dest.writeByte((byte) (dpContractSupressed ? 1 : 0));
        dest.writeByte((byte) (paginationReqTriggered ? 1 : 0));
        dest.writeByte((byte) (isDradeNixNSE ? 1 : 0));
        dest.writeString(searchHint);
        dest.writeParcelable(searchLink, flags);
        dest.writeString(otGridPageLink);
        dest.writeParcelable(salesRepPopup, flags);
        dest.writeString(category);
        dest.writeString(sortBy);
        dest.writeParcelable(sortInfo, flags);
        dest.writeParcelable(filterInfo, flags);
        dest.writeString(wasLbl);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<XupListProductsScreenModel> CREATOR = new Creator<XupListProductsScreenModel>() {
        @Override
        public XupListProductsScreenModel createFromParcel(Parcel in) {
            return new XupListProductsScreenModel(in);
        }

        @Override
        public XupListProductsScreenModel[] newArray(int size) {
            return new XupListProductsScreenModel[size];
        }
    };

    /**
     * Appends one page of products to the grid, keeping rows full across page boundaries. A null
     * or empty page leaves the grid as it is.
     */
    public void addPaginatedList(List<XupListProductDeviceItem> listProducts) {

        if (ListUtils.isNotEmpty(listProducts)) {

            // Buffers the current chunk. setRowItems drains and clears it each time it reaches the
            // row width or the last product.
            List<XupListProductDeviceItem> list = new ArrayList<XupListProductDeviceItem>();
            for (int i = 0; i < listProducts.size(); i++) {
                list.add(listProducts.get(i));
                // On a phone, with a last row of {0:A} and a page [B,C,D], the flush at C tops
                // that row up to {0:A,1:B} and adds {0:C}. The flush at D then fills it to
                // {0:C,1:D}, leaving nothing for a new row.
                setRowItems(list, listProducts, i);
            }

        }

    }

    /**
     * Adds the map as a new last row without checking its size or keys.
     */
    public void addRowItems(Map<Integer, XupListProductDeviceItem> items) {
        rowItem.add(items);
    }

    /**
     * Turns one chunk into grid entries. It first tops up a short last row, which removes the
     * items it uses from the front of list. Any items left become a new row keyed from 0.
     */
    private void toGridRowItems(List<XupListProductDeviceItem> list) {
        if (ListUtils.isEmpty(list)) {
            return;
        }

        if (UIUtils.isTablet(MVBApplication.getAppContext())) {
            // A full last row is left alone, so the whole chunk goes into a new row.
            if (rowItem.isEmpty() || rowItem.get(rowItem.size() - 1).size() != 3) {
                appendItems(3, list);
            }
        } else {
            if (rowItem.isEmpty() || rowItem.get(rowItem.size() - 1).size() != 2) {
                appendItems(2, list);
            }
        }
        HashMap<Integer, XupListProductDeviceItem> mapRowItems = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            mapRowItems.put(i, list.get(i));
        }
        // Skips adding an empty row when appendItems used up the whole chunk.
        if (MapUtils.isNotEmpty(mapRowItems)) {
            addRowItems(mapRowItems);
        }
    }

    /**
     * Flushes the chunk when it reaches the row width or when index i is the last product. This
     * way a final partial chunk is still placed.
     */
    private void setRowItems(List<XupListProductDeviceItem> subList, List<XupListProductDeviceItem> listProducts, int i) {
        if (UIUtils.isTablet(MVBApplication.getAppContext())) {
            if (subList.size() == 3 || i == listProducts.size() - 1) {
                toGridRowItems(subList);
                subList.clear();
            }
        } else {
            if (subList.size() == 2 || i == listProducts.size() - 1) {
                toGridRowItems(subList);
                subList.clear();
            }
        }
    }

    // Fills the last row up to count items, taking them from the front of productDeviceItems.
    private void appendItems(int count, List<XupListProductDeviceItem> productDeviceItems) {
        // Any exception is logged and swallowed, so the last row may stay partly filled, with the
        // unused items still in the list.
        try {
            // With no rows yet, or an empty last row, nothing is appended and the caller puts the
            // whole chunk in a new row.
            if (ListUtils.isNotEmpty(rowItem) && MapUtils.isNotEmpty(rowItem.get(rowItem.size() - 1))) {
                while (rowItem.get(rowItem.size() - 1).size() < count) {
                    if (ListUtils.isNotEmpty(productDeviceItems)) {
                        // New items take the key after the highest key in the row, so a row {0:A}
                        // receives its next item at key 1.
                        int index = Collections.max(rowItem.get(rowItem.size() - 1).keySet());
                        rowItem.get(rowItem.size() - 1).put(index + 1, productDeviceItems.get(0));
                        productDeviceItems.remove(0);
                    } else {
                        break;
                    }
                }

            }
        } catch (Exception e) {
            Logger.e(TAG, "appendItems: " + e);
        }
    }
}
