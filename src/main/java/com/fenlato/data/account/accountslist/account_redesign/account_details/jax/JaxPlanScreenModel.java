/*
 * Carries what the plan screen shows: a header image, a description, plan and account ids, a list
 * of ChargeItem breakup charges with a total and a tax label, titles, an icon id, and a know-more
 * action with its data. buildScreenSwitcherEvent gives this model to
 * FragmentJaxPlanScreen.newInstance. The class keeps its own transType field and overrides the
 * base getter and setter to use it. Its fields are parcelled after ScreenBaseModel's state in a
 * fixed order that the Parcel constructor mirrors.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.jax;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.plan.PlanIncludesExtra;
import com.fenlato.ui.account.account_redesign.account_details.jax.FragmentJaxPlanScreen;

import app.event.ScreenSwitcherEvent;

import billresponse.ChargeItem;

import java.util.ArrayList;
import java.util.List;

public class JaxPlanScreenModel extends ScreenBaseModel {
    private String headerImageResource;
    private String description;
    private String planId;
    private String acNum;
    /**
     * Starts empty rather than null, so getBreakupCharges is non-null until setBreakupCharges is
     * given null.
     */
    private List<ChargeItem> breakupCharges = new ArrayList<>();
    private Action knowMoreAction;
    private PlanIncludesExtra knowMoreData;
    private String total;
    private String subHeading;
    /**
     * getTransType and setTransType below are overridden to use only this field. It is also
     * parcelled here, separately from whatever super.writeToParcel writes.
     */
    private String transType;
    private String taxLbl;
    private String uiTitle;
    private String uiSubTitle;
    private String actionBarTitle;
    private String iconId;




    public JaxPlanScreenModel() {
    }
    @Override
    public String getTransType() {
        return transType;
    }

    public String getHeaderImageResource() {
        return headerImageResource;
    }

    public String getDescription() {
        return description;
    }

    public String getPlanId() {
        return planId;
    }

    public String getAcNum() {
        return acNum;
    }

    public List<ChargeItem> getBreakupCharges() {
        return breakupCharges;
    }

    public Action getKnowMoreAction() {
        return knowMoreAction;
    }

    public PlanIncludesExtra getKnowMoreData() {
        return knowMoreData;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public String getTotal() {
        return total;
    }

    public String getTaxLbl() {
        return taxLbl;
    }

    public String getUiTitle() {
        return uiTitle;
    }

    public String getUiSubTitle() {
        return uiSubTitle;
    }

    public String getActionBarTitle() {
        return actionBarTitle;
    }

    public String getIconId() {
        return iconId;
    }

    public void setHeaderImageResource(String headerImageResource) {
        this.headerImageResource = headerImageResource;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setAcNum(String acNum) {
        this.acNum = acNum;
    }

    public void setBreakupCharges(List<ChargeItem> breakupCharges) {
        this.breakupCharges = breakupCharges;
    }

    public void setKnowMoreAction(Action knowMoreAction) {
        this.knowMoreAction = knowMoreAction;
    }

    public void setKnowMoreData(PlanIncludesExtra knowMoreData) {
        this.knowMoreData = knowMoreData;
    }

    public void setSubHeading(String subHeading) {
        this.subHeading = subHeading;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTaxLbl(String taxLbl) {
        this.taxLbl = taxLbl;
    }

    public void setUiTitle(String uiTitle) {
        this.uiTitle = uiTitle;
    }

    public void setUiSubTitle(String uiSubTitle) {
        this.uiSubTitle = uiSubTitle;
    }

    public void setActionBarTitle(String actionBarTitle) {
        this.actionBarTitle = actionBarTitle;
    }

    @Override
    public void setTransType(String transType) {
        this.transType = transType;
    }
    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The fragment is created from this model, and the same object is passed as the event's
        // second argument.
        return new ScreenSwitcherEvent(FragmentJaxPlanScreen.newInstance(this), this, false);
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base state goes first, then each field in the order below. The Parcel constructor reads
        // them back in exactly this order, so adding or moving a field means changing both places
        // at the same position.
        super.writeToParcel(dest, flags);
        dest.writeString(this.headerImageResource);
        dest.writeString(this.description);
        dest.writeString(this.planId);
        dest.writeString(this.acNum);
        // writeList writes each charge with writeValue, so on the reading side readList needs
        // ChargeItem's class loader to rebuild them.
        dest.writeList(this.breakupCharges);
        // writeParcelable records a null marker for a missing action or know-more data, and
        // readParcelable returns null for it.
        dest.writeParcelable(this.knowMoreAction, flags);
        dest.writeParcelable(this.knowMoreData, flags);
        // The total is kept as text, so no number formatting or arithmetic happens in this model.
        dest.writeString(this.total);
        dest.writeString(this.subHeading);
        dest.writeString(this.transType);
        dest.writeString(this.taxLbl);
        dest.writeString(this.uiTitle);
        dest.writeString(this.uiSubTitle);
        dest.writeString(this.actionBarTitle);
        dest.writeString(this.iconId);
    }

    protected JaxPlanScreenModel(Parcel in) {
        super(in);
        this.headerImageResource = in.readString();
        this.description = in.readString();
        this.planId = in.readString();
        this.acNum = in.readString();
        // A fresh list is needed because readList appends into the list it is given; a list
        // written as null reads back here as an empty list.
        this.breakupCharges = new ArrayList<ChargeItem>();
        in.readList(this.breakupCharges, ChargeItem.class.getClassLoader());
        this.knowMoreAction = in.readParcelable(Action.class.getClassLoader());
        this.knowMoreData = in.readParcelable(PlanIncludesExtra.class.getClassLoader());
        this.total = in.readString();
        this.subHeading = in.readString();
        // Restores this class's own transType field after super(in) has read the base state.
        this.transType = in.readString();
        this.taxLbl = in.readString();
        this.uiTitle = in.readString();
        this.uiSubTitle = in.readString();
        this.actionBarTitle = in.readString();
        this.iconId = in.readString();
    }

    public static final Parcelable.Creator<JaxPlanScreenModel> CREATOR = new Parcelable.Creator<JaxPlanScreenModel>() {
        @Override
        public JaxPlanScreenModel createFromParcel(Parcel source) {
            return new JaxPlanScreenModel(source);
        }

        @Override
        public JaxPlanScreenModel[] newArray(int size) {
            return new JaxPlanScreenModel[size];
        }
    };
}
