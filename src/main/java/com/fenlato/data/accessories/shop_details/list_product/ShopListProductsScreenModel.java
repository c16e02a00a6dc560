/*
 * Holds the product list screen's state: sort and filter settings, cart and session values, and
 * display labels. It also packs each page of products into grid rows of three items on a tablet
 * and two on a phone. addPaginatedList buffers the incoming items and, through setRowItems, hands
 * each full or final buffer to toGridRowItems. That method first tops up the last row of the
 * inherited rowItem list with appendItems, then passes what remains to addRowItems as a new row
 * map keyed from zero. Both widths come from the same tablet check, and fields cross a Parcel in
 * one fixed order shared by the Parcel constructor and writeToParcel.
 */
package com.fenlato.data.accessories.shop_details.list_product;

import android.os.Parcel;

import com.fenlato.data.common.Action;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.util.UIUtils;

import util.ListUtils;

import app.filters.model.FilterInfo;
import app.filters.model.SortInfo;

import util.MapUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopListProductsScreenModel extends ShopListProductsScreenBaseModel{
    public static final String TAG=ShopListProductsScreenModel.class.getSimpleName();
    private String linePackageId;
    private String jSessionIdMobileApp;
    private String maxCartCount;
    private Action viewCartButton;
    private Action action;
    private String curUnabLbl,sortBy,qtyDetailsDesc,noResultsLbl;
    private SortInfo sortInfo;
    private FilterInfo filterInfo;
     private String category;

    /**
     * Flushes the buffer once it holds a full row (3 on a tablet, 2 otherwise) or once i is the
     * last index of list, so a short final group is still placed. After a flush the buffer is
     * cleared, but it may already be shorter, because toGridRowItems moves items out of it while
     * topping up the previous row.
     */
    private void setRowItems (List<ShopListProductsGridRowItem> rowItems,List<ShopListProductsGridRowItem> list,int i){
        if (UIUtils.isTablet(MVBApplication.getAppContext())) {
            if (rowItems.size() == 3 || (i == (list.size() - 1))) {
                toGridRowItems(rowItems);
                rowItems.clear();
            }
        } else {
            if (rowItems.size() == 2 || (i == (list.size() - 1))) {
                toGridRowItems(rowItems);
                rowItems.clear();
            }
        }
    }

    /**
     * Null or empty input adds nothing. Example on a phone with a last row {0:A} and items [B, C,
     * D]: at i=1 the buffer [B, C] flushes, B fills the old row to {0:A, 1:B} and C starts a new
     * row {0:C}. At i=2 the buffer [D] flushes because it is the final index, and D tops that row
     * up to {0:C, 1:D}, so no third row is made.
     */
    public void addPaginatedList(List<ShopListProductsGridRowItem> items) {
        if(ListUtils.isNotEmpty(items)){
            List<ShopListProductsGridRowItem> rowItems = new ArrayList<>();
            for(int i=0; i<items.size(); i++){
                rowItems.add(items.get(i));
                setRowItems(rowItems,items,i);
            }
        }
    }


    // Fills the last existing row up to count items, taking them from the front of items.
    private void appendItems(int count, List<ShopListProductsGridRowItem> items){

        // Nothing happens when there are no rows or the last row map is empty, which also keeps
        // Collections.max from running on an empty key set.
        if(ListUtils.isNotEmpty(rowItem) && MapUtils.isNotEmpty(rowItem.get(rowItem.size()-1))){
            while (rowItem.get(rowItem.size()-1).size()<count){
                if(ListUtils.isNotEmpty(items)){
                    // New keys continue after the largest existing key, so {0:A} receives B under
                    // key 1. Items are taken from the front of the caller's list, which shrinks by
                    // one for each moved item.
                    int key = Collections.max(rowItem.get(rowItem.size()-1).keySet());
                    rowItem.get(rowItem.size()-1).put(key+1,items.get(0));
                    items.remove(0);
                }else{
                    // Running out of items leaves the last row short, and the next flush can fill
                    // it.
                    break;
                }
            }

        }
    }
    /**
     * Empty input returns at once. The last row is topped up only when its size differs from the
     * row width, and whatever appendItems leaves in punchCardItemList becomes a single new row.
     */
    private void toGridRowItems(List<ShopListProductsGridRowItem> punchCardItemList) {
        if(ListUtils.isEmpty(punchCardItemList)) return;
        if (UIUtils.isTablet(MVBApplication.getAppContext())) {
            if (ListUtils.isNotEmpty(rowItem) && rowItem.get(rowItem.size() - 1).size() != 3) {
                appendItems(3, punchCardItemList);
            }
            } else {
            if (ListUtils.isNotEmpty(rowItem) && rowItem.get(rowItem.size() - 1).size() != 2) {
                appendItems(2, punchCardItemList);
            }
        }
        Map<Integer, ShopListProductsGridRowItem> appendMap = new HashMap<>();

            // Only the put is inside the loop, so keys run 0 to n-1 in list order.
            for (int i = 0; i < punchCardItemList.size(); i++)
                appendMap.put(i, punchCardItemList.get(i));
                // This check runs once after the loop and skips creating a row when the top-up
                // used up every item.
                if (MapUtils.isNotEmpty(appendMap)) {
                addRowItems(appendMap);
            }

    }

    public String getCurUnabLbl() {
        return curUnabLbl;
    }

    public void setCurUnabLbl(String curUnabLbl) {
        this.curUnabLbl = curUnabLbl;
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

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }


    public String getJSessionIdMobileApp() {
            return jSessionIdMobileApp;
        }

        public void setJSessionIdMobileApp(String jSessionIdMobileApp) {
            this.jSessionIdMobileApp = jSessionIdMobileApp;
        }

    public String getNoResultsLbl() {
        return noResultsLbl;
    }

    public void setNoResultsLbl(String noResultsLbl) {
        this.noResultsLbl = noResultsLbl;

    }

    public String getQtyDetailsDesc() {
        return qtyDetailsDesc;
    }

    public void setQtyDetailsDesc(String qtyDetailsDesc) {
        this.qtyDetailsDesc = qtyDetailsDesc;
    }

    /**
     * Builds instances through the Parcel constructor, so the reads there must stay in write
     * order.
     */
    public static final Creator<ShopListProductsScreenModel> CREATOR = new Creator<ShopListProductsScreenModel>() {
        @Override
        public ShopListProductsScreenModel createFromParcel(Parcel in) {
            return new ShopListProductsScreenModel(in);
        }

        @Override
        public ShopListProductsScreenModel[] newArray(int size) {
            return new ShopListProductsScreenModel[size];
        }
    };



    public ShopListProductsScreenModel() {
    }

    public ShopListProductsScreenModel(String title) {
        super(title);
    }

    /**
     * Reads after the superclass part in exactly the order writeToParcel writes. Adding or moving
     * a field on one side only misaligns every later read.
     */
    protected ShopListProductsScreenModel(Parcel in) {
        super(in);
        action = in.readParcelable(Action.class.getClassLoader());
        category = in.readString();
        maxCartCount = in.readString();
        viewCartButton = in.readParcelable(Action.class.getClassLoader());
        curUnabLbl=in.readString();
        qtyDetailsDesc=in.readString();
        noResultsLbl=in.readString();
        jSessionIdMobileApp=in.readString();
        sortBy=in.readString();
        sortInfo=in.readParcelable(SortInfo.class.getClassLoader());
        filterInfo=in.readParcelable(FilterInfo.class.getClassLoader());
        linePackageId=in.readString();
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

      public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getMaxCartCount() {
        return maxCartCount;
    }

    public void setMaxCartCount(String maxCartCount) {
        this.maxCartCount = maxCartCount;
    }

    public Action getViewCartButton() {
        return viewCartButton;
    }

    public void setViewCartButton(Action viewCartButton) {
        this.viewCartButton = viewCartButton;
    }

    public String getLinePackageId() {
        return linePackageId;
    }

    public void setLinePackageId(String linePackageId) {
        this.linePackageId = linePackageId;
    }

    /**
     * Superclass data comes first, then action through linePackageId. Keep this order identical to
     * the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(action, flags);
        dest.writeString(category);
        dest.writeString(maxCartCount);
        dest.writeParcelable(viewCartButton, flags);
        dest.writeString(curUnabLbl);
        dest.writeString(qtyDetailsDesc);
        dest.writeString(noResultsLbl);
        dest.writeString(jSessionIdMobileApp);
        dest.writeString(sortBy);
        dest.writeParcelable(sortInfo,flags);
        dest.writeParcelable(filterInfo,flags);
        dest.writeString(linePackageId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
