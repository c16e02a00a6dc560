/*
 * Holds the data for one line list row: sixteen fields, made up of twelve strings, two ints, a
 * boolean and an Action, each with a plain getter and setter and no other logic. The list models
 * store rows through this class's CREATOR, and LineListPaginationModel reaches it through
 * writeList and readList. The parcel order of the fields differs from their declaration order, so
 * writeToParcel and the Parcel constructor must always be changed together.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.line_list_tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;

public class LineListRowItem implements Parcelable {
    private int lineStaticImage;
    private String mtnNumber;
    private String status;
    /**
     * Like lineStaticImage, this is an int that stays 0 until it is set.
     */
    private int statusColor;
    private String userName;
    /**
     * Defaults to false and is parceled as a single byte.
     */
    private boolean showEligible;
    private Action action;
    private String eeuDate;
    private String deviceUrlMicroImage;
    private String accountNo;
    /**
     * This is a String, separate from the boolean showEligible. The two are set and parceled
     * independently, and nothing in this class keeps them in step.
     */
    private String eeueligible;
    private String firstName;
    private String lastName;
    private String ecpdID;
    private String statusCode;
    private String costCenter;

    /**
     * Used by createTypedArrayList in LineListModel and LineListFilterModel to rebuild each row
     * from the parcel.
     */
    public static final Creator<LineListRowItem> CREATOR = new Creator<LineListRowItem>() {
        @Override
        public LineListRowItem createFromParcel(Parcel in) {
            return new LineListRowItem(in);
        }

        @Override
        public LineListRowItem[] newArray(int size) {
            return new LineListRowItem[size];
        }
    };

    public LineListRowItem() {

    }

    public String getAccountNo() {
        return accountNo;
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

    public String getEcpdID() {
        return ecpdID;
    }

    public String getEeuDate() {
        return eeuDate;
    }

    public String getEeueligible() {
        return eeueligible;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public int getLineStaticImage() {
        return lineStaticImage;
    }

    public String getMtnNumber() {
        return mtnNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public int getStatusColor() {
        return statusColor;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isShowEligible() {
        return showEligible;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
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

    public void setEcpdID(String ecpdID) {
        this.ecpdID = ecpdID;
    }

    public void setEeuDate(String eeuDate) {
        this.eeuDate = eeuDate;
    }

    public void setEeueligible(String eeueligible) {
        this.eeueligible = eeueligible;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLineStaticImage(int lineStaticImage) {
        this.lineStaticImage = lineStaticImage;
    }

    public void setMtnNumber(String mtnNumber) {
        this.mtnNumber = mtnNumber;
    }

    public void setShowEligible(boolean showEligible) {
        this.showEligible = showEligible;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusColor(int statusColor) {
        this.statusColor = statusColor;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format. For example, costCenter follows action rather
        // than coming last as in the field list, and the constructor below must read in this same
        // sequence.
        dest.writeInt(this.lineStaticImage);
        dest.writeString(this.mtnNumber);
        dest.writeString(this.status);
        dest.writeInt(this.statusColor);
        dest.writeString(this.userName);
        // true is written as byte 1 and false as 0, and the reader treats any non-zero byte as
        // true.
        dest.writeByte(this.showEligible ? (byte) 1 : (byte) 0);
        // A null action is written as a null marker and read back as null by readParcelable.
        dest.writeParcelable(this.action, flags);
        dest.writeString(this.costCenter);
        dest.writeString(this.eeuDate);
        dest.writeString(this.deviceUrlMicroImage);
        dest.writeString(this.accountNo);
        dest.writeString(this.eeueligible);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.ecpdID);
        dest.writeString(this.statusCode);
    }

    protected LineListRowItem(Parcel in) {
        // Mirrors writeToParcel one for one. Adding a field to only one side makes every later
        // read take the wrong value, such as a string read where an int was written.
        this.lineStaticImage = in.readInt();
        this.mtnNumber = in.readString();
        this.status = in.readString();
        this.statusColor = in.readInt();
        this.userName = in.readString();
        this.showEligible = in.readByte() != 0;
        // Uses Action's class loader so readParcelable can find Action's CREATOR.
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.costCenter = in.readString();
        this.eeuDate = in.readString();
        this.deviceUrlMicroImage = in.readString();
        this.accountNo = in.readString();
        this.eeueligible = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.ecpdID = in.readString();
        this.statusCode = in.readString();
    }

}
