/*
 * Holds the data for one selectable line row: twelve strings, an Action and a selection flag, all
 * filled through setters after the empty constructor. Equality and hashing cover the twelve
 * strings and the action but not the selection flag. The row is carried across a Parcel by writing
 * every field in a fixed order in writeToParcel and reading them back in the same order in the
 * Parcel constructor, which CREATOR calls.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.jax;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;

public class JaxSelectLineRowItem implements Parcelable {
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
    private String sharePlanIndicator;
    /**
     * Included in equals, hashCode and the parcel; it is written with writeParcelable, so a null
     * action comes back as null.
     */
    private Action action;
    /**
     * Left out of equals and hashCode, so two rows that differ only in selection are still equal.
     * It does travel through the parcel, as a byte.
     */
    private boolean isSelected;

    /**
     * Leaves every string and the action null and isSelected false until the setters fill them.
     */
    public JaxSelectLineRowItem() {
    }

    /**
     * Compares each of this item's twelve strings and its action; any of them may be null, and
     * two null fields count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means an instance of a subclass is never equal to a plain row item,
        // even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        JaxSelectLineRowItem item = (JaxSelectLineRowItem) o;

        if (mtn != null ? !mtn.equals(item.mtn) : item.mtn != null) return false;
        if (ecpdId != null ? !ecpdId.equals(item.ecpdId) : item.ecpdId != null) return false;
        if (accountNumber != null ? !accountNumber.equals(item.accountNumber) : item.accountNumber != null) return false;
        if (firstName != null ? !firstName.equals(item.firstName) : item.firstName != null) return false;
        if (lastName != null ? !lastName.equals(item.lastName) : item.lastName != null) return false;
        if (statusCode != null ? !statusCode.equals(item.statusCode) : item.statusCode != null) return false;
        if (statusDesc != null ? !statusDesc.equals(item.statusDesc) : item.statusDesc != null) return false;
        if (upgEligDate != null ? !upgEligDate.equals(item.upgEligDate) : item.upgEligDate != null) return false;
        if (upgEligIndicator != null ? !upgEligIndicator.equals(item.upgEligIndicator) : item.upgEligIndicator != null) return false;
        if (costCenter != null ? !costCenter.equals(item.costCenter) : item.costCenter != null) return false;
        if (deviceUrlMicroImage != null ? !deviceUrlMicroImage.equals(item.deviceUrlMicroImage) : item.deviceUrlMicroImage != null) return false;
        if (sharePlanIndicator != null ? !sharePlanIndicator.equals(item.sharePlanIndicator) : item.sharePlanIndicator != null) return false;
        // The action is the last field compared, so its result becomes the method's result
        // directly.
        return action != null ? action.equals(item.action) : item.action == null;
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

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMtn() {
        return mtn;
    }

    public String getSharePlanIndicator() {
        return sharePlanIndicator;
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

    /**
     * Uses the same thirteen fields as equals, so equal items always get equal hashes. For
     * example, with every field null the result is 0. With only mtn set, the result is
     * mtn.hashCode() multiplied by 31 twelve times, and int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        int result = mtn != null ? mtn.hashCode() : 0;
        result = 31 * result + (ecpdId != null ? ecpdId.hashCode() : 0);
        result = 31 * result + (accountNumber != null ? accountNumber.hashCode() : 0);
        result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        result = 31 * result + (statusCode != null ? statusCode.hashCode() : 0);
        result = 31 * result + (statusDesc != null ? statusDesc.hashCode() : 0);
        result = 31 * result + (upgEligDate != null ? upgEligDate.hashCode() : 0);
        result = 31 * result + (upgEligIndicator != null ? upgEligIndicator.hashCode() : 0);
        result = 31 * result + (costCenter != null ? costCenter.hashCode() : 0);
        result = 31 * result + (deviceUrlMicroImage != null ? deviceUrlMicroImage.hashCode() : 0);
        result = 31 * result + (sharePlanIndicator != null ? sharePlanIndicator.hashCode() : 0);
        result = 31 * result + (action != null ? action.hashCode() : 0);
        return result;
    }

    public boolean isSelected() {
        return isSelected;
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

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    /**
     * Changes only the flag that equals and hashCode ignore, so toggling selection on an item held
     * in a hash-based collection leaves its hash unchanged.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSharePlanIndicator(String sharePlanIndicator) {
        this.sharePlanIndicator = sharePlanIndicator;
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

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor field for field. A
     * new field has to go into both at the same position, or every later field would be read into
     * the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        dest.writeString(this.sharePlanIndicator);
        dest.writeParcelable(this.action, flags);
        // The boolean is stored as the byte 1 or 0, and the reader treats any nonzero byte as
        // true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    protected JaxSelectLineRowItem(Parcel in) {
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
        this.sharePlanIndicator = in.readString();
        // Action's class loader lets the Parcel find the concrete class it recorded for the
        // action.
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild rows from a parcel, for example when a list of rows is read
     * with createTypedArrayList. newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<JaxSelectLineRowItem> CREATOR = new Parcelable.Creator<JaxSelectLineRowItem>() {
        @Override
        public JaxSelectLineRowItem createFromParcel(Parcel source) {
            return new JaxSelectLineRowItem(source);
        }

        @Override
        public JaxSelectLineRowItem[] newArray(int size) {
            return new JaxSelectLineRowItem[size];
        }
    };
}
