/*
 * Describes one selectable row on the allowance screen as ten string fields, which plain getters
 * and setters copy in and out. The row is written to and read from a Parcel so a list of rows can
 * travel inside CPCAllowanceScreenModel. The parent writes the rows with writeTypedList and
 * rebuilds them through CREATOR, which calls the Parcel constructor. Every field is a string, the
 * prices and the selection flag included, so any parsing, arithmetic or comparison is left to the
 * code that reads them. Null fields pass through the Parcel as null.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan;

import android.os.Parcel;
import android.os.Parcelable;

public class CPCAllowanceScreenRowItem implements Parcelable {
    private String sharedGalvoNo;
    private String dataUnit;
    private String retailPrice;
    private String actualPrice;
    private String twoYearBillingCode;
    private String shortDescription;
    private String lineDescription;
    private String planDesc;
    private String linkTitleLearnMore;
    /**
     * Kept as text, not as a boolean. Nothing here checks or converts its value.
     */
    private String isSelected;

    /**
     * Lets builders create an empty row and fill it with setters, next to the Parcel constructor.
     * Every field starts as null.
     */
    public CPCAllowanceScreenRowItem() {
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public String getDataUnit() {
        return dataUnit;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public String getLineDescription() {
        return lineDescription;
    }

    public String getLinkTitleLearnMore() {
        return linkTitleLearnMore;
    }

    public String getPlanDesc() {
        return planDesc;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public String getSharedGalvoNo() {
        return sharedGalvoNo;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getTwoYearBillingCode() {
        return twoYearBillingCode;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public void setDataUnit(String dataUnit) {
        this.dataUnit = dataUnit;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    public void setLineDescription(String lineDescription) {
        this.lineDescription = lineDescription;
    }

    public void setLinkTitleLearnMore(String linkTitleLearnMore) {
        this.linkTitleLearnMore = linkTitleLearnMore;
    }

    public void setPlanDesc(String planDesc) {
        this.planDesc = planDesc;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setSharedGalvoNo(String sharedGalvoNo) {
        this.sharedGalvoNo = sharedGalvoNo;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setTwoYearBillingCode(String twoYearBillingCode) {
        this.twoYearBillingCode = twoYearBillingCode;
    }

    @Override
    public int describeContents() {
        // Zero declares that the row holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ten strings are written in a fixed order that the Parcel constructor reads back one
        // for one. Adding, removing or reordering a field means changing both methods together.
        // Otherwise every later string lands in the wrong field, for example actualPrice would
        // receive the billing code.
        dest.writeString(this.sharedGalvoNo);
        dest.writeString(this.dataUnit);
        dest.writeString(this.retailPrice);
        dest.writeString(this.actualPrice);
        dest.writeString(this.twoYearBillingCode);
        dest.writeString(this.shortDescription);
        dest.writeString(this.lineDescription);
        dest.writeString(this.planDesc);
        dest.writeString(this.linkTitleLearnMore);
        dest.writeString(this.isSelected);
    }

    /**
     * Called through CREATOR. It reads exactly ten strings, so it consumes the same number of
     * parcel entries that writeToParcel produced for one row, and the next row in a typed list
     * starts where this one ends.
     */
    protected CPCAllowanceScreenRowItem(Parcel in) {
        this.sharedGalvoNo = in.readString();
        this.dataUnit = in.readString();
        this.retailPrice = in.readString();
        this.actualPrice = in.readString();
        this.twoYearBillingCode = in.readString();
        this.shortDescription = in.readString();
        this.lineDescription = in.readString();
        this.planDesc = in.readString();
        this.linkTitleLearnMore = in.readString();
        this.isSelected = in.readString();
    }

    /**
     * The parent model's createTypedArrayList uses this to rebuild each row. newArray lets the
     * Parcel framework allocate arrays of rows.
     */
    public static final Parcelable.Creator<CPCAllowanceScreenRowItem> CREATOR = new Parcelable.Creator<CPCAllowanceScreenRowItem>() {
        @Override
        public CPCAllowanceScreenRowItem createFromParcel(Parcel source) {
            return new CPCAllowanceScreenRowItem(source);
        }

        @Override
        public CPCAllowanceScreenRowItem[] newArray(int size) {
            return new CPCAllowanceScreenRowItem[size];
        }
    };
}
