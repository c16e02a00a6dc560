/*
 * Holds the data for the change-plan screen and moves it between Android components as a
 * Parcelable. It carries a list of plan rows plus line, account, terms, link, know-more and
 * current-plan values. Callers fill it through the setters and addToItemsList.
 * buildScreenSwitcherEvent then wraps a ChangePlanScreenFragment built from this instance in a
 * ScreenSwitcherEvent.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan.ChangePlanScreenFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class ChangePlanScreenModel extends ScreenBaseModel {

    //Mandatory field for mandatory method
    public static final Creator<ChangePlanScreenModel> CREATOR = new Creator<ChangePlanScreenModel>() {
        @Override
        public ChangePlanScreenModel createFromParcel(Parcel in) {
            return new ChangePlanScreenModel(in);
        }

        @Override
        public ChangePlanScreenModel[] newArray(int size) {
            return new ChangePlanScreenModel[size];
        }
    };
    /**
     * Starts as an empty ArrayList so addToItemsList works without a prior setList. After
     * setList(null), or a parcel that stored a null list, the field is null and addToItemsList
     * throws NullPointerException.
     */
    private List<ChangePlanScreenRowItem> list = new ArrayList<>();
    private String mtn;
    private String accountNo;
    private String termsAndConditionTxt;
    private String pageLink;
    private KnowMoreModel knowMoreScreen;
    private String currentPlanMonthlyCharge;
    private String currentPlanId;
    private String priceLbl;
    private String currentFlowType;
    
    public ChangePlanScreenModel(String heading) {
        super(heading);
    }

    protected ChangePlanScreenModel(Parcel in) {
        // super(in) must run first because writeToParcel writes the base fields before this
        // class's own. The reads below follow writeToParcel exactly: the list is read fourth,
        // after termsAndConditionTxt, even though it is declared first.
        super(in);
        mtn = in.readString();
        accountNo = in.readString();
        termsAndConditionTxt = in.readString();
        list = in.createTypedArrayList(ChangePlanScreenRowItem.CREATOR);
        pageLink = in.readString();
        // The KnowMoreModel class loader lets the Parcel find that type's CREATOR; a null written
        // by writeParcelable reads back as null.
        knowMoreScreen = in.readParcelable(KnowMoreModel.class.getClassLoader());
        currentPlanMonthlyCharge = in.readString();
        currentPlanId = in.readString();
        priceLbl = in.readString();
        currentFlowType = in.readString();
    }

    public List<ChangePlanScreenRowItem> getList() {
        return list;
    }

    public void setList(List<ChangePlanScreenRowItem> list) {
        this.list = list;
    }

    /**
     * Appends to the current list object in place, so a caller that earlier got it from getList
     * sees the new row.
     */
    public void addToItemsList(ChangePlanScreenRowItem searchModel) {
        list.add(searchModel);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Passes this model both to ChangePlanScreenFragment.newInstance and as the event's second
        // argument.
        return new ScreenSwitcherEvent(ChangePlanScreenFragment.newInstance(this), this, false);
    }

    public String getMtn() {
        return mtn;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getTermsAndConditionTxt() {
        return termsAndConditionTxt;
    }

    public void setTermsAndConditionTxt(String termsAndConditionTxt) {
        this.termsAndConditionTxt = termsAndConditionTxt;
    }

    public String getPageLink() {
        return pageLink;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public KnowMoreModel getKnowMoreScreen() {
        return knowMoreScreen;
    }

    public void setKnowMoreScreen(KnowMoreModel knowMoreScreen) {
        this.knowMoreScreen = knowMoreScreen;
    }

    public String getCurrentPlanMonthlyCharge() {
        return currentPlanMonthlyCharge;
    }

    public void setCurrentPlanMonthlyCharge(String currentPlanMonthlyCharge) {
        this.currentPlanMonthlyCharge = currentPlanMonthlyCharge;
    }

    public String getCurrentPlanId() {
        return currentPlanId;
    }

    public void setCurrentPlanId(String currentPlanId) {
        this.currentPlanId = currentPlanId;
    }

    public String getPriceLbl() {
        return priceLbl;
    }

    public void setPriceLbl(String priceLbl) {
        this.priceLbl = priceLbl;
    }

    public String getCurrentFlowType() {
        return currentFlowType;
    }

    public void setCurrentFlowType(String currentFlowType) {
        this.currentFlowType = currentFlowType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here is the order the parcel constructor reads in; reordering or adding
        // a field on only one side shifts values into the wrong fields.
        super.writeToParcel(parcel, i);
        parcel.writeString(mtn);
        parcel.writeString(accountNo);
        parcel.writeString(termsAndConditionTxt);
        // writeTypedList writes the size and then each row through
        // ChangePlanScreenRowItem.writeToParcel; a null list is written as size -1 and reads back
        // as null.
        parcel.writeTypedList(list);
        parcel.writeString(pageLink);
        parcel.writeParcelable(knowMoreScreen, i);
        parcel.writeString(currentPlanMonthlyCharge);
        parcel.writeString(currentPlanId);
        parcel.writeString(priceLbl);
        parcel.writeString(currentFlowType);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
