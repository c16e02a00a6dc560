/*
 * Carries the plans a user can choose between for a data-allowance change, plus the account
 * number, chosen plan id, transaction type and a page link, and turns itself into a screen event
 * for the explore-sizes fragment. Plans are added one at a time through addToAvalilablePlans or
 * replaced all at once by the setter. The model is parceled with the base data first and then its
 * own fields in a fixed order.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.CDAExploreSizesScreenRebrandingFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

import app.plan.Plan;

public class CDAExploreSizesScreenModel extends ScreenBaseModel {
    private List<Plan> availablePlans;
    private String accountNo;
    private String selectedPlanId;
    private String transType;
    private String pageLink;

    public CDAExploreSizesScreenModel(String modelName) {
        super(modelName);
        // Starts with an empty list so addToAvalilablePlans can be called right away; after
        // setAvailablePlans(null) the next add would throw a NullPointerException.
        this.availablePlans = new ArrayList<>();
    }

    public List<Plan> getAvailablePlans() {
        return availablePlans;
    }

    public void setAvailablePlans(List<Plan> availablePlans) {
        this.availablePlans = availablePlans;
    }

    public void addToAvalilablePlans(Plan plan) {
        this.availablePlans.add(plan);
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getSelectedPlanId() {
        return selectedPlanId;
    }

    public void setSelectedPlanId(String selectedPlanId) {
        this.selectedPlanId = selectedPlanId;
    }

    /**
     * Overrides the base accessors so the value lives in this class's own field, which
     * writeToParcel writes and the Parcel constructor restores.
     */
    @Override
    public String getTransType() {
        return transType;
    }

    @Override
    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getPageLink() {
        return pageLink;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(CDAExploreSizesScreenRebrandingFragment.newInstance(this), this, false);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes each Plan without its class name, so the list must be read back
        // with Plan.CREATOR as the constructor does; a null list round-trips as null.
        dest.writeTypedList(this.availablePlans);
        dest.writeString(this.accountNo);
        dest.writeString(this.selectedPlanId);
        dest.writeString(this.transType);
        dest.writeString(this.pageLink);
    }

    /**
     * Reads the plans first, then the four strings, mirroring the write order exactly.
     */
    protected CDAExploreSizesScreenModel(Parcel in) {
        super(in);
        this.availablePlans = in.createTypedArrayList(Plan.CREATOR);
        this.accountNo = in.readString();
        this.selectedPlanId = in.readString();
        this.transType = in.readString();
        this.pageLink = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CDAExploreSizesScreenModel> CREATOR = new Parcelable.Creator<CDAExploreSizesScreenModel>() {
        @Override
        public CDAExploreSizesScreenModel createFromParcel(Parcel source) {
            return new CDAExploreSizesScreenModel(source);
        }

        @Override
        public CDAExploreSizesScreenModel[] newArray(int size) {
            return new CDAExploreSizesScreenModel[size];
        }
    };
}
