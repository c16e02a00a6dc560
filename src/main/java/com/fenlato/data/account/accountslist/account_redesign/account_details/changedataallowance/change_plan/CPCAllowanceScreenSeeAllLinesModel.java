/*
 * Carries the data for a screen that lists the lines on an account: the account number, a
 * pagination action and the ordered line rows. Builders fill it through the setters and
 * addToItemsList, and it is sent between components through a Parcel. buildScreenSwitcherEvent
 * passes this model to the fragment factory for the see-all-lines screen. Its parcel layout puts
 * the list before the pagination action, so writeToParcel and the Parcel constructor must keep
 * that order after the base class fields.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan.CPCAllowanceSeeAllLinesScreenFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class CPCAllowanceScreenSeeAllLinesModel extends ScreenBaseModel {
    private String accountNo;
    /**
     * May stay null, because it is parcelled with writeParcelable, which accepts null.
     */
    private Action pagination;
    /**
     * Starts empty so rows can be appended at once. getList hands out this live list, not a copy.
     */
    private List<CPCAllowanceScreenSeeAllLinesRowItem> list = new ArrayList<>();

    public CPCAllowanceScreenSeeAllLinesModel(String screenName) {
        super(screenName);
    }

    public void addToItemsList(CPCAllowanceScreenSeeAllLinesRowItem listItem) {
        this.list.add(listItem);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(CPCAllowanceSeeAllLinesScreenFragment.newInstance(this), this, false);
    }

    public String getAccountNo() {
        return accountNo;
    }

    public List<CPCAllowanceScreenSeeAllLinesRowItem> getList() {
        return list;
    }

    public Action getPagination() {
        return this.pagination;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    /**
     * Swaps in the given list by reference. Passing null makes a later addToItemsList throw
     * NullPointerException.
     */
    public void setList(List<CPCAllowanceScreenSeeAllLinesRowItem> list) {
        this.list = list;
    }

    public void setPagination(Action pagination) {
        this.pagination = pagination;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.accountNo);
        // The list is written before the pagination action, matching the read order in the Parcel
        // constructor. If only one side were swapped, the typed-list read would consume the
        // action's bytes.
        dest.writeTypedList(this.list);
        dest.writeParcelable(this.pagination, flags);
    }

    protected CPCAllowanceScreenSeeAllLinesModel(Parcel in) {
        super(in);
        this.accountNo = in.readString();
        this.list = in.createTypedArrayList(CPCAllowanceScreenSeeAllLinesRowItem.CREATOR);
        // Uses Action's class loader to load the class name that writeParcelable stored with the
        // object.
        this.pagination = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Parcelable.Creator<CPCAllowanceScreenSeeAllLinesModel> CREATOR = new Parcelable.Creator<CPCAllowanceScreenSeeAllLinesModel>() {
        @Override
        public CPCAllowanceScreenSeeAllLinesModel createFromParcel(Parcel source) {
            return new CPCAllowanceScreenSeeAllLinesModel(source);
        }

        @Override
        public CPCAllowanceScreenSeeAllLinesModel[] newArray(int size) {
            return new CPCAllowanceScreenSeeAllLinesModel[size];
        }
    };
}
