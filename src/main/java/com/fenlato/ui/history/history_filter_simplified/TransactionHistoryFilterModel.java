/*
 * Holds the transaction-history filter screen's state as two parallel sets of the same nine
 * values: sort type and order, account input, user name, submitted-by, from and to dates, upgrade
 * eligibility and days index. One set is plain and the other has a Temp suffix, and separate year,
 * month and day integers sit alongside them. The getters and setters only read and write fields,
 * and nothing here copies one set into the other, so callers decide when Temp values replace the
 * plain ones. Instances travel as a Parcelable: writeToParcel and the Parcel constructor handle
 * the same 21 values in the same order, after the ScreenBaseModel part.
 */
package com.fenlato.ui.history.history_filter_simplified;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

public class TransactionHistoryFilterModel extends ScreenBaseModel {
    /**
     * Strings start as empty text rather than null, so a fresh model can be compared or shown
     * without null checks; setters and unparceling can still put null here.
     */
    private String historyFilterSortType = "";
    private String historyFilterSortOrder = "";
    private String filterAccountInput = "";
    private String filterUserName = "";
    private String filterSubmittedBy = "";
    private String filterFromDate = "";
    private String filterToDate= "";
    /**
     * The int fields start at 0, and nothing here checks their range, so whatever a setter stores
     * is what gets parceled.
     */
    private int filterUpgradeEligibility = 0;
    private int filterDaysIndex = 0;

    /**
     * The Temp set mirrors the plain set field for field and is parceled directly after it.
     */
    private String historySortTypeTemp = "";
    private String historySortOrderTemp = "";
    private String filterAccountInputTemp = "";
    private String filterUserNameTemp = "";
    private String filterSubmittedByTemp = "";
    private String filterFromDateTemp = "";
    private String filterToDateTemp= "";
    private int filterUpgradeEligibilityTemp = 0;
    private int filterDaysIndexTemp = 0;

    /**
     * These have no initializer, so they are 0 until set. No check ties them to a valid calendar
     * date, and their link to the from and to date strings is left to callers.
     */
    private int year;
    private int month;
    private int day;


    public String getHistoryFilterSortType() {
        return historyFilterSortType;
    }

    public String getHistoryFilterSortOrder() {
        return historyFilterSortOrder;
    }

    public String getFilterAccountInput() {
        return filterAccountInput;
    }

    public String getFilterUserName() {
        return filterUserName;
    }

    public String getFilterSubmittedBy() {
        return filterSubmittedBy;
    }

    public String getFilterFromDate() {
        return filterFromDate;
    }

    public String getFilterToDate() {
        return filterToDate;
    }

    public int getFilterUpgradeEligibility() {
        return filterUpgradeEligibility;
    }

    public int getFilterDaysIndex() {
        return filterDaysIndex;
    }

    public String getHistorySortTypeTemp() {
        return historySortTypeTemp;
    }

    public String getHistorySortOrderTemp() {
        return historySortOrderTemp;
    }

    public String getFilterAccountInputTemp() {
        return filterAccountInputTemp;
    }

    public String getFilterUserNameTemp() {
        return filterUserNameTemp;
    }

    public String getFilterSubmittedByTemp() {
        return filterSubmittedByTemp;
    }

    public String getFilterFromDateTemp() {
        return filterFromDateTemp;
    }

    public String getFilterToDateTemp() {
        return filterToDateTemp;
    }

    public int getFilterUpgradeEligibilityTemp() {
        return filterUpgradeEligibilityTemp;
    }

