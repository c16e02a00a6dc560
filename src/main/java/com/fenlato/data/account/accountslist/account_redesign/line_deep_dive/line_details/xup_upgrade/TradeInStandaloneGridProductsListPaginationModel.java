/*
 * Holds one page of trade-in device items as a flat list, together with step and label strings and
 * two flags. Items are appended one at a time with addRowItems. The list is not grouped into rows
 * here, and it has the same element type that
 * TradeInStandaloneGridProductsListModel.addPaginatedList arranges into rows. Parcel reading and
 * writing follow the same field order.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade;

import android.os.Parcel;

import com.fenlato.data.common.ScreenBaseModel;

import java.util.ArrayList;
import java.util.List;

public class TradeInStandaloneGridProductsListPaginationModel extends ScreenBaseModel {

    private String step;
    private String monthsLabel;
    private String jSessionIdMobileApp;
    private String curUnabLbl;
    private boolean isBusinessMarketCustomer;
    private boolean dpContractSupressed;
    /**
     * Items in the order they were added, starting empty so addRowItems can be called before any
     * setter.
     */
    private List<XupListProductDeviceItem> rowItem = new ArrayList<XupListProductDeviceItem>();

    public TradeInStandaloneGridProductsListPaginationModel() {
    }

    protected TradeInStandaloneGridProductsListPaginationModel(Parcel in) {
        super(in);
        this.step = in.readString();
        this.monthsLabel = in.readString();
        this.jSessionIdMobileApp = in.readString();
        this.curUnabLbl = in.readString();
        // Reads the list written by writeTypedList. It comes after the four strings and before the
        // two flags, and this order must match writeToParcel.
        this.rowItem = in.createTypedArrayList(XupListProductDeviceItem.CREATOR);
        this.isBusinessMarketCustomer = in.readByte() != 0;
        this.dpContractSupressed = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.step);
        dest.writeString(this.monthsLabel);
        dest.writeString(this.jSessionIdMobileApp);
        dest.writeString(this.curUnabLbl);
        // The list is written between the strings and the flags, matching the constructor's read
        // order.
        dest.writeTypedList(this.rowItem);
        dest.writeByte(this.isBusinessMarketCustomer ? (byte) 1 : (byte) 0);
        dest.writeByte(this.dpContractSupressed ? (byte) 1 : (byte) 0);
    }

    /**
     * Appends a single item to the end of the flat list, despite the parameter name.
     */
    public void addRowItems(XupListProductDeviceItem rowItemsChildMap) {
        rowItem.add(rowItemsChildMap);
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getMonthsLabel() {
        return monthsLabel;
    }

    public void setMonthsLabel(String monthsLabel) {
        this.monthsLabel = monthsLabel;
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

    /**
     * Returns the list itself, not a copy. There is no setter, so callers change the list through
     * this reference or addRowItems.
     */
    public List<XupListProductDeviceItem> getRowItem() {
        return rowItem;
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
    public static final Creator<TradeInStandaloneGridProductsListPaginationModel> CREATOR = new Creator<TradeInStandaloneGridProductsListPaginationModel>() {
        @Override
        public TradeInStandaloneGridProductsListPaginationModel createFromParcel(Parcel in) {
            return new TradeInStandaloneGridProductsListPaginationModel(in);
        }

        @Override
        public TradeInStandaloneGridProductsListPaginationModel[] newArray(int size) {
            return new TradeInStandaloneGridProductsListPaginationModel[size];
        }
    };
}
