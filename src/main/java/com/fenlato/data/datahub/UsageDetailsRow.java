/*
 * Bundles one account's usage figures with its plan name, a list of PlanInfoModel entries and an
 * action, and can write itself to and rebuild itself from an Android Parcel. equals uses
 * Objects.equals for null safety across all seven fields, and hashCode mixes the same seven fields
 * in the same order.
 */
package com.fenlato.data.datahub;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;

import java.util.List;
import java.util.Objects;

public class UsageDetailsRow implements Parcelable {

    /**
     * Account Number
     */
    private String accountNumber;

    /**
     * Account Name
     */
    private String accountName;

    /**
     * Account Usage
     */
    private String usage;

    /**
     * Account Percentage Usage
     */
    private String usagePercent;

    /**
     * Plan Name
     */
    private String planName;

    /**
     * Plan Info list
     */
    private List<PlanInfoModel> planInfoList;

    /**
     * Action
     */
    private Action action;

    public UsageDetailsRow() {
    }

    /**
     * Objects.equals treats two nulls as equal and otherwise calls equals on the first argument,
     * so unset strings compare equal. The plan list compares element by element through
     * PlanInfoModel.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UsageDetailsRow that = (UsageDetailsRow) o;

        if (!Objects.equals(accountNumber, that.accountNumber))
            return false;
        if (!Objects.equals(accountName, that.accountName))
            return false;
        if (!Objects.equals(usage, that.usage))
            return false;
        if (!Objects.equals(usagePercent, that.usagePercent))
            return false;
        if (!Objects.equals(planName, that.planName))
            return false;
        if (!Objects.equals(planInfoList, that.planInfoList))
            return false;
        return Objects.equals(action, that.action);
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public Action getAction() {
        return action;
    }

    public String getPlanName() {
        return planName;
    }

    public String getUsage() {
        return usage;
    }

    public String getUsagePercent() {
        return usagePercent;
    }

    /**
     * Uses the fields in the same order as equals with the multiply-by-31 scheme, so equal rows
     * always hash alike. A row with only accountNumber "a" set hashes to 97 * 31^6, because each
     * later null field adds 0 after a multiply.
     */
    @Override
    public int hashCode() {
        int result = accountNumber != null ? accountNumber.hashCode() : 0;
        result = 31 * result + (accountName != null ? accountName.hashCode() : 0);
        result = 31 * result + (usage != null ? usage.hashCode() : 0);
        result = 31 * result + (usagePercent != null ? usagePercent.hashCode() : 0);
        result = 31 * result + (planName != null ? planName.hashCode() : 0);
        result = 31 * result + (planInfoList != null ? planInfoList.hashCode() : 0);
        result = 31 * result + (action != null ? action.hashCode() : 0);
        return result;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public void setUsagePercent(String usagePercent) {
        this.usagePercent = usagePercent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes five strings, then the typed plan list, then the action. The private Parcel
     * constructor reads them in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accountNumber);
        dest.writeString(this.accountName);
        dest.writeString(this.usage);
        dest.writeString(this.usagePercent);
        dest.writeString(this.planName);
        // Each PlanInfoModel is written through its own writeToParcel without a class name. That
        // is why reading needs PlanInfoModel.CREATOR, and why every element comes back as a
        // PlanInfoModel.
        dest.writeTypedList(this.planInfoList);
        dest.writeParcelable(this.action, flags);
    }

    /**
     * Private, so CREATOR is the only way to rebuild a row from a Parcel.
     */
    private UsageDetailsRow(Parcel in) {
        this.accountNumber = in.readString();
        this.accountName = in.readString();
        this.usage = in.readString();
        this.usagePercent = in.readString();
        this.planName = in.readString();
        this.planInfoList = in.createTypedArrayList(PlanInfoModel.CREATOR);
        this.action = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Parcelable.Creator<UsageDetailsRow> CREATOR = new Parcelable.Creator<UsageDetailsRow>() {
        @Override
        public UsageDetailsRow createFromParcel(Parcel source) {
            return new UsageDetailsRow(source);
        }

        @Override
        public UsageDetailsRow[] newArray(int size) {
            return new UsageDetailsRow[size];
        }
    };
}