    public int getFilterDaysIndexTemp() {
        return filterDaysIndexTemp;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public void setHistoryFilterSortType(String historyFilterSortType) {
        this.historyFilterSortType = historyFilterSortType;
    }

    public void setHistoryFilterSortOrder(String historyFilterSortOrder) {
        this.historyFilterSortOrder = historyFilterSortOrder;
    }

    public void setFilterAccountInput(String filterAccountInput) {
        this.filterAccountInput = filterAccountInput;
    }

    public void setFilterUserName(String filterUserName) {
        this.filterUserName = filterUserName;
    }

    public void setFilterSubmittedBy(String filterSubmittedBy) {
        this.filterSubmittedBy = filterSubmittedBy;
    }

    public void setFilterFromDate(String filterFromDate) {
        this.filterFromDate = filterFromDate;
    }

    public void setFilterToDate(String filterToDate) {
        this.filterToDate = filterToDate;
    }

    public void setFilterUpgradeEligibility(int filterUpgradeEligibility) {
        this.filterUpgradeEligibility = filterUpgradeEligibility;
    }

    public void setFilterDaysIndex(int filterDaysIndex) {
        this.filterDaysIndex = filterDaysIndex;
    }

    public void setHistorySortTypeTemp(String historySortTypeTemp) {
        this.historySortTypeTemp = historySortTypeTemp;
    }

    public void setHistorySortOrderTemp(String historySortOrderTemp) {
        this.historySortOrderTemp = historySortOrderTemp;
    }

    public void setFilterAccountInputTemp(String filterAccountInputTemp) {
        this.filterAccountInputTemp = filterAccountInputTemp;
    }

    public void setFilterUserNameTemp(String filterUserNameTemp) {
        this.filterUserNameTemp = filterUserNameTemp;
    }

    public void setFilterSubmittedByTemp(String filterSubmittedByTemp) {
        this.filterSubmittedByTemp = filterSubmittedByTemp;
    }

    public void setFilterFromDateTemp(String filterFromDateTemp) {
        this.filterFromDateTemp = filterFromDateTemp;
    }

    public void setFilterToDateTemp(String filterToDateTemp) {
        this.filterToDateTemp = filterToDateTemp;
    }

    public void setFilterUpgradeEligibilityTemp(int filterUpgradeEligibilityTemp) {
        this.filterUpgradeEligibilityTemp = filterUpgradeEligibilityTemp;
    }

    public void setFilterDaysIndexTemp(int filterDaysIndexTemp) {
        this.filterDaysIndexTemp = filterDaysIndexTemp;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of writes is the wire format: super first, then seven plain strings, two plain
     * ints, seven Temp strings, two Temp ints, and finally year, month and day. A new field must
     * go in at the same position here and in the Parcel constructor. Otherwise every later read
     * shifts; for example, the read of filterUpgradeEligibility would consume bytes written for a
     * string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part comes first because the Parcel constructor calls super(in) before reading
        // its own fields.
        super.writeToParcel(dest, flags);

        dest.writeString(this.historyFilterSortType);
        dest.writeString(this.historyFilterSortOrder);
        dest.writeString(this.filterAccountInput);
        dest.writeString(this.filterUserName);
        dest.writeString(this.filterSubmittedBy);
        dest.writeString(this.filterFromDate);
        dest.writeString(this.filterToDate);
        dest.writeInt(this.filterUpgradeEligibility);
        dest.writeInt(this.filterDaysIndex);

        dest.writeString(this.historySortTypeTemp);
        dest.writeString(this.historySortOrderTemp);
        dest.writeString(this.filterAccountInputTemp);
        dest.writeString(this.filterUserNameTemp);
        dest.writeString(this.filterSubmittedByTemp);
        dest.writeString(this.filterFromDateTemp);
        dest.writeString(this.filterToDateTemp);
        dest.writeInt(this.filterUpgradeEligibilityTemp);
        dest.writeInt(this.filterDaysIndexTemp);
        dest.writeInt(this.year);
        dest.writeInt(this.month);
        dest.writeInt(this.day);
    }

    /**
     * Keeps the field defaults above, giving an unfiltered model with empty strings and zeros.
     */
    public TransactionHistoryFilterModel() {
    }

    /**
     * Reads the 21 values in exactly the order writeToParcel wrote them; a null string written
     * there comes back as null, not as the empty-string default.
     */
    protected TransactionHistoryFilterModel(Parcel in) {
        super(in);
        this.historyFilterSortType = in.readString();
        this.historyFilterSortOrder = in.readString();
        this.filterAccountInput = in.readString();
        this.filterUserName = in.readString();
        this.filterSubmittedBy = in.readString();
        this.filterFromDate = in.readString();
        this.filterToDate = in.readString();
        this.filterUpgradeEligibility = in.readInt();
        this.filterDaysIndex = in.readInt();

        this.historySortTypeTemp = in.readString();
        this.historySortOrderTemp = in.readString();
        this.filterAccountInputTemp = in.readString();
        this.filterUserNameTemp = in.readString();
        this.filterSubmittedByTemp = in.readString();
        this.filterFromDateTemp = in.readString();
        this.filterToDateTemp = in.readString();
        this.filterUpgradeEligibilityTemp = in.readInt();
        this.filterDaysIndexTemp = in.readInt();
        this.year = in.readInt();
        this.month = in.readInt();
        this.day = in.readInt();
    }

    /**
     * Android finds this static field named CREATOR to rebuild the model from a Parcel;
     * createFromParcel delegates to the protected constructor, so the read order is defined in one
     * place.
     */
    public static final Parcelable.Creator<TransactionHistoryFilterModel> CREATOR = new Parcelable.Creator<TransactionHistoryFilterModel>() {
        @Override
        public TransactionHistoryFilterModel createFromParcel(Parcel source) {
            return new TransactionHistoryFilterModel(source);
        }

        @Override
        public TransactionHistoryFilterModel[] newArray(int size) {
            return new TransactionHistoryFilterModel[size];
        }
    };
}
