/*
 * Describes one row of the allowance screen as ten plain string fields. Every field starts null
 * from the no-argument constructor and is filled one by one through setters.
 * CIPAllowanceScreenModel keeps a list of these rows and parcels it with writeTypedList, then
 * restores each element through this class's CREATOR. All fields are strings, so each value is
 * carried exactly as given, and nothing here parses the price or fee texts or checks their format.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_individual_plan;

import android.os.Parcel;
import android.os.Parcelable;

public class CIPAllowanceScreenRowItem implements Parcelable {
    private String shortDescription;
    private String monthlyFee;
    private String twoYearBillingCode;
    private String planName;
    private String longDescription;
    private String additionalMinuteFee;
    private String linkTitleLearnMore;
    private String listPrice;
    private String finalPrice;
    /**
     * The selection state is kept as a String rather than a boolean, so any text, including null,
     * survives the parcel round trip unchanged.
     */
    private String isSelected;

    /**
     * Leaves every field null until the setters run.
     */
    public CIPAllowanceScreenRowItem() {
    }

    public String getAdditionalMinuteFee() {
        return additionalMinuteFee;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public String getLinkTitleLearnMore() {
        return linkTitleLearnMore;
    }

    public String getListPrice() {
        return listPrice;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public String getMonthlyFee() {
        return monthlyFee;
    }

    public String getPlanName() {
        return planName;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getTwoYearBillingCode() {
        return twoYearBillingCode;
    }

    public void setAdditionalMinuteFee(String additionalMinuteFee) {
        this.additionalMinuteFee = additionalMinuteFee;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    public void setLinkTitleLearnMore(String linkTitleLearnMore) {
        this.linkTitleLearnMore = linkTitleLearnMore;
    }

    public void setListPrice(String listPrice) {
        this.listPrice = listPrice;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public void setMonthlyFee(String monthlyFee) {
        this.monthlyFee = monthlyFee;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setTwoYearBillingCode(String twoYearBillingCode) {
        this.twoYearBillingCode = twoYearBillingCode;
    }

    /**
     * Returns 0 because the row holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the ten fields in a fixed order that the Parcel constructor reads back one for one.
     * writeString accepts null, so unset fields come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shortDescription);
        dest.writeString(this.monthlyFee);
        dest.writeString(this.twoYearBillingCode);
        dest.writeString(this.planName);
        dest.writeString(this.longDescription);
        dest.writeString(this.additionalMinuteFee);
        dest.writeString(this.linkTitleLearnMore);
        dest.writeString(this.listPrice);
        dest.writeString(this.finalPrice);
        dest.writeString(this.isSelected);
    }

    /**
     * Must read in the same order as writeToParcel. If the first two reads were swapped,
     * shortDescription would receive the monthlyFee text and the reverse, and no error would be
     * raised.
     */
    protected CIPAllowanceScreenRowItem(Parcel in) {
        this.shortDescription = in.readString();
        this.monthlyFee = in.readString();
        this.twoYearBillingCode = in.readString();
        this.planName = in.readString();
        this.longDescription = in.readString();
        this.additionalMinuteFee = in.readString();
        this.linkTitleLearnMore = in.readString();
        this.listPrice = in.readString();
        this.finalPrice = in.readString();
        this.isSelected = in.readString();
    }

    /**
     * Used by CIPAllowanceScreenModel through createTypedArrayList, and looked up by the name
     * CREATOR when the framework unparcels a single row.
     */
    public static final Creator<CIPAllowanceScreenRowItem> CREATOR = new Creator<CIPAllowanceScreenRowItem>() {
        @Override
        public CIPAllowanceScreenRowItem createFromParcel(Parcel source) {
            return new CIPAllowanceScreenRowItem(source);
        }

        @Override
        public CIPAllowanceScreenRowItem[] newArray(int size) {
            // Gives the framework a correctly typed array when it restores several rows at once.
            return new CIPAllowanceScreenRowItem[size];
        }
    };
}
