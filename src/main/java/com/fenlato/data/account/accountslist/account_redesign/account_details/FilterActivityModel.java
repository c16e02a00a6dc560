/*
 * Holds sort and filter settings as plain state with no logic of its own. The state is a first
 * group of eleven fields (sort type and order, three status flags, cost center, two int filters,
 * an account input, currentFragment and currentActivefilters), a Temp-suffixed copy of ten of
 * them, a clear-all flag, an unprefixed group of nine and a criteria string. Apart from the
 * constructors and the Parcel support, every method is a plain getter or setter, so any copying
 * between groups or counting of active filters happens in callers. writeToParcel and the Parcel
 * constructor move all thirty-two fields and stay in step only because both walk them in one fixed
 * order.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

public class FilterActivityModel extends ScreenBaseModel {

    /**
     * The first group starts with empty sort strings, the All status on and the other two off,
     * empty text inputs, and zero for both int filters, currentFragment and currentActivefilters.
     */
    private String accountFilterSortType = "";
    private String accountFilterSortOrder = "";
    /**
     * Status is kept as three separate booleans. No code here keeps them exclusive, so callers
     * must set them consistently.
     */
    private boolean filterStatusAll = true;
    private boolean filterStatusActive = false;
    private boolean filterStatusSuspended = false;
    private String filterCostCenter = "";
    private int filterUpgradeEligibility = 0;
    private int filterDaysIndes = 0;
    private String filterAccountinput = "";
    private int currentFragment = 0;
    private int currentActivefilters = 0;

    /**
     * The Temp group mirrors the first group except that it has no currentFragment counterpart.
     * Its defaults match the first group.
     */
    private String accountSortTypeTemp = "";
    private String accountSortOrderTemp = "";
    private String filterAccountinputTemp = "";
    private boolean filterStatusAllTemp = true;
    private boolean filterStatusActiveTemp = false;
    private boolean filterStatusSuspendedTemp = false;
    private String filterCostCenterTemp = "";
    private int filterUpgradeEligibilityTemp = 0;
    private int filterDaysIndesTemp = 0;
    private int currentActivefiltersTemp = 0;

    /**
     * This flag is written as one byte between the Temp group and the unprefixed group. Moving it
     * in one Parcel method but not the other misaligns everything read after it.
     */
    private boolean isClearAll = false;

    /**
     * Only this group has non-empty sort defaults, "MTN" for type and "asc" for order. The sort
     * strings of the other groups start empty. This group has no active-filter count.
     */
    private String accountSortType = "MTN";
    private String accountSortOrder = "asc";
    private String accountinput = "";
    private boolean statusAll = true;
    private boolean statusActive = false;
    private boolean statusSuspended = false;
    private String costCenterinput = "";
    private int upgradeEligibility = 0;
    private int daysIndes = 0;

    /**
     * Set and read by callers as given. Nothing here builds it from the other fields.
     */
    private String filterCriteriaString = "";


    /**
     * Accessors do no validation or copying. Any string, including null, and any int is stored
     * exactly as passed.
     */
    public String getAccountSortOrderTemp() {
        return accountSortOrderTemp;
    }

    public String getAccountFilterSortOrder() {
        return accountFilterSortOrder;
    }

    public void setAccountFilterSortOrder(String accountFilterSortOrder) {
        this.accountFilterSortOrder = accountFilterSortOrder;
    }

    public void setAccountSortOrderTemp(String accountSortOrderTemp) {
        this.accountSortOrderTemp = accountSortOrderTemp;
    }

    public String getAccountSortTypeTemp() {
        return accountSortTypeTemp;
    }

    public void setAccountSortTypeTemp(String accountSortTypeTemp) {
        this.accountSortTypeTemp = accountSortTypeTemp;
    }

    public String getFilterAccountinputTemp() {
        return filterAccountinputTemp;
    }

    public void setFilterAccountinputTemp(String filterAccountinputTemp) {
        this.filterAccountinputTemp = filterAccountinputTemp;
    }

    public boolean isFilterStatusAllTemp() {
        return filterStatusAllTemp;
    }

    public void setFilterStatusAllTemp(boolean filterStatusAllTemp) {
        this.filterStatusAllTemp = filterStatusAllTemp;
    }

    public boolean isFilterStatusActiveTemp() {
        return filterStatusActiveTemp;
    }

    public void setFilterStatusActiveTemp(boolean filterStatusActiveTemp) {
        this.filterStatusActiveTemp = filterStatusActiveTemp;
    }

    public boolean isFilterStatusSuspendedTemp() {
        return filterStatusSuspendedTemp;
    }

    public void setFilterStatusSuspendedTemp(boolean filterStatusSuspendedTemp) {
        this.filterStatusSuspendedTemp = filterStatusSuspendedTemp;
    }

    public String getFilterCostCenterTemp() {
        return filterCostCenterTemp;
    }

    public void setFilterCostCenterTemp(String filterCostCenterTemp) {
        this.filterCostCenterTemp = filterCostCenterTemp;
    }

    public int getFilterUpgradeEligibilityTemp() {
        return filterUpgradeEligibilityTemp;
    }

    public void setFilterUpgradeEligibilityTemp(int filterUpgradeEligibilityTemp) {
        this.filterUpgradeEligibilityTemp = filterUpgradeEligibilityTemp;
    }

    public int getFilterDaysIndesTemp() {
        return filterDaysIndesTemp;
    }

    public void setFilterDaysIndesTemp(int filterDaysIndesTemp) {
        this.filterDaysIndesTemp = filterDaysIndesTemp;
    }

    public int getCurrentActivefiltersTemp() {
        return currentActivefiltersTemp;
    }

    public void setCurrentActivefiltersTemp(int currentActivefiltersTemp) {
        this.currentActivefiltersTemp = currentActivefiltersTemp;
    }

    public String getFilterCriteriaString() {
        return filterCriteriaString;
    }

    public void setFilterCriteriaString(String filterCriteriaString) {
        this.filterCriteriaString = filterCriteriaString;
    }

    /**
     * Leaves every field at its declared default.
     */
    public FilterActivityModel() {
        super();
    }

    public String getAccountSortOrder() {
        return accountSortOrder;
    }

    public void setAccountSortOrder(String accountSortOrder) {
        this.accountSortOrder = accountSortOrder;
    }

    /**
     * Stores the flag only. Setting it to true resets none of the other fields in this class.
     */
    public boolean isClearAll() {
        return isClearAll;
    }

    public void setClearAll(boolean clearAll) {
        isClearAll = clearAll;
    }

    public String getAccountinput() {
        return accountinput;
    }

    public void setAccountinput(String accountinput) {
        this.accountinput = accountinput;
    }

    public boolean isStatusAll() {
        return statusAll;
    }

    public void setStatusAll(boolean statusAll) {
        this.statusAll = statusAll;
    }

    public boolean isStatusActive() {
        return statusActive;
    }

    public void setStatusActive(boolean statusActive) {
        this.statusActive = statusActive;
    }

    public boolean isStatusSuspended() {
        return statusSuspended;
    }

    public void setStatusSuspended(boolean statusSuspended) {
        this.statusSuspended = statusSuspended;
    }

    public String getCostCenterinput() {
        return costCenterinput;
    }

    public void setCostCenterinput(String costCenterinput) {
        this.costCenterinput = costCenterinput;
    }

    public int getUpgradeEligibility() {
        return upgradeEligibility;
    }

    public void setUpgradeEligibility(int upgradeEligibility) {
        this.upgradeEligibility = upgradeEligibility;
    }

    public int getDaysIndes() {
        return daysIndes;
    }

    public void setDaysIndes(int daysIndes) {
        this.daysIndes = daysIndes;
    }

    public String getAccountSortType() {
        return accountSortType;
    }

    public void setAccountSortType(String accountSortType) {
        this.accountSortType = accountSortType;
    }

    public String getFilterCostCenter() {
        return filterCostCenter;
    }

    public void setFilterCostCenter(String filterCostCenter) {
        this.filterCostCenter = filterCostCenter;
    }

    public String getFilterAccountinput() {
        return filterAccountinput;
    }

    public void setFilterAccountinput(String filterAccountinput) {
        this.filterAccountinput = filterAccountinput;
    }

    public int getCurrentFragment() {
        return currentFragment;
    }

    public void setCurrentFragment(int currentFragment) {
        this.currentFragment = currentFragment;
    }

    public String getAccountFilterSortType() {
        return accountFilterSortType;
    }

    public void setAccountFilterSortType(String accountFilterSortType) {
        this.accountFilterSortType = accountFilterSortType;
    }

    public boolean isFilterStatusAll() {
        return filterStatusAll;
    }

    public void setFilterStatusAll(boolean filterStatusAll) {
        this.filterStatusAll = filterStatusAll;
    }

    public boolean isFilterStatusActive() {
        return filterStatusActive;
    }

    public void setFilterStatusActive(boolean filterStatusActive) {
        this.filterStatusActive = filterStatusActive;
    }

    public boolean isFilterStatusSuspended() {
        return filterStatusSuspended;
    }

    public void setFilterStatusSuspended(boolean filterStatusSuspended) {
        this.filterStatusSuspended = filterStatusSuspended;
    }

    public int getFilterUpgradeEligibility() {
        return filterUpgradeEligibility;
    }

    public void setFilterUpgradeEligibility(int filterUpgradeEligibility) {
        this.filterUpgradeEligibility = filterUpgradeEligibility;
    }

    public int getFilterDaysIndes() {
        return filterDaysIndes;
    }

    public void setFilterDaysIndes(int filterDaysIndes) {
        this.filterDaysIndes = filterDaysIndes;
    }

    /**
     * Stored as given and never recomputed from the flags and inputs, so it can disagree with them
     * unless callers update it together with them.
     */
    public int getCurrentActivefilters() {
        return currentActivefilters;
    }

    public void setCurrentActivefilters(int currentActivefilters) {
        this.currentActivefilters = currentActivefilters;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the parcelled values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accountFilterSortType);
        dest.writeString(this.accountFilterSortOrder);
        // Booleans go out as a single byte, 1 for true and 0 for false. The constructor turns any
        // non-zero byte back into true.
        dest.writeByte((byte) (this.filterStatusAll ? 1 : 0));
        dest.writeByte((byte) (this.filterStatusActive ? 1 : 0));
        dest.writeByte((byte) (this.filterStatusSuspended ? 1 : 0));
        dest.writeString(this.filterCostCenter);
        dest.writeInt(this.filterUpgradeEligibility);
        dest.writeInt(this.filterDaysIndes);
        // A null string is written with a null marker and read back as null. A setter given null
        // therefore survives a round trip as null, not as the empty default.
        dest.writeString(this.filterAccountinput);
        dest.writeInt(this.currentFragment);
        dest.writeInt(this.currentActivefilters);

        // The Temp group uses its own order, which puts filterAccountinputTemp third, while its
        // first-group counterpart is ninth. The constructor reads it in that same third position.
        dest.writeString(this.accountSortTypeTemp);
        dest.writeString(this.accountSortOrderTemp);
        dest.writeString(this.filterAccountinputTemp);
        dest.writeByte((byte) (this.filterStatusAllTemp ? 1 : 0));
        dest.writeByte((byte) (this.filterStatusActiveTemp ? 1 : 0));
        dest.writeByte((byte) (this.filterStatusSuspendedTemp ? 1 : 0));
        dest.writeString(this.filterCostCenterTemp);
        dest.writeInt(this.filterUpgradeEligibilityTemp);
        dest.writeInt(this.filterDaysIndesTemp);
        dest.writeInt(this.currentActivefiltersTemp);

        dest.writeByte((byte) (this.isClearAll ? 1 : 0));

        // The unprefixed group and then the criteria string close the parcel. A new field must be
        // written and read at the same position in both methods, for example appended after
        // filterCriteriaString in each.
        dest.writeString(this.accountSortType);
        dest.writeString(this.accountSortOrder);
        dest.writeString(this.accountinput);
        dest.writeByte((byte) (this.statusAll ? 1 : 0));
        dest.writeByte((byte) (this.statusActive ? 1 : 0));
        dest.writeByte((byte) (this.statusSuspended ? 1 : 0));
        dest.writeString(this.costCenterinput);
        dest.writeInt(this.upgradeEligibility);
        dest.writeInt(this.daysIndes);
        dest.writeString(this.filterCriteriaString);
    }


    /**
     * createFromParcel always builds a fresh instance through the Parcel constructor. newArray
     * returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<FilterActivityModel> CREATOR = new Parcelable.Creator<FilterActivityModel>() {
        @Override
        public FilterActivityModel createFromParcel(Parcel source) {
            return new FilterActivityModel(source);
        }

        @Override
        public FilterActivityModel[] newArray(int size) {
            return new FilterActivityModel[size];
        }
    };

    /**
     * Reads back in exactly the write order: eleven first-group values, ten Temp values, the
     * clear-all byte, nine unprefixed values and the criteria string.
     */
    protected FilterActivityModel(Parcel in) {
        this.accountFilterSortType = in.readString();
        this.accountFilterSortOrder = in.readString();
        // readByte() != 0 maps 1 to true and 0 to false, and would also treat any other non-zero
        // byte as true.
        this.filterStatusAll = in.readByte() != 0;
        this.filterStatusActive = in.readByte() != 0;
        this.filterStatusSuspended = in.readByte() != 0;
        this.filterCostCenter = in.readString();
        this.filterUpgradeEligibility = in.readInt();
        this.filterDaysIndes = in.readInt();
        this.filterAccountinput = in.readString();
        this.currentFragment = in.readInt();
        this.currentActivefilters = in.readInt();

        this.accountSortTypeTemp = in.readString();
        this.accountSortOrderTemp = in.readString();
        this.filterAccountinputTemp = in.readString();
        this.filterStatusAllTemp = in.readByte() != 0;
        this.filterStatusActiveTemp = in.readByte() != 0;
        this.filterStatusSuspendedTemp = in.readByte() != 0;
        this.filterCostCenterTemp = in.readString();
        this.filterUpgradeEligibilityTemp = in.readInt();
        this.filterDaysIndesTemp = in.readInt();
        this.currentActivefiltersTemp = in.readInt();

        this.isClearAll = in.readByte() != 0;

        // The "MTN" and "asc" defaults are overwritten here by whatever was written, including
        // null.
        this.accountSortType = in.readString();
        this.accountSortOrder = in.readString();
        this.accountinput = in.readString();
        this.statusAll = in.readByte() != 0;
        this.statusActive = in.readByte() != 0;
        this.statusSuspended = in.readByte() != 0;
        this.costCenterinput = in.readString();
        this.upgradeEligibility = in.readInt();
        this.daysIndes = in.readInt();
        this.filterCriteriaString = in.readString();
    }
}
