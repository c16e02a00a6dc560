/*
 * Describes a plan that Gson reads from JSON and that is passed between Android components as a
 * Parcelable. Each field is bound to a JSON key of the same name. All values, prices included,
 * stay Strings, with no parsing or range checks. Its field set, JSON keys and parcel order are the
 * same as in CurrentPlanInfoPlanObject.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SelectedPlanInfoPlanObject implements Parcelable {

    public static final Creator<SelectedPlanInfoPlanObject> CREATOR = new Creator<SelectedPlanInfoPlanObject>() {
        @Override
        public SelectedPlanInfoPlanObject createFromParcel(Parcel in) {
            return new SelectedPlanInfoPlanObject(in);
        }

        @Override
        public SelectedPlanInfoPlanObject[] newArray(int size) {
            return new SelectedPlanInfoPlanObject[size];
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
     * Kept as text alongside retailPrice; nothing here converts it, so a non-numeric value is
     * stored as given.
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
     * Gson can create the object through this constructor and then set fields from JSON; keys
     * absent from the JSON leave their fields null.
     */
    public SelectedPlanInfoPlanObject() {
    }

    /**
     * Reads the eight strings in the order writeToParcel writes them; each may be null if it was
     * null when written.
     */
    protected SelectedPlanInfoPlanObject(Parcel in) {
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
     * This order is the contract with the parcel constructor; a field added here must also be read
     * there at the same position.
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
