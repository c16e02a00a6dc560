/*
 * Gathers what a landing screen shows: a list of bill options, a list of reasons, two labels, and
 * the mtn, account number and transaction type values. Callers fill the lists either by replacing
 * them through the setters or by appending through the add methods, then call
 * buildScreenSwitcherEvent, which hands this instance to SuspendLandingScreenFragment. As a
 * Parcelable it writes superclass state first, then both lists, then the five strings, and the
 * Parcel constructor reads them back in the same sequence.
 */
package com.fenlato.data.transactions.suspend;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.suspend.SuspendLandingScreenFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class SuspendServiceLandingScreenModel extends ScreenBaseModel {

    /**
     * Both lists start empty, so the add methods work without a prior setter call; setting a list
     * to null makes a later add throw NullPointerException.
     */
    private List<SuspendBillOptnListObject> billOptnList = new ArrayList<>();
    private List<SuspendReasonListObject> reasonList = new ArrayList<>();
    private String mtn;
    private String accountNo;
    /**
     * Shadows the superclass value: the String constructor passes transType only to super, so this
     * field stays null until setTransType or unparceling fills it, and the overridden getter
     * returns this field.
     */
    private String transType;
    private String reasonLbl;
    private String billOptLbl;

    public SuspendServiceLandingScreenModel() {
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(SuspendLandingScreenFragment.newInstance(this), this, false);
    }


    public String getAccountNo() {
        return accountNo;
    }

    public String getBillOptLbl() {
        return billOptLbl;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this model and in
     * what gets parceled.
     */
    public List<SuspendBillOptnListObject> getBillOptnList() {
        return billOptnList;
    }

    public static Parcelable.Creator<SuspendServiceLandingScreenModel> getCREATOR() {
        return CREATOR;
    }

    public String getMtn() {
        return mtn;
    }

    public String getReasonLbl() {
        return reasonLbl;
    }

    public List<SuspendReasonListObject> getReasonList() {
        return reasonList;
    }

    @Override
    public String getTransType() {
        return transType;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setBillOptLbl(String billOptLbl) {
        this.billOptLbl = billOptLbl;
    }

    public void setBillOptnList(List<SuspendBillOptnListObject> billOptnList) {
        this.billOptnList = billOptnList;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public void setReasonLbl(String reasonLbl) {
        this.reasonLbl = reasonLbl;
    }

    public void setReasonList(List<SuspendReasonListObject> reasonList) {
        this.reasonList = reasonList;
    }

    @Override
    public void setTransType(String transType) {
        this.transType = transType;
    }


    /**
     * Appends with no duplicate check, so the same option can appear twice.
     */
    public void addbillOptnListObject(SuspendBillOptnListObject billOptn) {
        this.billOptnList.add(billOptn);
    }

    public void addSuspenseReasonObject(SuspendReasonListObject reasonObj) {
        this.reasonList.add(reasonObj);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList stores each element's class with its data, so the reading side needs a class
        // loader that can resolve these element types.
        dest.writeList(this.billOptnList);
        dest.writeList(this.reasonList);
        dest.writeString(this.mtn);
        dest.writeString(this.accountNo);
        dest.writeString(this.transType);
        dest.writeString(this.reasonLbl);
        dest.writeString(this.billOptLbl);
    }

    public SuspendServiceLandingScreenModel(String transType) {
        super(transType);
    }

    protected SuspendServiceLandingScreenModel(Parcel in) {
        super(in);
        // readList appends into the list it is given, so a fresh empty list is created before each
        // read.
        this.billOptnList = new ArrayList<SuspendBillOptnListObject>();
        in.readList(this.billOptnList, SuspendBillOptnListObject.class.getClassLoader());
        this.reasonList = new ArrayList<SuspendReasonListObject>();
        in.readList(this.reasonList, SuspendReasonListObject.class.getClassLoader());
        this.mtn = in.readString();
        this.accountNo = in.readString();
        this.transType = in.readString();
        this.reasonLbl = in.readString();
        this.billOptLbl = in.readString();
    }

    public static final Parcelable.Creator<SuspendServiceLandingScreenModel> CREATOR = new Parcelable.Creator<SuspendServiceLandingScreenModel>() {
        @Override
        public SuspendServiceLandingScreenModel createFromParcel(Parcel source) {
            return new SuspendServiceLandingScreenModel(source);
        }

        @Override
        public SuspendServiceLandingScreenModel[] newArray(int size) {
            return new SuspendServiceLandingScreenModel[size];
        }
    };
}
