/*
 * Carries one page of products as a flat list, together with labels, a step value and two flags,
 * across a Parcel. Its list holds the same element type that the grid model's addPaginatedList
 * accepts, but items here are stored in plain arrival order with no grid rows.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade;

import android.os.Parcel;

import com.fenlato.data.common.ScreenBaseModel;

import java.util.ArrayList;
import java.util.List;

public class XupListProductsScreenPaginationModel extends ScreenBaseModel {
    private String step;
    private String monthsLabel;
    private String jSessionIdMobileApp;
    private String curUnabLbl;

    /**
     * Starts empty and non-null so addRowItems can append before anything is set.
     */
    private List<XupListProductDeviceItem> rowItem = new ArrayList<>();
    private boolean isBusinessMarketCustomer;
    private boolean dpContractSupressed;
    public XupListProductsScreenPaginationModel() {
    }

    public boolean isDpContractSupressed() {
        return dpContractSupressed;
    }
    public void setDpContractSupressed(boolean dpContractSupressed) {
        this.dpContractSupressed = dpContractSupressed;
    }
    public String getStep() {
        return step;
    }
    public void setStep(String step) {
        this.step = step;
    }
    public void setMonthsLabel(String monthsLabel) {
        this.monthsLabel = monthsLabel;
    }
    public String getMonthsLabel() {
        return monthsLabel;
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
    /**
     * Returns the live list, so callers' changes alter this model.
     */
    public List<XupListProductDeviceItem> getRowItem() {
        return this.rowItem;
    }
    public boolean getIsBusinessMarketCustomer() {
        return isBusinessMarketCustomer;
    }
    public void setBusinessMarketCustomer(boolean businessMarketCustomer) {
        isBusinessMarketCustomer = businessMarketCustomer;
    }
    /**
     * Reads fields in the same order writeToParcel writes them. Both methods must change together
     * when a field is added.
     */
    protected XupListProductsScreenPaginationModel(Parcel in) {
        super(in);
        step = in.readString();
        monthsLabel = in.readString();
        jSessionIdMobileApp = in.readString();
        curUnabLbl = in.readString();
        // Rebuilds the items with their own CREATOR, which matches the writeTypedList call in
        // writeToParcel.
        rowItem = in.createTypedArrayList(XupListProductDeviceItem.CREATOR);
        isBusinessMarketCustomer = in.readByte() != 0;
        dpContractSupressed = in.readByte() != 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(step);
        dest.writeString(monthsLabel);
        dest.writeString(jSessionIdMobileApp);
        dest.writeString(curUnabLbl);
        dest.writeTypedList(rowItem);
        dest.writeByte((byte) (isBusinessMarketCustomer ? 1 : 0));
        dest.writeByte((byte) (dpContractSupressed ? 1 : 0));
    }
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<XupListProductsScreenPaginationModel> CREATOR = new Creator<XupListProductsScreenPaginationModel>() {
        @Override
        public XupListProductsScreenPaginationModel createFromParcel(Parcel in) {
            return new XupListProductsScreenPaginationModel(in);
        }

        @Override
        public XupListProductsScreenPaginationModel[] newArray(int size) {
            return new XupListProductsScreenPaginationModel[size];
        }
    };
    /**
     * Appends a single item to the end of the flat list.
     */
    public void addRowItems(XupListProductDeviceItem items) {
        rowItem.add(items);
    }
}
