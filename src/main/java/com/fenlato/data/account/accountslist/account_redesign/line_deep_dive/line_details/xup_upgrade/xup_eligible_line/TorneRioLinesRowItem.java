/*
 * Holds one row: twelve strings and an Action, all set through setters and read through getters
 * with no checks or parsing. It implements Parcelable directly instead of extending
 * ScreenBaseModel, so it has no base state to write. The three list models in this package store
 * rows in typed lists and parcel them with writeTypedList and createTypedArrayList, which call
 * this class's writeToParcel and CREATOR for each row. writeToParcel and the Parcel constructor
 * must keep the same field order.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;

/**
 * Data Holder Class
 */


public class TorneRioLinesRowItem  implements Parcelable  {

    /**
     * Every field is a plain String kept as given; upgEligDate, for one, is stored as text and
     * never parsed here.
     */
    private String mtn;
    private String ecpdId;
    private String accountNumber;
    private String firstName;
    private String lastName;
    private String statusCode;
    private String statusDesc;
    private String upgEligDate;
    private String upgEligIndicator;
    private String costCenter;
    private String deviceUrlMicroImage;
    private String equipmentModel;
    /**
     * The only non-String field; it is parcelled last with writeParcelable.
     */
    private Action action;

    /**
     * Leaves every field null until the setters run; those nulls parcel and come back as null.
     */
    public TorneRioLinesRowItem() {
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

    public String getUpgEligDate() {
        return upgEligDate;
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

    public void setDeviceUrlMicroImage(String deviceUrlMicroImage) {
        this.deviceUrlMicroImage = deviceUrlMicroImage;
    }

    public void setEcpdId(String ecpdId) {
        this.ecpdId = ecpdId;
    }

    public void setEquipmentModel(String equipmentModel) {
        this.equipmentModel = equipmentModel;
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

    public void setUpgEligDate(String upgEligDate) {
        this.upgEligDate = upgEligDate;
    }

    public void setUpgEligIndicator(String upgEligIndicator) {
        this.upgEligIndicator = upgEligIndicator;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go out one after another with no field names, so the reader relies only on
        // position: the third string read is always accountNumber.
        dest.writeString(this.mtn);
        dest.writeString(this.ecpdId);
        dest.writeString(this.accountNumber);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.statusCode);
        dest.writeString(this.statusDesc);
        dest.writeString(this.upgEligDate);
        dest.writeString(this.upgEligIndicator);
        dest.writeString(this.costCenter);
        dest.writeString(this.deviceUrlMicroImage);
        dest.writeString(this.equipmentModel);
        // writeParcelable stores the Action's class name with its content, and a null action is
        // written as null.
        dest.writeParcelable(this.action, flags);
    }

    protected TorneRioLinesRowItem(Parcel in) {
        this.mtn = in.readString();
        this.ecpdId = in.readString();
        this.accountNumber = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.statusCode = in.readString();
        this.statusDesc = in.readString();
        this.upgEligDate = in.readString();
        this.upgEligIndicator = in.readString();
        this.costCenter = in.readString();
        this.deviceUrlMicroImage = in.readString();
        this.equipmentModel = in.readString();
        // Reads the Action with its own class loader so that the stored class can be found.
        this.action = in.readParcelable(Action.class.getClassLoader());
    }

    /**
     * createTypedArrayList in the list models calls createFromParcel once per row, and newArray
     * serves array allocation by the framework.
     */
    public static final Creator<TorneRioLinesRowItem> CREATOR = new Creator<TorneRioLinesRowItem>() {
        @Override
        public TorneRioLinesRowItem createFromParcel(Parcel source) {
            return new TorneRioLinesRowItem(source);
        }

        @Override
        public TorneRioLinesRowItem[] newArray(int size) {
            return new TorneRioLinesRowItem[size];
        }
    };
}
