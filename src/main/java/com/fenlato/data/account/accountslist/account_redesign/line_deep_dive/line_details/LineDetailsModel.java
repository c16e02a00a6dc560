/*
 * Screen model for a line-details page, carrying header text, the mtn value, several upg* strings,
 * a device image URL, account and status data, a page link, an ordered list of
 * LineDetailsListRowItems rows and two optional nested models, a
 * TorneRioExistingUpgradeScreenModel and a CustomEditTextDialogModel popup. Rows are added one at
 * a time through addItemsToLineDetailsItemList or replaced wholesale through
 * setLineDetailsListItems. The object is passed through a Parcel, with ScreenBaseModel's data
 * written and read first and then this class's fields in one fixed order.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line.TorneRioExistingUpgradeScreenModel;
import com.fenlato.data.common.CustomEditTextDialogModel;
import com.fenlato.data.common.ScreenBaseModel;

import java.util.ArrayList;
import java.util.List;

public class LineDetailsModel extends ScreenBaseModel {
    /**
     * Every string here starts null; only pageLink on the next line starts as an empty string.
     */
    private String uiTitle, uiSubTitle, mtn, upgTitle, upgSubTitle, upgEligIndicator, upgEligDate, deviceUrlMicroImage, jSessionIdMobileApp;
    private String accountNo, statusDesc, selectedTitle, pageLink = "";
    /**
     * Starts as an empty list, but setLineDetailsListItems and the Parcel constructor both replace
     * the reference.
     */
    private List<LineDetailsListRowItems> lineDetailsListItems = new ArrayList<>();
    private TorneRioExistingUpgradeScreenModel existingUpgradeScreenModel;
    private CustomEditTextDialogModel salesRepPopup;

    public LineDetailsModel() {
    }

    public LineDetailsModel(String errorMsg) {
        super(errorMsg);
    }

    public LineDetailsModel(String serviceErrorFlag, String errorMessage) {
        super(serviceErrorFlag, errorMessage);
    }

    /**
     * Appends to whatever list is currently held, so after setLineDetailsListItems it adds to the
     * caller's list object; that list must be non-null and allow add.
     */
    public void addItemsToLineDetailsItemList(LineDetailsListRowItems item) {
        lineDetailsListItems.add(item);
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getDeviceUrlMicroImage() {
        return deviceUrlMicroImage;
    }

    public TorneRioExistingUpgradeScreenModel getExistingUpgradeScreenModel() {
        return existingUpgradeScreenModel;
    }

    public String getJSessionIdMobileApp() {
        return jSessionIdMobileApp;
    }

    /**
     * Returns the live list, not a copy, so caller changes reach the model and the next parcel
     * write.
     */
    public List<LineDetailsListRowItems> getLineDetailsListItems() {
        return lineDetailsListItems;
    }

    public String getMtn() {
        return mtn;
    }

    public String getPageLink() {
        return pageLink;
    }

    public CustomEditTextDialogModel getSalesRepPopup() {
        return salesRepPopup;
    }

    public String getSelectedTitle() {
        return selectedTitle;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getUiSubTitle() {
        return uiSubTitle;
    }

    public String getUiTitle() {
        return uiTitle;
    }

    public String getUpgEligDate() {
        return upgEligDate;
    }

    public String getUpgEligIndicator() {
        return upgEligIndicator;
    }

    public String getUpgSubTitle() {
        return upgSubTitle;
    }

    public String getUpgTitle() {
        return upgTitle;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setDeviceUrlMicroImage(String deviceUrlMicroImage) {
        this.deviceUrlMicroImage = deviceUrlMicroImage;
    }

    public void setExistingUpgradeScreenModel(TorneRioExistingUpgradeScreenModel existingUpgradeScreenModel) {
        this.existingUpgradeScreenModel = existingUpgradeScreenModel;
    }

    public void setJSessionIdMobileApp(String jSessionIdMobileApp) {
        this.jSessionIdMobileApp = jSessionIdMobileApp;
    }

    /**
     * Stores the given reference directly; a null here is written by writeTypedList as a null list
     * and comes back as null from createTypedArrayList.
     */
    public void setLineDetailsListItems(List<LineDetailsListRowItems> lineDetailsListItems) {
        this.lineDetailsListItems = lineDetailsListItems;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public void setSalesRepPopup(CustomEditTextDialogModel salesRepPopup) {
        this.salesRepPopup = salesRepPopup;
    }

    public void setSelectedTitle(String selectedTitle) {
        this.selectedTitle = selectedTitle;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setUiSubTitle(String uiSubTitle) {
        this.uiSubTitle = uiSubTitle;
    }

    public void setUiTitle(String uiTitle) {
        this.uiTitle = uiTitle;
    }

    public void setUpgEligDate(String upgEligDate) {
        this.upgEligDate = upgEligDate;
    }

    public void setUpgEligIndicator(String upgEligIndicator) {
        this.upgEligIndicator = upgEligIndicator;
    }

    public void setUpgSubTitle(String upgSubTitle) {
        this.upgSubTitle = upgSubTitle;
    }

    public void setUpgTitle(String upgTitle) {
        this.upgTitle = upgTitle;
    }

    /**
     * Reads in writeToParcel's order, which is not the declaration order: jSessionIdMobileApp
     * comes last, after the nested models and the row list, so a new field must be placed at the
     * same spot on both sides.
     */
    protected LineDetailsModel(Parcel in) {
        super(in);
        uiTitle = in.readString();
        uiSubTitle = in.readString();
        mtn = in.readString();
        upgTitle = in.readString();
        upgSubTitle = in.readString();
        upgEligIndicator = in.readString();
        upgEligDate = in.readString();
        deviceUrlMicroImage = in.readString();
        accountNo = in.readString();
        statusDesc = in.readString();
        selectedTitle = in.readString();
        pageLink = in.readString();
        // Each nested model is read with its own class's loader so the framework can resolve that
        // class and its CREATOR.
        existingUpgradeScreenModel = in.readParcelable(TorneRioExistingUpgradeScreenModel.class.getClassLoader());
        salesRepPopup = in.readParcelable(CustomEditTextDialogModel.class.getClassLoader());
        lineDetailsListItems = in.createTypedArrayList(LineDetailsListRowItems.CREATOR);
        jSessionIdMobileApp = in.readString();
    }

    public static final Parcelable.Creator<LineDetailsModel> CREATOR = new Parcelable.Creator<LineDetailsModel>() {
        @Override
        public LineDetailsModel createFromParcel(Parcel in) {
            return new LineDetailsModel(in);
        }

        @Override
        public LineDetailsModel[] newArray(int size) {
            return new LineDetailsModel[size];
        }
    };

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class's data must go first because the Parcel constructor calls super(in)
        // before reading anything else.
        super.writeToParcel(dest, flags);
        dest.writeString(uiTitle);
        dest.writeString(uiSubTitle);
        dest.writeString(mtn);
        dest.writeString(upgTitle);
        dest.writeString(upgSubTitle);
        dest.writeString(upgEligIndicator);
        dest.writeString(upgEligDate);
        dest.writeString(deviceUrlMicroImage);
        dest.writeString(accountNo);
        dest.writeString(statusDesc);
        dest.writeString(selectedTitle);
        dest.writeString(pageLink);
        dest.writeParcelable(existingUpgradeScreenModel, flags);
        dest.writeParcelable(salesRepPopup, flags);
        // writeTypedList calls each row's writeToParcel, producing the layout that
        // createTypedArrayList with LineDetailsListRowItems.CREATOR reads back.
        dest.writeTypedList(lineDetailsListItems);
        dest.writeString(jSessionIdMobileApp);
    }
}
