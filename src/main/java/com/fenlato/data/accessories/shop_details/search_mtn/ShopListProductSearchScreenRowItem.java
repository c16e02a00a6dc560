/*
 * Holds one search-result row, made of eleven strings and an Action, as a mutable bean that
 * Android can pass between components as a Parcel. Fields start null after the no-argument
 * constructor and are filled through setters. writeToParcel and the Parcel constructor must handle
 * the fields in the same order, because a Parcel stores values by position and not by name.
 * CREATOR is the factory that the screen models in this package give to createTypedArrayList to
 * rebuild their row lists.
 */
package com.fenlato.data.accessories.shop_details.search_mtn;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;

public class ShopListProductSearchScreenRowItem implements Parcelable {

    private String mtn;
    private String ecpdId;
    private String accountNumber;
    private String firstName;
    private String lastName;
    private String statusCode;
    private String statusDesc;
    private String upgEligIndicator;
    private String costCenter;
    private String deviceUrlMicroImage;
    private String equipmentModel;
    /**
     * Written with writeParcelable, so the Action's class name travels with it and a null action
     * reads back as null.
     */
    private Action action;


    /**
     * Every field stays null until a setter runs; writeString and readString carry a null String
     * through a round trip as null.
     */
    public ShopListProductSearchScreenRowItem() {
    }


    public String getAccountNumber() {
        return accountNumber;
    }

    public Action getAction() {
        return action;
    }

    public String getCostCenter() {
        return costCenter;
    }

    public String getDeviceUrlMicroImage() {
        return deviceUrlMicroImage;
    }

    public String getEcpdId() {
        return ecpdId;
    }

    public String getEquipmentModel() {
        return equipmentModel;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMtn() {
        return mtn;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getUpgEligIndicator() {
        return upgEligIndicator;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setCostCenter(String costCenter) {
        this.costCenter = costCenter;
    }

    public void setEquipmentModel(String equipmentModel) {
        this.equipmentModel = equipmentModel;
    }

    public void setEcpdId(String ecpdId) {
        this.ecpdId = ecpdId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setUpgEligIndicator(String upgEligIndicator) {
        this.upgEligIndicator = upgEligIndicator;
    }

    public void setDeviceUrlMicroImage(String deviceUrlMicroImage) {
        this.deviceUrlMicroImage = deviceUrlMicroImage;
    }


    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are among the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format and must match the reads in the Parcel constructor
        // exactly. For example, swapping ecpdId and accountNumber in only one of the two methods
        // makes each value land in the other's field, with no error raised.
        dest.writeString(this.mtn);
        dest.writeString(this.ecpdId);
        dest.writeString(this.accountNumber);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.statusCode);
        dest.writeString(this.statusDesc);
        dest.writeString(this.upgEligIndicator);
        dest.writeString(this.costCenter);
        dest.writeString(this.deviceUrlMicroImage);
        dest.writeString(this.equipmentModel);
        // The caller's flags are passed on so the nested Action is written under the same write
        // conditions as this row.
        dest.writeParcelable(this.action, flags);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them; it is reached through
     * CREATOR.createFromParcel.
     */
    protected ShopListProductSearchScreenRowItem(Parcel in) {
        this.mtn = in.readString();
        this.ecpdId = in.readString();
        this.accountNumber = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.statusCode = in.readString();
        this.statusDesc = in.readString();
        this.upgEligIndicator = in.readString();
        this.costCenter = in.readString();
        this.deviceUrlMicroImage = in.readString();
        this.equipmentModel = in.readString();
        // The class loader of Action is used to resolve the class name that writeParcelable stored
        // before this value.
        this.action = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Parcelable.Creator<ShopListProductSearchScreenRowItem> CREATOR = new Parcelable.Creator<ShopListProductSearchScreenRowItem>() {
        @Override
        public ShopListProductSearchScreenRowItem createFromParcel(Parcel source) {
            return new ShopListProductSearchScreenRowItem(source);
        }

        @Override
        public ShopListProductSearchScreenRowItem[] newArray(int size) {
            // Returns an array of nulls of the requested size for the Parcelable machinery to
            // fill.
            return new ShopListProductSearchScreenRowItem[size];
        }
    };
}
