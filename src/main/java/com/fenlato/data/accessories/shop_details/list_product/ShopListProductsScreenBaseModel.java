/*
 * Base model for a product listing screen. It keeps a filter string and the grid as a list of
 * rows, each row a map from an integer key to one ShopListProductsGridRowItem. addRowItems appends
 * one whole row map at a time. Parcelling writes the ScreenBaseModel fields, then the filter, then
 * each row as a size followed by key and item pairs, and the Parcel constructor reads them back in
 * that order.
 */
package com.fenlato.data.accessories.shop_details.list_product;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shop list product screen base model, holding the grid rows of the listing.
 */
public class ShopListProductsScreenBaseModel extends ScreenBaseModel {

    protected String filter;

    /**
     * Each list element is one row, and the list starts empty so addRowItems works on a new model.
     * Row maps are stored as given, not copied.
     */
    protected List<Map<Integer, ShopListProductsGridRowItem>> rowItem = new ArrayList<>();

    public ShopListProductsScreenBaseModel(){
        super();
    }

    public ShopListProductsScreenBaseModel(String pageType) {
        super(pageType);
    }

    public void addRowItems(Map<Integer, ShopListProductsGridRowItem> gridRowItem){
        rowItem.add(gridRowItem);
    }


    public String getFilter() {
        return filter;
    }

    public List<Map<Integer, ShopListProductsGridRowItem>> getRowItem() {
        return rowItem;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setRowItem(List<Map<Integer, ShopListProductsGridRowItem>> rowItem) {
        this.rowItem = rowItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.filter);
        // The layout is the row count, then for each row its entry count and key/item pairs. Rows
        // [{0: a, 1: b}, {0: c}] write 2, 2, 0, a, 1, b, 1, 0, c, with map entries in HashMap
        // order. rowItem and every row map must be non-null here.
        dest.writeInt(this.rowItem.size());
        for (Map<Integer, ShopListProductsGridRowItem> item : this.rowItem) {
            dest.writeInt(item.size());
            for (Map.Entry<Integer, ShopListProductsGridRowItem> entry : item.entrySet()) {
                dest.writeValue(entry.getKey());
                // writeParcelable stores the item's class name before its fields, and a null item
                // reads back as null.
                dest.writeParcelable(entry.getValue(), flags);
            }
        }
    }

    protected ShopListProductsScreenBaseModel(Parcel in) {
        super(in);
        this.filter = in.readString();
        int rowItemSize = in.readInt();
        this.rowItem = new ArrayList<>();
        for (int i = 0; i < rowItemSize; i++) {
            Map<Integer, ShopListProductsGridRowItem> item;
            int itemSize = in.readInt();
            // Rows come back as HashMaps whatever map type was written, and the outer list comes
            // back as an ArrayList.
            item = new HashMap<>(itemSize);
            for (int itemSizeCount = 0; itemSizeCount < itemSize; itemSizeCount++) {
                Integer key = (Integer) in.readValue(Integer.class.getClassLoader());
                ShopListProductsGridRowItem value = in.readParcelable(ShopListProductsGridRowItem.class.getClassLoader());
                item.put(key, value);
            }
            this.rowItem.add(item);
        }
    }

    /**
     * Always builds a ShopListProductsScreenBaseModel, never a subclass. A subclass reaches this
     * class's reading logic through the protected Parcel constructor via super(in).
     */
    public static final Creator<ShopListProductsScreenBaseModel> CREATOR = new Creator<ShopListProductsScreenBaseModel>() {
        @Override
        public ShopListProductsScreenBaseModel createFromParcel(Parcel source) {
            return new ShopListProductsScreenBaseModel(source);
        }

        @Override
        public ShopListProductsScreenBaseModel[] newArray(int size) {
            return new ShopListProductsScreenBaseModel[size];
        }
    };
}
