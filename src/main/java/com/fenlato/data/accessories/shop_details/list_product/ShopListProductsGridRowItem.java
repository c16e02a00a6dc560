/*
 * Describes one product in the shop listing grid. It holds text fields for the name, marketing
 * text, rating, reviews and quantities, two actions, two plain int positions, and the product's
 * SKUs grouped into lists under integer slider indexes in sliderMap. Nothing here checks
 * visibleSliderIndex or visiblePosition against the keys of sliderMap. For parcelling,
 * writeToParcel flattens sliderMap into a count followed by key and list pairs, and the Parcel
 * constructor rebuilds a HashMap from them. Both must keep the same field order.
 */
package com.fenlato.data.accessories.shop_details.list_product;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One product of the shop list products grid, with its SKUs grouped by slider index.
 */
public class ShopListProductsGridRowItem implements android.os.Parcelable {

    private String prodId;

    private String productName;

    private String marketingText;

    private String ratingRank;

    private String reviewCount;

    private String qty;

    private String userUpdatedQty;
    private String userUpdatedQtyColor;

    private String qtyLbl;

    private int visiblePosition;

    /**
     * Maps a slider index to the SKU list for that index, and starts empty so addSkusInSlider
     * works on a new item. A HashMap does not keep key order, so code that needs the indexes in
     * sequence must sort the keys itself.
     */
    private Map<Integer, List<ShopListProductsGridRowsSkusItem>> sliderMap = new HashMap<>();

    private int visibleSliderIndex;

    private Action addToCartAction;
    private Action quickViewAction;

    public ShopListProductsGridRowItem() {}

    /**
     * Stores the list under index and replaces any list already there. Calling it with index 0 for
     * list a and then for list b leaves only b. The list is kept as given, not copied, and
     * sliderMap must be non-null.
     */
    public void addSkusInSlider(int index,List<ShopListProductsGridRowsSkusItem> skus){
        sliderMap.put(index,skus);
    }

    public Action getAddToCartAction() {
        return addToCartAction;
    }

    public String getMarketingText() {
        return marketingText;
    }

    public String getProdId() {
        return prodId;
    }

    public String getProductName() {
        return productName;
    }

    public String getQty() {
        return qty;
    }

    public String getQtyLbl() {
        return qtyLbl;
    }

    public Action getQuickViewAction() {
        return quickViewAction;
    }

    public String getRatingRank() {
        return ratingRank;
    }

    public String getReviewCount() {
        return reviewCount;
    }

    public Map<Integer, List<ShopListProductsGridRowsSkusItem>> getSliderMap() {
        return sliderMap;
    }

    public String getUserUpdatedQty() {
        return userUpdatedQty;
    }

    public String getUserUpdatedQtyColor() {
        return userUpdatedQtyColor;
    }

    public int getVisiblePosition() {
        return visiblePosition;
    }

    public int getVisibleSliderIndex() {
        return visibleSliderIndex;
    }

    public void setAddToCartAction(Action addToCartAction) {
        this.addToCartAction = addToCartAction;
    }

    public void setMarketingText(String marketingText) {
        this.marketingText = marketingText;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setQtyLbl(String qtyLbl) {
        this.qtyLbl = qtyLbl;
    }

    public void setQuickViewAction(Action quickViewAction) {
        this.quickViewAction = quickViewAction;
    }

    public void setRatingRank(String ratingRank) {
        this.ratingRank = ratingRank;
    }

    public void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setSliderMap(Map<Integer, List<ShopListProductsGridRowsSkusItem>> sliderMap) {
        this.sliderMap = sliderMap;
    }

    public void setUserUpdatedQty(String userUpdatedQty) {
        this.userUpdatedQty = userUpdatedQty;
    }

    public void setUserUpdatedQtyColor(String userUpdatedQtyColor) {
        this.userUpdatedQtyColor = userUpdatedQtyColor;
    }

    public void setVisiblePosition(int visiblePosition) {
        this.visiblePosition = visiblePosition;
    }

    public void setVisibleSliderIndex(int visibleSliderIndex) {
        this.visibleSliderIndex = visibleSliderIndex;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.prodId);
        dest.writeString(this.productName);
        dest.writeString(this.marketingText);
        dest.writeString(this.ratingRank);
        dest.writeString(this.reviewCount);
        dest.writeString(this.qty);
        dest.writeString(this.userUpdatedQty);
        dest.writeString(this.userUpdatedQtyColor);
        dest.writeString(this.qtyLbl);
        // Needs sliderMap non-null, which setSliderMap does not enforce. The count tells the
        // reader how many pairs follow. For {0: [s1, s2], 1: [s3]} the stream holds 2, then key 0
        // with a two-item list and key 1 with a one-item list, in whatever order the HashMap
        // yields.
        dest.writeInt(this.sliderMap.size());
        for (Map.Entry<Integer, List<ShopListProductsGridRowsSkusItem>> entry : this.sliderMap.entrySet()) {
            // writeValue tags the key with its type, so readValue on the reading side returns an
            // Integer again.
            dest.writeValue(entry.getKey());
            dest.writeTypedList(entry.getValue());
        }
        // The slider index and both actions come after the map and visiblePosition comes last,
        // unlike the declaration order. The constructor reads them in this same sequence.
        dest.writeInt(this.visibleSliderIndex);
        dest.writeParcelable(this.addToCartAction, flags);
        dest.writeParcelable(this.quickViewAction, flags);
        dest.writeInt(this.visiblePosition);
    }

    protected ShopListProductsGridRowItem(Parcel in) {
        this.prodId = in.readString();
        this.productName = in.readString();
        this.marketingText = in.readString();
        this.ratingRank = in.readString();
        this.reviewCount = in.readString();
        this.qty = in.readString();
        this.userUpdatedQty = in.readString();
        this.userUpdatedQtyColor = in.readString();
        this.qtyLbl = in.readString();
        int sliderMapSize = in.readInt();
        // Sized from the written count. Entries go into a new HashMap, so the order in which they
        // were written does not matter.
        this.sliderMap = new HashMap<>(sliderMapSize);
        for (int i = 0; i < sliderMapSize; i++) {
            Integer key = (Integer) in.readValue(Integer.class.getClassLoader());
            // Each value comes back as an ArrayList built through the SKU CREATOR, whatever List
            // type was written, or as null if a null list was written.
            ArrayList<ShopListProductsGridRowsSkusItem> value = in.createTypedArrayList(ShopListProductsGridRowsSkusItem.CREATOR);
            this.sliderMap.put(key, value);
        }
        this.visibleSliderIndex = in.readInt();
        this.addToCartAction = in.readParcelable(Action.class.getClassLoader());
        this.quickViewAction = in.readParcelable(Action.class.getClassLoader());
        this.visiblePosition = in.readInt();
    }

    public static final Creator<ShopListProductsGridRowItem> CREATOR = new Creator<ShopListProductsGridRowItem>() {
        @Override
        public ShopListProductsGridRowItem createFromParcel(Parcel source) {
            return new ShopListProductsGridRowItem(source);
        }

        @Override
        public ShopListProductsGridRowItem[] newArray(int size) {
            return new ShopListProductsGridRowItem[size];
        }
    };
}
