/*
 * Holds the state of a trade-in product grid screen and arranges a flat list of device items into
 * grid rows, each row a map from column position to item. A row holds 3 items on a tablet and 2
 * otherwise. addPaginatedList feeds items one at a time into a buffer, and setRowItems flushes the
 * buffer when it fills a row or reaches the last item. toGridRowItems first tops up a short last
 * row through appendItems, then stores whatever is left as a new row. Repeated calls extend the
 * same rowItem list, so a new page continues the previous page's short row. The Parcel constructor
 * and writeToParcel must read and write fields in the same order.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade;

import android.os.Parcel;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.util.UIUtils;

import util.ListUtils;
import util.MapUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TradeInStandaloneGridProductsListModel extends ScreenBaseModel {

    private Action action;
    private boolean dpContractSupressed;
    private String filter;
    private boolean isBusinessMarketCustomer;
    private String curUnabLbl;
    private boolean preLogin;
    private String jSessionIdMobileApp;
    private String torneRio;
    private String searchFieldValue;
    private String noResultsLbl;
    /**
     * Rows in display order; each map's keys are column positions starting at 0, with up to 2 or 3
     * entries depending on device type.
     */
    private List<Map<Integer, XupListProductDeviceItem>> rowItem = new ArrayList<>();

    public TradeInStandaloneGridProductsListModel() {
    }

    public TradeInStandaloneGridProductsListModel(String url) {
        super(url);
    }

    protected TradeInStandaloneGridProductsListModel(Parcel in) {
        super(in);
        this.preLogin = in.readByte() != 0;
        this.filter = in.readString();
        this.curUnabLbl = in.readString();
        this.searchFieldValue = in.readString();
        this.jSessionIdMobileApp = in.readString();
        this.noResultsLbl = in.readString();
        this.torneRio = in.readString();
        // Each row is read as its entry count followed by key/item pairs, mirroring writeToParcel.
        // Keys travel with the items, so HashMap iteration order does not change a row's layout.
        int rowItemSize = in.readInt();
        rowItem = new ArrayList<>();
        for (int i = 0; i < rowItemSize; i++) {
            int mapSize = in.readInt();
            Map<Integer, XupListProductDeviceItem> map = new HashMap<>(mapSize);
            for (int j = 0; j < mapSize; j++) {
                Integer key = (Integer) in.readValue(Integer.class.getClassLoader());
                XupListProductDeviceItem value = in.readParcelable(XupListProductDeviceItem.class.getClassLoader());
                map.put(key, value);
            }
            rowItem.add(map);
        }
        // These three fields come after the rows and must stay in the same order as the final
        // three writes in writeToParcel.
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.isBusinessMarketCustomer = in.readByte() != 0;
        this.dpContractSupressed = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: flag, five strings, rows, action, two flags. Any change here must be
        // mirrored in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeByte(this.preLogin ? (byte) 1 : (byte) 0);
        dest.writeString(this.filter);
        dest.writeString(this.curUnabLbl);
        dest.writeString(this.searchFieldValue);
        dest.writeString(this.jSessionIdMobileApp);
        dest.writeString(this.noResultsLbl);
        dest.writeString(this.torneRio);
        dest.writeInt(this.rowItem.size());
        for (Map<Integer, XupListProductDeviceItem> map : this.rowItem) {
            dest.writeInt(map.size());
            for (Map.Entry<Integer, XupListProductDeviceItem> entry : map.entrySet()) {
                dest.writeValue(entry.getKey());
                dest.writeParcelable(entry.getValue(), flags);
            }
        }
        dest.writeParcelable(this.action, flags);
        dest.writeByte(this.isBusinessMarketCustomer ? (byte) 1 : (byte) 0);
        dest.writeByte(this.dpContractSupressed ? (byte) 1 : (byte) 0);
    }

    // Moves items from the front of the list into the last grid row until that row is full.
    private void appendItems(final int maxItemLength, final List<XupListProductDeviceItem> tempPaginatedList) {
        if (ListUtils.isNotEmpty(rowItem)) {
            // The last row must be non-empty because Collections.max below throws on an empty key
            // set.
            if (MapUtils.isNotEmpty(rowItem.get(rowItem.size() - 1))) {
                while (rowItem.get(rowItem.size() - 1).size() < maxItemLength && ListUtils.isNotEmpty(tempPaginatedList)) {
                    if (ListUtils.isNotEmpty(tempPaginatedList)) {
                        // The new key is one past the largest existing key. For example, with
                        // width 3, a last row {0:A} and a list [B, C, D] becomes {0:A, 1:B, 2:C},
                        // leaving [D] in the caller's list for a new row.
                        int endIndex = Collections.max(rowItem.get(rowItem.size() - 1).keySet());
                        rowItem.get(rowItem.size() - 1).put(endIndex + 1, tempPaginatedList.get(0));
                        tempPaginatedList.remove(0);
                    }
                }
            }
        }
    }

    /**
     * Flushes the buffer once it holds a full row or index is the input's last position, then
     * clears it for the next row. For example, 5 phone items flush at i=1 (A,B), i=3 (C,D) and i=4
     * (E).
     */
    private void setRowItems(final List<XupListProductDeviceItem> tempRowItem, final List<XupListProductDeviceItem> paginatedList, final int index) {
        if (UIUtils.isTablet(MVBApplication.getAppContext())) {
            if (tempRowItem.size() == 3 || index == paginatedList.size() - 1) {
                toGridRowItems(tempRowItem);
                tempRowItem.clear();
            }
        } else {
            if (tempRowItem.size() == 2 || index == paginatedList.size() - 1) {
                toGridRowItems(tempRowItem);
                tempRowItem.clear();
            }
        }
    }

    /**
     * Works on the buffer passed from setRowItems. appendItems removes the items it places from
     * that list, so only leftovers reach the new row.
     */
    private void toGridRowItems(final List<XupListProductDeviceItem> tempPaginatedList) {
        if (ListUtils.isEmpty(tempPaginatedList)) return;
        if (UIUtils.isTablet(MVBApplication.getAppContext())) {
            // The top-up only runs when the last row is not exactly at full width.
            if (ListUtils.isNotEmpty(rowItem) && rowItem.get(rowItem.size() - 1).size() != 3) {
                appendItems(3, tempPaginatedList);
            }
        } else {
            if (ListUtils.isNotEmpty(rowItem) && rowItem.get(rowItem.size() - 1).size() != 2) {
                appendItems(2, tempPaginatedList);
            }
        }

        // Leftover items get keys 0..n-1. On a tablet, a last row {0:A, 1:B} and a buffer [C, D,
        // E] give {0:A, 1:B, 2:C} and a new row {0:D, 1:E}.
        Map<Integer, XupListProductDeviceItem> gridRowItemsMap = new HashMap<>();
        for (int i = 0; i < tempPaginatedList.size(); i++) {
            gridRowItemsMap.put(i, tempPaginatedList.get(i));
        }

        // If appendItems used up every item, no empty row is added.
        if (MapUtils.isNotEmpty(gridRowItemsMap)) {
            addRowItems(gridRowItemsMap);
        }
    }

    public void addRowItems(Map<Integer, XupListProductDeviceItem> rowItemsChildMap) {
        rowItem.add(rowItemsChildMap);
    }

    /**
     * Null or empty input does nothing. Items are copied into a separate buffer, so the caller's
     * list is not changed.
     */
    public void addPaginatedList(final List<XupListProductDeviceItem> xupListProductItemList) {
        if (ListUtils.isNotEmpty(xupListProductItemList)) {
            List<XupListProductDeviceItem> itemList = new ArrayList<>();
            for (int i = 0; i < xupListProductItemList.size(); i++) {
                itemList.add(xupListProductItemList.get(i));
                setRowItems(itemList, xupListProductItemList, i);
            }
        }
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public String getSearchFieldValue() {
        return searchFieldValue;
    }

    public void setSearchFieldValue(final String fieldValue) {
        searchFieldValue = fieldValue;
    }

    public boolean isPreLogin() {
        return preLogin;
    }

    public void setPreLogin(boolean preLogin) {
        this.preLogin = preLogin;
    }

    public String getJSessionIdMobileApp() {
        return jSessionIdMobileApp;
    }

    public void setJSessionIdMobileApp(String jSessionIdMobileApp) {
        this.jSessionIdMobileApp = jSessionIdMobileApp;
    }

    public String getCurUnabLbl() {
        return curUnabLbl;
    }


    public void setCurUnabLbl(String curUnabLbl) {
        this.curUnabLbl = curUnabLbl;
    }

    public boolean getIsBusinessMarketCustomer() {
        return isBusinessMarketCustomer;
    }

    public void setBusinessMarketCustomer(boolean val) {
        this.isBusinessMarketCustomer = val;
    }

    public String getNoResultsLbl() {
        return noResultsLbl;
    }

    public void setNoResultsLbl(String noResultsLbl) {
        this.noResultsLbl = noResultsLbl;
    }

    /**
     * Returns the list itself, so a caller's changes affect this model and what gets parceled.
     */
    public List<Map<Integer, XupListProductDeviceItem>> getRowItem() {
        return rowItem;
    }

    public void setRowItem(List<Map<Integer, XupListProductDeviceItem>> rowItem) {
        this.rowItem = rowItem;
    }

    public String getTorneRio() {
        return torneRio;
    }

    public void setTorneRio(String torneRio) {
        this.torneRio = torneRio;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public boolean isDpContractSupressed() {
        return dpContractSupressed;
    }

    public void setDpContractSupressed(boolean dpContractSupressed) {
        this.dpContractSupressed = dpContractSupressed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances through the Parcel constructor.
     */
    public static final Creator<TradeInStandaloneGridProductsListModel> CREATOR = new Creator<TradeInStandaloneGridProductsListModel>() {
        @Override
        public TradeInStandaloneGridProductsListModel createFromParcel(Parcel in) {
            return new TradeInStandaloneGridProductsListModel(in);
        }

        @Override
        public TradeInStandaloneGridProductsListModel[] newArray(int size) {
            return new TradeInStandaloneGridProductsListModel[size];
        }
    };
}
