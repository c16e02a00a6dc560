/*
 * Holds the data for one allowance screen and carries it between Android components through a
 * Parcel: an account number, a plan category id, a transaction type, a page link, an optional
 * action and an ordered list of row items. A builder fills the model through the setters and
 * addToItemsList. buildScreenSwitcherEvent then passes the finished model to the fragment factory,
 * and the fragment reads it back through the getters. writeToParcel and the Parcel constructor
 * must handle the six fields in the same order, after the base class's own fields.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan.CPCAllowanceScreenFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class CPCAllowanceScreenModel extends ScreenBaseModel {
    private String accountNo;
    private String planCategoryId;
    private String transType;
    private String pageLink;
    private Action seeAllLinesTxtAction;
    /**
     * Starts as an empty list, so addToItemsList works without a prior setList. getList returns
     * this same list rather than a copy, so changes made through it alter the model and what gets
     * parcelled.
     */
    private List<CPCAllowanceScreenRowItem> list = new ArrayList<>();

    public CPCAllowanceScreenModel(String screenName) {
        super(screenName);
    }

    public void addToItemsList(CPCAllowanceScreenRowItem listItem) {
        this.list.add(listItem);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(CPCAllowanceScreenFragment.newInstance(this), this, false);
    }

    public String getAccountNo() {
        return accountNo;
    }

    public List<CPCAllowanceScreenRowItem> getList() {
        return list;
    }

    public String getPageLink() {
        return pageLink;
    }

    public String getPlanCategoryId() {
        return planCategoryId;
    }

    public Action getSeeAllLinesTxtAction() {
        return seeAllLinesTxtAction;
    }

    @Override
    public String getTransType() {
        return transType;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    /**
     * Replaces the list reference instead of copying it. After setList(null), addToItemsList
     * throws NullPointerException.
     */
    public void setList(List<CPCAllowanceScreenRowItem> list) {
        this.list = list;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public void setPlanCategoryId(String planCategoryId) {
        this.planCategoryId = planCategoryId;
    }

    public void setSeeAllLinesTxtAction(Action seeAllLinesTxtAction) {
        this.seeAllLinesTxtAction = seeAllLinesTxtAction;
    }

    @Override
    public void setTransType(String transType) {
        this.transType = transType;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields are written first because the Parcel constructor calls super(in) before
        // it reads anything declared here. The six fields follow in the exact order the
        // constructor reads them back.
        super.writeToParcel(dest, flags);
        dest.writeString(this.accountNo);
        dest.writeString(this.planCategoryId);
        dest.writeString(this.transType);
        dest.writeString(this.pageLink);
        // writeParcelable records the object's class along with its data and accepts null, so a
        // missing action round-trips as null.
        dest.writeParcelable(this.seeAllLinesTxtAction, flags);
        dest.writeTypedList(this.list);
    }

    protected CPCAllowanceScreenModel(Parcel in) {
        super(in);
        this.accountNo = in.readString();
        this.planCategoryId = in.readString();
        this.transType = in.readString();
        this.pageLink = in.readString();
        this.seeAllLinesTxtAction = in.readParcelable(Action.class.getClassLoader());
        // A list that was written as null comes back as null, not as an empty list.
        this.list = in.createTypedArrayList(CPCAllowanceScreenRowItem.CREATOR);
    }

    /**
     * Android finds this public static field by its name, CREATOR, when it rebuilds the model from
     * a Parcel. createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<CPCAllowanceScreenModel> CREATOR = new Parcelable.Creator<CPCAllowanceScreenModel>() {
        @Override
        public CPCAllowanceScreenModel createFromParcel(Parcel source) {
            return new CPCAllowanceScreenModel(source);
        }

        @Override
        public CPCAllowanceScreenModel[] newArray(int size) {
            return new CPCAllowanceScreenModel[size];
        }
    };
}
