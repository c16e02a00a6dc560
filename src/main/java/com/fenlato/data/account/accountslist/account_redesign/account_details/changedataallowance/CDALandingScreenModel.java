/*
 * Holds what the data-allowance landing screen shows: header and description texts, data unit,
 * retail and actual prices as strings, activeMdnCount as an int and maxLinesAllowed as a string,
 * the plan name, account number, pending-order text, an Action for getting more data, and a list
 * of row items. Rows are appended through addChangePlanListOption after construction, and
 * buildScreenSwitcherEvent hands the model to the landing fragment. Parceling writes the base data
 * and then these fields in a fixed order that the Parcel constructor reads back identically, with
 * the Action and the rows parceled through their own types.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.CDALandingScreenFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class CDALandingScreenModel extends ScreenBaseModel {
    private String sharedGalvoNo;
    private String headerText;
    private String dataUnit;
    private String shortDescription;
    private String lineDescription;
    private String retailPrice;
    private String actualPrice;
    /**
     * The only int field; it is written with writeInt and read with readInt, and stays 0 when
     * never set.
     */
    private int activeMdnCount;
    /**
     * Kept as a String, unlike activeMdnCount, so any numeric comparison between the two needs a
     * parse by the caller.
     */
    private String maxLinesAllowed;
    private String planName;
    private String accountNo;
    private String pendingOrderTxt;
    private Action getMoreDataLinkButton;
    private List<CDALandingScreenRowItem> changePlanList;

    public CDALandingScreenModel(String modelName) {
        super(modelName);
        // Both constructors start changePlanList as an empty list so addChangePlanListOption works
        // without calling the setter first.
        this.changePlanList = new ArrayList<>();
    }

    /**
     * Relies on the base class's no-argument constructor, so no model name is passed up.
     */
    public CDALandingScreenModel() {
        this.changePlanList = new ArrayList<>();
    }

    public String getSharedGalvoNo() {
        return sharedGalvoNo;
    }

    public void setSharedGalvoNo(String sharedGalvoNo) {
        this.sharedGalvoNo = sharedGalvoNo;
    }

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public String getDataUnit() {
        return dataUnit;
    }

    public void setDataUnit(String dataUnit) {
        this.dataUnit = dataUnit;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getLineDescription() {
        return lineDescription;
    }

    public void setLineDescription(String lineDescription) {
        this.lineDescription = lineDescription;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public int getActiveMdnCount() {
        return activeMdnCount;
    }

    public void setActiveMdnCount(int activeMdnCount) {
        this.activeMdnCount = activeMdnCount;
    }

    public String getMaxLinesAllowed() {
        return maxLinesAllowed;
    }

    public void setMaxLinesAllowed(String maxLinesAllowed) {
        this.maxLinesAllowed = maxLinesAllowed;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }


    public List<CDALandingScreenRowItem> getChangePlanList() {
        return changePlanList;
    }

    public void setChangePlanList(List<CDALandingScreenRowItem> changePlanList) {
        this.changePlanList = changePlanList;
    }

    /**
     * Appends to whatever list is current; after setChangePlanList(null) this throws a
     * NullPointerException.
     */
    public void addChangePlanListOption(CDALandingScreenRowItem changePlanOption) {
        this.changePlanList.add(changePlanOption);
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getPendingOrderTxt() {
        return pendingOrderTxt;
    }

    public void setPendingOrderTxt(String pendingOrderTxt) {
        this.pendingOrderTxt = pendingOrderTxt;
    }

    public Action getGetMoreDataLinkButton() {
        return getMoreDataLinkButton;
    }

    public void setGetMoreDataLinkButton(Action getMoreDataLinkButton) {
        this.getMoreDataLinkButton = getMoreDataLinkButton;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(CDALandingScreenFragment.newInstance(this), this, false);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.sharedGalvoNo);
        dest.writeString(this.headerText);
        dest.writeString(this.dataUnit);
        dest.writeString(this.shortDescription);
        dest.writeString(this.lineDescription);
        dest.writeString(this.retailPrice);
        dest.writeString(this.actualPrice);
        dest.writeInt(this.activeMdnCount);
        dest.writeString(this.maxLinesAllowed);
        dest.writeString(this.planName);
        dest.writeString(this.accountNo);
        dest.writeString(this.pendingOrderTxt);
        // writeParcelable records the Action's class name along with its data so the reading side
        // can rebuild it; a null Action is written as null and read back as null.
        dest.writeParcelable(this.getMoreDataLinkButton, flags);
        dest.writeTypedList(this.changePlanList);
    }

    protected CDALandingScreenModel(Parcel in) {
        super(in);
        this.sharedGalvoNo = in.readString();
        this.headerText = in.readString();
        this.dataUnit = in.readString();
        this.shortDescription = in.readString();
        this.lineDescription = in.readString();
        this.retailPrice = in.readString();
        this.actualPrice = in.readString();
        this.activeMdnCount = in.readInt();
        this.maxLinesAllowed = in.readString();
        this.planName = in.readString();
        this.accountNo = in.readString();
        this.pendingOrderTxt = in.readString();
        // Action's class loader is used to find the concrete class named in the parcel, so that
        // class must be reachable from it.
        this.getMoreDataLinkButton = in.readParcelable(Action.class.getClassLoader());
        // Rows were written with writeTypedList, so they are rebuilt with the row item's CREATOR;
        // this read must stay after the Action, matching writeToParcel.
        this.changePlanList = in.createTypedArrayList(CDALandingScreenRowItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CDALandingScreenModel> CREATOR = new Parcelable.Creator<CDALandingScreenModel>() {
        @Override
        public CDALandingScreenModel createFromParcel(Parcel source) {
            return new CDALandingScreenModel(source);
        }

        @Override
        public CDALandingScreenModel[] newArray(int size) {
            return new CDALandingScreenModel[size];
        }
    };
}
