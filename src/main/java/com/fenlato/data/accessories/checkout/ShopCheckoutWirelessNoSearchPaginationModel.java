/*
 * Carries a step string, an account number and a list of filter result items between components
 * through a Parcel. It builds no screen event here and only stores what its setters receive.
 */
package com.fenlato.data.accessories.checkout;

import android.os.Parcel;

import app.action2.FilterResultItem;

import com.fenlato.data.common.ScreenBaseModel;

import java.util.List;

public class ShopCheckoutWirelessNoSearchPaginationModel extends ScreenBaseModel {

    /**
     * Android rebuilds instances of this type through the protected Parcel constructor.
     */
    public static final Creator<ShopCheckoutWirelessNoSearchPaginationModel> CREATOR = new Creator<ShopCheckoutWirelessNoSearchPaginationModel>() {
        @Override
        public ShopCheckoutWirelessNoSearchPaginationModel createFromParcel(Parcel in) {
            return new ShopCheckoutWirelessNoSearchPaginationModel(in);
        }

        @Override
        public ShopCheckoutWirelessNoSearchPaginationModel[] newArray(int size) {
            return new ShopCheckoutWirelessNoSearchPaginationModel[size];
        }
    };

    private String step;
    private String accountNo;
    private List<FilterResultItem> lineList;

    public String getAccountNo() {
        return accountNo;
    }

    public List<FilterResultItem> getLineList() {
        return lineList;
    }

    public String getStep() {
        return step;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setLineList(List<FilterResultItem> lineList) {
        this.lineList = lineList;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public ShopCheckoutWirelessNoSearchPaginationModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order must match the Parcel constructor: step, then account number, then the list,
        // all after the superclass data.
        dest.writeString(step);
        dest.writeString(accountNo);
        dest.writeTypedList(lineList);
    }

    protected ShopCheckoutWirelessNoSearchPaginationModel(Parcel in) {
        super(in);
        step = in.readString();
        accountNo = in.readString();
        // Returns null when a null list was written, so callers of getLineList cannot assume they
        // get a list.
        lineList = in.createTypedArrayList(FilterResultItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
