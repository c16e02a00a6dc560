/*
 * Carries the review screen's data: an icon id, a list of key/value charges, an account number,
 * plan text, an action and a JaxTermsAndConditionModel. It can be built empty or with a transType
 * passed to ScreenBaseModel, then filled through setters. buildScreenSwitcherEvent hands it to
 * JaxReviewScreenFragment.newInstance. Its fields are parcelled after the base state in a fixed
 * order that the Parcel constructor mirrors.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.jax;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.account.account_redesign.account_details.jax.JaxReviewScreenFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

import app.plan3.KeyValueParcel;

public class JaxReviewScreenModel extends ScreenBaseModel {
    private String iconId;
    /**
     * Has no initial value, so getChargeList returns null on a freshly built model. After a round
     * trip through a Parcel it is always a list, empty if null was written.
     */
    private List<KeyValueParcel> chargeList;
    private String accountNo;
    private String planTxt;
    private Action action;
    private JaxTermsAndConditionModel jaxTermsAndConditionModel;

    public JaxReviewScreenModel() {
    }

    public String getAccountNo() {
        return accountNo;
    }

    public Action getAction() {
        return action;
    }

    public List<KeyValueParcel> getChargeList() {
        return chargeList;
    }

    public String getIconId() {
        return iconId;
    }

    public JaxTermsAndConditionModel getJaxTermsAndConditionModel() {
        return jaxTermsAndConditionModel;
    }

    public String getPlanTxt() {
        return planTxt;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setChargeList(List<KeyValueParcel> chargeList) {
        this.chargeList = chargeList;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public void setJaxTermsAndConditionModel(JaxTermsAndConditionModel jaxTermsAndConditionModel) {
        this.jaxTermsAndConditionModel = jaxTermsAndConditionModel;
    }

    public void setPlanTxt(String planTxt) {
        this.planTxt = planTxt;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(JaxReviewScreenFragment.newInstance(this), this, false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.iconId);
        // writeList writes each KeyValueParcel with writeValue, unlike the effective-dates model,
        // which uses writeTypedList for the same type. The reading side must therefore use
        // readList with a class loader, as below.
        dest.writeList(this.chargeList);
        dest.writeString(this.accountNo);
        dest.writeString(this.planTxt);
        dest.writeParcelable(this.action, flags);
        // A null action or terms model is written as a null marker and reads back as null.
        dest.writeParcelable(this.jaxTermsAndConditionModel, flags);
    }

    /**
     * Passes transType to ScreenBaseModel; the no-argument constructor leaves the base state to
     * ScreenBaseModel's own default.
     */
    public JaxReviewScreenModel(String transType) {
        super(transType);
    }

    protected JaxReviewScreenModel(Parcel in) {
        super(in);
        this.iconId = in.readString();
        // readList appends into the list it is given, so a new list is created first.
        this.chargeList = new ArrayList<KeyValueParcel>();
        in.readList(this.chargeList, KeyValueParcel.class.getClassLoader());
        this.accountNo = in.readString();
        this.planTxt = in.readString();
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.jaxTermsAndConditionModel = in.readParcelable(JaxTermsAndConditionModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<JaxReviewScreenModel> CREATOR = new Parcelable.Creator<JaxReviewScreenModel>() {
        @Override
        public JaxReviewScreenModel createFromParcel(Parcel source) {
            return new JaxReviewScreenModel(source);
        }

        @Override
        public JaxReviewScreenModel[] newArray(int size) {
            return new JaxReviewScreenModel[size];
        }
    };
}
