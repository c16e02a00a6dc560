/*
 * Holds one plan row for the change-plan list, with plan id, name and selection flag all as
 * strings, and passes it between components as a Parcelable. ChangePlanScreenModel writes and
 * rebuilds lists of these rows through CREATOR.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan;

import android.os.Parcel;
import android.os.Parcelable;

public class ChangePlanScreenRowItem implements Parcelable {

    //Mandatory field for mandatory method
    public static final Creator<ChangePlanScreenRowItem> CREATOR = new Creator<ChangePlanScreenRowItem>() {
        @Override
        public ChangePlanScreenRowItem createFromParcel(Parcel in) {
            return new ChangePlanScreenRowItem(in);
        }

        @Override
        public ChangePlanScreenRowItem[] newArray(int size) {
            return new ChangePlanScreenRowItem[size];
        }
    };
    private String planId;
    private String planName;
    /**
     * The selection flag stays as whatever string was set; nothing here parses or checks it, so
     * null or any text is accepted.
     */
    private String isSelected;

    public ChangePlanScreenRowItem() {
    }

    protected ChangePlanScreenRowItem(Parcel in) {
        // Reads planId, planName and isSelected in the order writeToParcel writes them; changing
        // only one side mixes up the three values.
        planId = in.readString();
        planName = in.readString();
        isSelected = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(planId);
        parcel.writeString(planName);
        parcel.writeString(isSelected);
    }

    public String getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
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
}
