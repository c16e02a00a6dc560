/*
 * Describes a plan read from JSON by Gson and passed between Android components as a Parcelable.
 * Each field is bound to the JSON key of the same name. Every value, including the prices and the
 * line limit, is kept as a String, so nothing is parsed or validated here. Its fields, JSON keys
 * and parcel order are the same as in SelectedPlanInfoPlanObject.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrentPlanInfoPlanObject implements Parcelable {

    public static final Creator<CurrentPlanInfoPlanObject> CREATOR = new Creator<CurrentPlanInfoPlanObject>() {
        @Override
        public CurrentPlanInfoPlanObject createFromParcel(Parcel in) {
            return new CurrentPlanInfoPlanObject(in);
        }

        @Override
        public CurrentPlanInfoPlanObject[] newArray(int size) {
            return new CurrentPlanInfoPlanObject[size];
        }
    };
    @SerializedName("planId")
    @Expose
    private String planId;
    @SerializedName("planName")
    @Expose
    private String planName;
    @SerializedName("shortDescription")
    @Expose
    private String shortDescription;
    @SerializedName("retailPrice")
    @Expose
    private String retailPrice;
    /**
     * Held as a String like retailPrice; any conversion to a number is left to the callers.
     */
    @SerializedName("retailPriceNum")
    @Expose
    private String retailPriceNum;
    @SerializedName("actualPrice")
    @Expose
    private String actualPrice;
    @SerializedName("maxLinesAllowed")
    @Expose
    private String maxLinesAllowed;
    @SerializedName("twoYearBillingCode")
    @Expose
    private String twoYearBillingCode;

    /**
     * Gson can use this no-argument constructor before it fills the fields from JSON; any key
     * missing from the JSON leaves its field null.
     */
    public CurrentPlanInfoPlanObject() {
    }

    /**
     * Reads the eight strings in the order writeToParcel writes them; a null written there reads
     * back as null.
     */
    protected CurrentPlanInfoPlanObject(Parcel in) {
        planId = in.readString();
        planName = in.readString();
        shortDescription = in.readString();
        retailPrice = in.readString();
        retailPriceNum = in.readString();
        actualPrice = in.readString();
        maxLinesAllowed = in.readString();
        twoYearBillingCode = in.readString();
    }


    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A new field must be written here and read in the parcel constructor at the same position, or
     * every later value shifts.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(planId);
        parcel.writeString(planName);
        parcel.writeString(shortDescription);
        parcel.writeString(retailPrice);
        parcel.writeString(retailPriceNum);
        parcel.writeString(actualPrice);
        parcel.writeString(maxLinesAllowed);
        parcel.writeString(twoYearBillingCode);
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getMaxLinesAllowed() {
        return maxLinesAllowed;
    }

    public void setMaxLinesAllowed(String maxLinesAllowed) {
        this.maxLinesAllowed = maxLinesAllowed;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public String getRetailPriceNum() {
        return retailPriceNum;
    }

    public void setRetailPriceNum(String retailPriceNum) {
        this.retailPriceNum = retailPriceNum;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getTwoYearBillingCode() {
        return twoYearBillingCode;
    }

    public void setTwoYearBillingCode(String twoYearBillingCode) {
        this.twoYearBillingCode = twoYearBillingCode;
    }

}
