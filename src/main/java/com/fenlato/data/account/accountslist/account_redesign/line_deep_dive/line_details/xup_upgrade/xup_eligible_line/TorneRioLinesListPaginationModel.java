/*
 * Holds a step string, a session id and a list of TorneRioLinesRowItem entries, and builds no
 * screen event of its own. The list starts empty and grows through addRowItems, or setRowItem
 * swaps it out whole. writeToParcel and the Parcel constructor handle step, session id and the
 * list in that order after the base state.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line;

import android.os.Parcel;

import com.fenlato.data.common.ScreenBaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Data Holder class
 */


public class TorneRioLinesListPaginationModel extends ScreenBaseModel {

    private String step;
    private String jSessionIdMobileApp;
    /**
     * getRowItem returns this list itself, so callers that change it change the model; after
     * setRowItem, addRowItems appends to the list that was passed in.
     */
    private List<TorneRioLinesRowItem> rowItem=new ArrayList<>();

    public TorneRioLinesListPaginationModel() {
    }

    public void addRowItems(TorneRioLinesRowItem rowItems){
        this.rowItem.add(rowItems);
    }

    public String getJSessionIdMobileApp() {
        return jSessionIdMobileApp;
    }

    public List<TorneRioLinesRowItem> getRowItem() {
        return rowItem;
    }

    public String getStep() {
        return step;
    }

    public void setJSessionIdMobileApp(String jSessionIdMobileApp) {
        this.jSessionIdMobileApp = jSessionIdMobileApp;
    }

    public void setRowItem(List<TorneRioLinesRowItem> rowItem) {
        this.rowItem = rowItem;
    }

    public void setStep(String step) {
        this.step = step;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.step);
        dest.writeString(this.jSessionIdMobileApp);
        // writeTypedList writes the count and then each row through its writeToParcel; a null list
        // is written as -1 and comes back as null.
        dest.writeTypedList(this.rowItem);
    }

    protected TorneRioLinesListPaginationModel(Parcel in) {
        super(in);
        this.step = in.readString();
        this.jSessionIdMobileApp = in.readString();
        this.rowItem = in.createTypedArrayList(TorneRioLinesRowItem.CREATOR);
    }

    public static final Creator<TorneRioLinesListPaginationModel> CREATOR = new Creator<TorneRioLinesListPaginationModel>() {
        @Override
        public TorneRioLinesListPaginationModel createFromParcel(Parcel source) {
            return new TorneRioLinesListPaginationModel(source);
        }

        @Override
        public TorneRioLinesListPaginationModel[] newArray(int size) {
            return new TorneRioLinesListPaginationModel[size];
        }
    };
}
