/*
 * Holds the text fields for the response screen: a confirmation label, order and account numbers,
 * a confirmation-email label with the email, a header title and an updated status.
 * buildScreenSwitcherEvent builds JaxResponseScreenFragment from this model. The Parcelable
 * methods let it be stored and rebuilt, with the base state first.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.jax;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.account.account_redesign.account_details.jax.JaxResponseScreenFragment;

import app.event.ScreenSwitcherEvent;

public class JaxResponseScreenModel extends ScreenBaseModel {

    /**
     * Every field is a plain String with no default, so each getter returns null until its setter
     * is called or a parcel supplies a value.
     */
    private String confmLbl;
    private String orderNo;
    private String accountNo;
    private String confirmEmlLb;
    private String email;
    private String headerTitle;
    private String updatedStatus;


    public String getAccountNo() {
        return accountNo;
    }

    public String getConfirmEmlLb() {
        return confirmEmlLb;
    }

    public String getConfmLbl() {
        return confmLbl;
    }

    public String getEmail() {
        return email;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getUpdatedStatus() {
        return updatedStatus;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setConfirmEmlLb(String confirmEmlLb) {
        this.confirmEmlLb = confirmEmlLb;
    }

    public void setConfmLbl(String confmLbl) {
        this.confmLbl = confmLbl;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setUpdatedStatus(String updatedStatus) {
        this.updatedStatus = updatedStatus;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The fragment is built from this model, which is also passed to the event as its second
        // argument.
        return new ScreenSwitcherEvent(JaxResponseScreenFragment.newInstance(this), this, false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings go out in declaration order after the base state. The Parcel constructor
        // reads the same seven in the same order, so both lists must change together.
        super.writeToParcel(dest, flags);
        dest.writeString(this.confmLbl);
        dest.writeString(this.orderNo);
        dest.writeString(this.accountNo);
        dest.writeString(this.confirmEmlLb);
        dest.writeString(this.email);
        dest.writeString(this.headerTitle);
        dest.writeString(this.updatedStatus);
    }

    /**
     * Leaves every field null and relies on ScreenBaseModel's no-argument constructor for the base
     * state.
     */
    public JaxResponseScreenModel() {
    }

    protected JaxResponseScreenModel(Parcel in) {
        super(in);
        this.confmLbl = in.readString();
        this.orderNo = in.readString();
        this.accountNo = in.readString();
        this.confirmEmlLb = in.readString();
        this.email = in.readString();
        this.headerTitle = in.readString();
        this.updatedStatus = in.readString();
    }

    public static final Parcelable.Creator<JaxResponseScreenModel> CREATOR = new Parcelable.Creator<JaxResponseScreenModel>() {
        @Override
        public JaxResponseScreenModel createFromParcel(Parcel source) {
            return new JaxResponseScreenModel(source);
        }

        @Override
        public JaxResponseScreenModel[] newArray(int size) {
            return new JaxResponseScreenModel[size];
        }
    };
}
