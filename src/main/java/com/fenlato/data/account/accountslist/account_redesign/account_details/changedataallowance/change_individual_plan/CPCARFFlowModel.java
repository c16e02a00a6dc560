/*
 * Carries five string fields for a plan change flow, filled through setters after the no-argument
 * constructor. buildScreenSwitcherEvent creates a CIPAllowanceScreenFragment from this model,
 * which is the same fragment type that CIPAllowanceScreenModel opens. As a Parcelable it writes
 * the ScreenBaseModel data first and then its five strings in one fixed order, and the Parcel
 * constructor reads them back in that same order.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_individual_plan;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_individual_plan.CIPAllowanceScreenFragment;

import app.event.ScreenSwitcherEvent;

public class CPCARFFlowModel extends ScreenBaseModel {

    private String pageLink;
    private String accountNo;
    private String mtn;
    private String selectedPlanId;
    private String oldPlanId;

    /**
     * Opens the same CIPAllowanceScreenFragment type as CIPAllowanceScreenModel but passes this
     * model, and a new fragment is made on every call.
     */
    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(CIPAllowanceScreenFragment.newInstance(this), this, false);
    }

    /**
     * Unlike the other screen models here, no id is passed to the base class, and all five fields
     * stay null until they are set.
     */
    public CPCARFFlowModel() {
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getMtn() {
        return mtn;
    }

    public String getOldPlanId() {
        return oldPlanId;
    }

    public String getPageLink() {
        return pageLink;
    }

    public String getSelectedPlanId() {
        return selectedPlanId;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public void setOldPlanId(String oldPlanId) {
        this.oldPlanId = oldPlanId;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public void setSelectedPlanId(String selectedPlanId) {
        this.selectedPlanId = selectedPlanId;
    }

    /**
     * Writes the five strings after the base-class data, in the order the Parcel constructor reads
     * them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.pageLink);
        dest.writeString(this.accountNo);
        dest.writeString(this.mtn);
        dest.writeString(this.selectedPlanId);
        dest.writeString(this.oldPlanId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any reordering must be made here and in writeToParcel together. Otherwise oldPlanId and the
     * other strings would pick up each other's values.
     */
    protected CPCARFFlowModel(Parcel in) {
        super(in);
        this.pageLink = in.readString();
        this.accountNo = in.readString();
        this.mtn = in.readString();
        this.selectedPlanId = in.readString();
        this.oldPlanId = in.readString();
    }

    /**
     * Found by name during unparceling, so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<CPCARFFlowModel> CREATOR = new Parcelable.Creator<CPCARFFlowModel>() {
        @Override
        public CPCARFFlowModel createFromParcel(Parcel source) {
            return new CPCARFFlowModel(source);
        }

        @Override
        public CPCARFFlowModel[] newArray(int size) {
            return new CPCARFFlowModel[size];
        }
    };
}
