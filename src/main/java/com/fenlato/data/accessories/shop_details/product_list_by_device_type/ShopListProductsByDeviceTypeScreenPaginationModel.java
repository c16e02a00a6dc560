/*
 * Carries one page of device-type product rows with a session id and a step value, so the page can
 * be passed on as a Parcelable. Rows go in through addRowItem or setRowItems and come back through
 * getRowItems. The list travels first in the parcel, ahead of the two strings.
 */
package com.fenlato.data.accessories.shop_details.product_list_by_device_type;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.accessories.shop_details.list_product.ShopListProductsGridRowItem;
import com.fenlato.data.common.ScreenBaseModel;

import java.util.ArrayList;
import java.util.List;

public class ShopListProductsByDeviceTypeScreenPaginationModel extends ScreenBaseModel {
    private List<ShopListProductsGridRowItem> deviceTypeRowItems;
    private String jSessionIdMobileApp;
    private String step;

    /**
     * Only this constructor creates the list itself. The Parcel constructor takes the list read
     * from the parcel instead.
     */
    public ShopListProductsByDeviceTypeScreenPaginationModel() {
        deviceTypeRowItems=new ArrayList<>();
    }

    /**
     * Appends to the current list, which after setRowItems is the caller's list.
     */
    public void addRowItem(ShopListProductsGridRowItem rowObject){
        deviceTypeRowItems.add(rowObject);
    }

    public String getJSessionIdMobileApp() {
        return jSessionIdMobileApp;
    }

    public void setJSessionIdMobileApp(String jSessionIdMobileApp) {
        this.jSessionIdMobileApp = jSessionIdMobileApp;
    }

    /**
     * Returns the live list, so callers see later additions and can change it.
     */
    public List<ShopListProductsGridRowItem> getRowItems() {
        return deviceTypeRowItems;
    }

    public void setRowItems(List<ShopListProductsGridRowItem>  deviceTypeRowItems) {
        this.deviceTypeRowItems = deviceTypeRowItems;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    /**
     * Reads the row list, session id and step after the superclass part, in the order
     * writeToParcel writes them.
     */
    protected ShopListProductsByDeviceTypeScreenPaginationModel(Parcel in) {
        super(in);
        deviceTypeRowItems = in.createTypedArrayList(ShopListProductsGridRowItem.CREATOR);
        jSessionIdMobileApp = in.readString();
        step = in.readString();
    }
    public static final Parcelable.Creator<ShopListProductsByDeviceTypeScreenPaginationModel> CREATOR
            = new Parcelable.Creator<ShopListProductsByDeviceTypeScreenPaginationModel>() {
        public ShopListProductsByDeviceTypeScreenPaginationModel createFromParcel(Parcel in) {
            return new ShopListProductsByDeviceTypeScreenPaginationModel(in);
        }

        public ShopListProductsByDeviceTypeScreenPaginationModel[] newArray(int size) {
            return new ShopListProductsByDeviceTypeScreenPaginationModel[size];
        }
    };
    /**
     * Keep this order identical to the Parcel constructor. The typed list is rebuilt there with
     * ShopListProductsGridRowItem.CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(deviceTypeRowItems);
        dest.writeString(jSessionIdMobileApp);
        dest.writeString(step);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
