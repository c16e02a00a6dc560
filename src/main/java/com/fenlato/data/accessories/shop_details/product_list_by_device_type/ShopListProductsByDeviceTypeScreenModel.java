/*
 * Holds what the products-by-device-type screen shows: add-to-cart, view-cart, clear and
 * quick-view actions, search and filter values, labels, the cart limit and a flat list of grid row
 * items. buildScreenSwitcherEvent wraps a FragmentShopListProductsByDeviceType built from this
 * model into the event used to switch screens. Rows are added one at a time through addRowItem or
 * replaced as a whole through setRowItems. Fields cross a Parcel as four actions, then the row
 * list, then eleven strings, in the same order on the write and read sides.
 */
package com.fenlato.data.accessories.shop_details.product_list_by_device_type;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.accessories.shop_details.list_product.ShopListProductsGridRowItem;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.accessories.shop_details.product_list_by_device_type.FragmentShopListProductsByDeviceType;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class ShopListProductsByDeviceTypeScreenModel extends ScreenBaseModel {
    private Action addToCartButton;
    private Action viewCartButton;
    private Action clearButton;
    private String jSessionIdMobileApp;
    private String equipmentModel;
    private String searchFieldValue;
    private String linePackageId;
    private String maxCartCount;
    private String category;
    private String filter,searchLink;
    private String srchByTextLbl,curUnabLbl, noProductsLbl;
    private Action quickViewButton;
    /**
     * Starts as an empty list so addRowItem works on a newly built model. setRowItems and the
     * Parcel constructor swap in another list.
     */
    private List<ShopListProductsGridRowItem> rowItems=new ArrayList<>();
    public ShopListProductsByDeviceTypeScreenModel() {
    }

    public ShopListProductsByDeviceTypeScreenModel(String title) {
        super(title);
    }

    public ShopListProductsByDeviceTypeScreenModel(String title, String screenTitle) {
        super(title, screenTitle);
    }

    /**
     * Reads in exactly the order writeToParcel writes. A field added or moved on one side only
     * shifts every later read.
     */
    protected ShopListProductsByDeviceTypeScreenModel(Parcel in) {
        super(in);
        addToCartButton =in.readParcelable(Action.class.getClassLoader());
        viewCartButton=in.readParcelable(Action.class.getClassLoader());
        clearButton=in.readParcelable(Action.class.getClassLoader());
        quickViewButton=in.readParcelable(Action.class.getClassLoader());
        rowItems = in.createTypedArrayList(ShopListProductsGridRowItem.CREATOR);
        jSessionIdMobileApp = in.readString();
        equipmentModel = in.readString();
        searchFieldValue=in.readString();
        noProductsLbl=in.readString();
        maxCartCount=in.readString();
        category=in.readString();
        filter=in.readString();
        curUnabLbl=in.readString();
        srchByTextLbl=in.readString();
        searchLink=in.readString();
        linePackageId=in.readString();
    }

    /**
     * Static accessor for the same CREATOR declared below.
     */
    public static Parcelable.Creator<ShopListProductsByDeviceTypeScreenModel> getCREATOR() {
        return CREATOR;
    }

    /**
     * Appends to whichever list rowItems currently holds, including one passed in through
     * setRowItems.
     */
    public void addRowItem(ShopListProductsGridRowItem rowObject){
        rowItems.add(rowObject);
        }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // This model is passed both to the fragment's factory and to the event itself.
        return new ScreenSwitcherEvent(FragmentShopListProductsByDeviceType.newInstance(this), this,false);
        }

    public Action getAddToCartButton() {
        return addToCartButton;
    }

    public void setAddToCartButton(Action addToCartButton) {
        this.addToCartButton = addToCartButton;
    }

    public Action getViewCartButton() {
        return viewCartButton;
    }

    public void setViewCartButton(Action viewCartButton) {
        this.viewCartButton = viewCartButton;
    }

    public Action getClearButton() {
        return clearButton;
    }

    public void setClearButton(Action clearButton) {
        this.clearButton = clearButton;
    }

    public String getJSessionIdMobileApp() {
        return jSessionIdMobileApp;
    }

    public void setJSessionIdMobileApp(String jSessionIdMobileApp) {
        this.jSessionIdMobileApp = jSessionIdMobileApp;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<ShopListProductsGridRowItem> getRowItems() {
        return rowItems;
    }

    /**
     * Stores the reference as given, so later addRowItem calls write into the caller's list.
     */
    public void setRowItems(List<ShopListProductsGridRowItem> rowItems) {
        this.rowItems = rowItems;
    }

    public String getEquipmentModel() {
        return equipmentModel;
    }

    public void setEquipmentModel(String equipmentModel) {
        this.equipmentModel = equipmentModel;
    }

    public String getSearchFieldValue() {
        return searchFieldValue;
    }

    public void setSearchFieldValue(String searchFieldValue) {
        this.searchFieldValue = searchFieldValue;
    }

    public String getNoProductsLbl() {
        return noProductsLbl;
    }

    public void setNoProductsLbl(String noProductsLbl) {
        this.noProductsLbl = noProductsLbl;
    }

    public String getMaxCartCount() {
        return maxCartCount;
    }

    public void setMaxCartCount(String maxCartCount) {
        this.maxCartCount = maxCartCount;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public String getLinePackageId() {
        return linePackageId;
    }

    public void setLinePackageId(String linePackageId) {
        this.linePackageId = linePackageId;
    }

    public String getSrchByTextLbl() {
        return srchByTextLbl;
    }

    public void setSrchByTextLbl(String srchByTextLbl) {
        this.srchByTextLbl = srchByTextLbl;
    }

    public String getCurUnabLbl() {
        return curUnabLbl;
    }

    public void setCurUnabLbl(String curUnabLbl) {
        this.curUnabLbl = curUnabLbl;
    }

    public String getSearchLink() {
        return searchLink;
    }

    public void setSearchLink(String searchLink) {
        this.searchLink = searchLink;
    }

    public Action getQuickViewButton() {
        return quickViewButton;
    }

    public void setQuickViewButton(Action quickViewButton) {
        this.quickViewButton = quickViewButton;
    }

    /**
     * Builds instances through the Parcel constructor. newArray only allocates an empty array of
     * the requested size.
     */
    public static final Parcelable.Creator<ShopListProductsByDeviceTypeScreenModel> CREATOR
            = new Parcelable.Creator<ShopListProductsByDeviceTypeScreenModel>() {
        public ShopListProductsByDeviceTypeScreenModel createFromParcel(Parcel in) {
            return new ShopListProductsByDeviceTypeScreenModel(in);
        }

        public ShopListProductsByDeviceTypeScreenModel[] newArray(int size) {
            return new ShopListProductsByDeviceTypeScreenModel[size];
        }
    };
    /**
     * Superclass data comes first, then the four actions, the typed row list and the eleven
     * strings. Keep this order identical to the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(addToCartButton, flags);
        dest.writeParcelable(viewCartButton,flags);
        dest.writeParcelable(clearButton,flags);
        dest.writeParcelable(quickViewButton,flags);
        dest.writeTypedList(rowItems);
        dest.writeString(jSessionIdMobileApp);
        dest.writeString(equipmentModel);
        dest.writeString(searchFieldValue);
        dest.writeString(noProductsLbl);
        dest.writeString(maxCartCount);
        dest.writeString(category);
        dest.writeString(filter);
        dest.writeString(curUnabLbl);
        dest.writeString(srchByTextLbl);
        dest.writeString(searchLink);
        dest.writeString(linePackageId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
