/*
 * Holds the data for a recommendations screen: labels, two Action buttons, cart links and counts,
 * a grid of ShopListProductsGridRowItem entries and an optional Banner, on top of whatever
 * ScreenBaseModel carries. It travels as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order, after the base class's own data.
 * buildScreenSwitcherEvent passes the model to FragmentXupRecommendations.newInstance and also
 * hands it to the event as its second argument.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_recommendations;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.accessories.shop_details.list_product.ShopListProductsGridRowItem;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.Banner;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_recommendation.FragmentXupRecommendations;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class XupAccessoryRecommendationScreenModel extends ScreenBaseModel {

    /**
     * createFromParcel delegates to the protected Parcel constructor, so any field added there
     * must also be written by writeToParcel at the same position.
     */
    public static final Parcelable.Creator<XupAccessoryRecommendationScreenModel> CREATOR =
            new Parcelable.Creator<XupAccessoryRecommendationScreenModel>() {
                @Override
                public XupAccessoryRecommendationScreenModel createFromParcel(Parcel in) {
                    return new XupAccessoryRecommendationScreenModel(in);
                }

                @Override
                public XupAccessoryRecommendationScreenModel[] newArray(int size) {
                    return new XupAccessoryRecommendationScreenModel[size];
                }
            };

    /**
     * Written as one byte, 1 for true and 0 for false, and read back as true for any non-zero
     * byte.
     */
    private boolean preLogin;
    private String curUnabLbl;
    private String noProductsLbl;
    private String qtyDetailsDesc;
    private String jSessionIdMobileApp;
    /**
     * maxCartCount, cartCount and maxDeviceCount are kept as strings; nothing in this class parses
     * or compares them, so a non-numeric value passes through unchanged.
     */
    private String maxCartCount;
    private Action quickViewButton;
    private Action addToCartButton;
    private String cartPageLink;
    private String cartCount;
    private String pageLink;
    /**
     * Starts as an empty list so addRowItem works on a new instance; after unparceling it holds
     * whatever createTypedArrayList returned, which is null when a null list was written.
     */
    private List<ShopListProductsGridRowItem> rowItems = new ArrayList<>();

    private Banner addDeviceSuccessBanner;
    private String maxDeviceCount;

    /**
     * Leaves every field at its default: strings and actions null, preLogin false, rowItems empty.
     */
    public XupAccessoryRecommendationScreenModel() {

    }

    public XupAccessoryRecommendationScreenModel(String name) {
        super(name);
    }

    /**
     * Reads in the exact order writeToParcel writes: base data, the boolean byte, five strings,
     * two Actions, three strings, the row list, the banner, then maxDeviceCount; any mismatch
     * shifts every later read onto the wrong field.
     */
    protected XupAccessoryRecommendationScreenModel(Parcel in) {
        super(in);
        preLogin = in.readByte() != 0;
        curUnabLbl = in.readString();
        noProductsLbl = in.readString();
        qtyDetailsDesc = in.readString();
        jSessionIdMobileApp = in.readString();
        maxCartCount = in.readString();
        // Each Action is read with Action's class loader, and a null written by writeParcelable
        // comes back as null.
        quickViewButton = in.readParcelable(Action.class.getClassLoader());
        addToCartButton = in.readParcelable(Action.class.getClassLoader());
        cartPageLink = in.readString();
        cartCount = in.readString();
        pageLink = in.readString();
        rowItems = in.createTypedArrayList(ShopListProductsGridRowItem.CREATOR);

        addDeviceSuccessBanner = in.readParcelable(Banner.class.getClassLoader());
        maxDeviceCount = in.readString();
    }

    public boolean isPreLogin() {
        return preLogin;
    }

    public void setPreLogin(boolean preLogin) {
        this.preLogin = preLogin;
    }

    public String getCurUnabLbl() {
        return curUnabLbl;
    }

    public void setCurUnabLbl(String curUnabLbl) {
        this.curUnabLbl = curUnabLbl;
    }

    public String getNoProductsLbl() {
        return noProductsLbl;
    }

    public void setNoProductsLbl(String noProductsLbl) {
        this.noProductsLbl = noProductsLbl;
    }

    public String getQtyDetailsDesc() {
        return qtyDetailsDesc;
    }

    public void setQtyDetailsDesc(String qtyDetailsDesc) {
        this.qtyDetailsDesc = qtyDetailsDesc;
    }

    public String getJSessionIdMobileApp() {
        return jSessionIdMobileApp;
    }

    public void setJSessionIdMobileApp(String jSessionIdMobileApp) {
        this.jSessionIdMobileApp = jSessionIdMobileApp;
    }

    public String getMaxCartCount() {
        return maxCartCount;
    }

    public void setMaxCartCount(String maxCartCount) {
        this.maxCartCount = maxCartCount;
    }

    public Action getQuickViewButton() {
        return quickViewButton;
    }

    public void setQuickViewButton(Action quickViewButton) {
        this.quickViewButton = quickViewButton;
    }

    public Action getAddToCartButton() {
        return addToCartButton;
    }

    public void setAddToCartButton(Action addToCartButton) {
        this.addToCartButton = addToCartButton;
    }

    @Override
    public String getCartPageLink() {
        return cartPageLink;
    }

    @Override
    public void setCartPageLink(String cartPageLink) {
        this.cartPageLink = cartPageLink;
    }

    @Override
    public String getCartCount() {
        return cartCount;
    }

    @Override
    public void setCartCount(String cartCount) {
        this.cartCount = cartCount;
    }

    public String getPageLink() {
        return pageLink;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    /**
     * Returns the live list, not a copy, so a caller's changes show up in this model and in the
     * next parcel write.
     */
    public List<ShopListProductsGridRowItem> getRowItems() {
        return rowItems;
    }

    public void setRowItems(List<ShopListProductsGridRowItem> rowItems) {
        this.rowItems = rowItems;
    }

    /**
     * Appends to the current list and needs rowItems to be non-null, which no longer holds after
     * setRowItems(null) or after reading a parcel that carried a null list.
     */
    public void addRowItem(ShopListProductsGridRowItem item) {
        this.rowItems.add(item);
    }

    public Banner getAddDeviceSuccessBanner() {
        return addDeviceSuccessBanner;
    }

    public String getMaxDeviceCount() {
        return maxDeviceCount;
    }

    public void setAddDeviceSuccessBanner(Banner addDeviceSuccessBanner) {
        this.addDeviceSuccessBanner = addDeviceSuccessBanner;
    }

    public void setMaxDeviceCount(String maxDeviceCount) {
        this.maxDeviceCount = maxDeviceCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base-class data must go first because the Parcel constructor calls super(in) before
        // reading any field of this class.
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (preLogin ? 1 : 0));
        dest.writeString(curUnabLbl);
        dest.writeString(noProductsLbl);
        dest.writeString(qtyDetailsDesc);
        dest.writeString(jSessionIdMobileApp);
        dest.writeString(maxCartCount);
        dest.writeParcelable(quickViewButton, flags);
        dest.writeParcelable(addToCartButton, flags);
        dest.writeString(cartPageLink);
        dest.writeString(cartCount);
        dest.writeString(pageLink);
        dest.writeTypedList(rowItems);
        dest.writeParcelable(addDeviceSuccessBanner,flags);
        dest.writeString(maxDeviceCount);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The same model object is passed both to the fragment factory and to the event itself.
        return new ScreenSwitcherEvent(FragmentXupRecommendations.newInstance(this), this, false);

    }
}
