/*
 * Carries the data for the common shop landing screen, on top of the ScreenBaseModel state: cart
 * link and count, a session value, the landing rows, promotion info and three popup models.
 * Callers create it with one of the constructors and append rows with addCommonShopLandingRowItem.
 * It is parceled with the superclass state first and this class's fields after it, and restored
 * through CREATOR. buildScreenSwitcherEvent hands the model itself to FragmentCommonShopLanding,
 * so that fragment is built from this object.
 */
package com.fenlato.data.accessories.shop_landing.common_shop_landing;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.CustomEditTextDialogModel;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.accessories.shop_landing.common_shop_landing.FragmentCommonShopLanding;

import app.promotion.PromotionPage;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class CommonShopLandingScreenModel extends ScreenBaseModel {

    @Getter
    @Setter
    private String cartPageLink;

    @Getter
    @Setter
    private String cartCount;

    @Getter
    @Setter
    private String jSessionIdMobileApp;

    /**
     * Starts empty so addCommonShopLandingRowItem works on a fresh model. If a null is set here,
     * or read back from a parcel that held a null list, adding then throws a NullPointerException.
     */
    @Getter
    @Setter
    private List<CommonShopLandingRowItem> commonShopLandingRowItemList = new ArrayList<>();

    @Getter
    @Setter
    private PromotionPage promotionInfo;

    public CommonShopLandingScreenModel() {
    }

    public CommonShopLandingScreenModel(String transType) {
        super(transType);
    }

    @Getter
    @Setter
    private CustomEditTextDialogModel salesRepPopup;

    @Getter
    @Setter
    private CustomDialogModel savedCartPopup;

    @Getter
    @Setter
    private CustomDialogModel clearCartErrorPopup;

    public CommonShopLandingScreenModel(String title, String transType) {
        super(title, transType);
    }

    public void addCommonShopLandingRowItem(CommonShopLandingRowItem commonShopLandingRowItem) {
        this.commonShopLandingRowItemList.add(commonShopLandingRowItem);
    }

    public static final Parcelable.Creator<CommonShopLandingScreenModel> CREATOR = new Parcelable.Creator<CommonShopLandingScreenModel>() {
        @Override
        public CommonShopLandingScreenModel createFromParcel(Parcel in) {
            return new CommonShopLandingScreenModel(in);
        }

        @Override
        public CommonShopLandingScreenModel[] newArray(int size) {
            return new CommonShopLandingScreenModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first here, and the Parcel constructor calls super(in) first, so
        // both sides walk the parcel in one identical order.
        super.writeToParcel(dest, flags);
        dest.writeString(cartPageLink);
        dest.writeString(cartCount);
        // writeTypedList stores the row count and then each row through its own writeToParcel. For
        // example, three rows become a count of 3 followed by three row blocks.
        dest.writeTypedList(commonShopLandingRowItemList);
        // Each nested model may be null: writeParcelable records the null, and readParcelable
        // returns null for it.
        dest.writeParcelable(promotionInfo, flags);
        dest.writeParcelable(salesRepPopup, flags);
        dest.writeParcelable(savedCartPopup, flags);
        dest.writeParcelable(clearCartErrorPopup, flags);
        dest.writeString(jSessionIdMobileApp);
    }

    protected CommonShopLandingScreenModel(Parcel in) {
        super(in);
        cartPageLink = in.readString();
        cartCount = in.readString();
        // createTypedArrayList builds a new ArrayList from the stored count using
        // CommonShopLandingRowItem.CREATOR, replacing the empty list made by the field
        // initializer.
        commonShopLandingRowItemList = in.createTypedArrayList(CommonShopLandingRowItem.CREATOR);
        // Passing the class loader of each expected type lets readParcelable find the concrete
        // class named in the parcel.
        promotionInfo = in.readParcelable(PromotionPage.class.getClassLoader());
        salesRepPopup = in.readParcelable(CustomEditTextDialogModel.class.getClassLoader());
        savedCartPopup = in.readParcelable(CustomDialogModel.class.getClassLoader());
        clearCartErrorPopup = in.readParcelable(CustomDialogModel.class.getClassLoader());
        jSessionIdMobileApp = in.readString();
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(FragmentCommonShopLanding.newInstance(this), this, false);
    }

    public void setClearCartErrorPopup(CustomDialogModel clearCartErrorPopup) { this.clearCartErrorPopup = clearCartErrorPopup; }
    public void setJSessionIdMobileApp(String jSessionIdMobileApp) { this.jSessionIdMobileApp = jSessionIdMobileApp; }
    public void setPromotionInfo(PromotionPage promotionInfo) { this.promotionInfo = promotionInfo; }
    public void setSalesRepPopup(CustomEditTextDialogModel salesRepPopup) { this.salesRepPopup = salesRepPopup; }
    public void setSavedCartPopup(CustomDialogModel savedCartPopup) { this.savedCartPopup = savedCartPopup; }
}
