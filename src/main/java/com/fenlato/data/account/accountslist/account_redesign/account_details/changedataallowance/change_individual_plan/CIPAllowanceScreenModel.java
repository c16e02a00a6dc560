/*
 * Holds the state for the individual plan allowance screen: several string identifiers plus an
 * ordered list of CIPAllowanceScreenRowItem rows. A caller creates it with an id, fills the rows
 * through addToItemsList or setList and the strings through setters, then calls
 * buildScreenSwitcherEvent to get an event wrapping a new CIPAllowanceScreenFragment made from
 * this model. Because it is Parcelable, writeToParcel and the Parcel constructor must keep the
 * same field order, starting with the ScreenBaseModel data.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_individual_plan;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_individual_plan.CIPAllowanceScreenFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class CIPAllowanceScreenModel  extends ScreenBaseModel{
    private String transType;
    private String mtn;
    private String accountNo;
    private String planCategoryId;
    private String pageLink;
    private String currentFlowType;

    /**
     * Starts empty from the id constructor. After unparceling it holds whatever
     * createTypedArrayList produced, so it is null if a null list was written.
     */
    private List<CIPAllowanceScreenRowItem> list;

    public CIPAllowanceScreenModel(String id) {
        super(id);
        this.list = new ArrayList<>();
    }

    /**
     * Appends to the list in place. It throws NullPointerException if setList was last given null.
     */
    public void addToItemsList(CIPAllowanceScreenRowItem item) {
        list.add(item);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Each call creates a new fragment from this model, and nothing here caches the event.
        return new ScreenSwitcherEvent(CIPAllowanceScreenFragment.newInstance(this), this, false);
    }


    public String getAccountNo() {
        return accountNo;
    }

    public String getCurrentFlowType() {
        return currentFlowType;
    }

    /**
     * Returns the live list rather than a copy, so changes a caller makes to it are what
     * writeToParcel later writes.
     */
    public List<CIPAllowanceScreenRowItem> getList() {
        return list;
    }

    public String getMtn() {
        return mtn;
    }

    public String getPageLink() {
        return pageLink;
    }

    public String getPlanCategoryId() {
        return planCategoryId;
    }

    @Override
    public String getTransType() {
        return transType;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setCurrentFlowType(String currentFlowType) {
        this.currentFlowType = currentFlowType;
    }

    public void setList(List<CIPAllowanceScreenRowItem> list) {
        this.list = list;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public void setPlanCategoryId(String planCategoryId) {
        this.planCategoryId = planCategoryId;
    }

    @Override
    public void setTransType(String transType) {
        this.transType = transType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base-class data goes first so that the Parcel constructor can hand the same stream to
        // super(in) before reading these fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.transType);
        dest.writeString(this.mtn);
        dest.writeString(this.accountNo);
        dest.writeString(this.planCategoryId);
        dest.writeString(this.pageLink);
        // The list sits between pageLink and currentFlowType. Moving it here without moving the
        // matching read would shift every later read.
        dest.writeTypedList(this.list);
        dest.writeString(this.currentFlowType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in exactly the order writeToParcel wrote, so a new field must be added at the same
     * position in both methods.
     */
    protected CIPAllowanceScreenModel(Parcel in) {
        super(in);
        this.transType = in.readString();
        this.mtn = in.readString();
        this.accountNo = in.readString();
        this.planCategoryId = in.readString();
        this.pageLink = in.readString();
        this.list = in.createTypedArrayList(CIPAllowanceScreenRowItem.CREATOR);
        this.currentFlowType = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds the model from a Parcel, so it
     * must stay public, static and named so.
     */
    public static final Parcelable.Creator<CIPAllowanceScreenModel> CREATOR = new Parcelable.Creator<CIPAllowanceScreenModel>() {
        @Override
        public CIPAllowanceScreenModel createFromParcel(Parcel source) {
            return new CIPAllowanceScreenModel(source);
        }

        @Override
        public CIPAllowanceScreenModel[] newArray(int size) {
            return new CIPAllowanceScreenModel[size];
        }
    };
}
