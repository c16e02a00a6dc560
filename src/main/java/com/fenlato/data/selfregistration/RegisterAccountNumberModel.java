/*
 * Holds a completion message, an account number value, an email value and three hints for an
 * account number verification screen, and opens AccountNumberVerificationFragment with itself.
 * writeToParcel writes the superclass state first and then six strings. The Parcel constructor
 * calls super(in) and reads the same six strings in the same order, so both methods must be edited
 * together.
 */
package com.fenlato.data.selfregistration;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.selfregistration.AccountNumberVerificationFragment;

import app.event.ScreenSwitcherEvent;

/**
 * This holds the data for Register Account Number screen
 */
public class RegisterAccountNumberModel extends ScreenBaseModel {

    /**
     * Any of the six may be null, and a null string comes back as null after parcelling.
     */
    private String completeMsg, accountNumberValue, accountPasswordHint, accountBalanceHint,
            lastPaymentAmountHint, emailIdValue;

    public RegisterAccountNumberModel() {

    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(AccountNumberVerificationFragment.newInstance(this), this, false);
    }


    public String getAccountBalanceHint() {
        return accountBalanceHint;
    }

    public String getAccountNumberValue() {
        return accountNumberValue;
    }

    public String getAccountPasswordHint() {
        return accountPasswordHint;
    }

    public String getCompleteMsg() {
        return completeMsg;
    }

    public String getEmailIdValue() {
        return emailIdValue;
    }

    public String getLastPaymentAmountHint() {
        return lastPaymentAmountHint;
    }

    public void setAccountBalanceHint(String accountBalanceHint) {
        this.accountBalanceHint = accountBalanceHint;
    }

    public void setAccountNumberValue(String accountNumberValue) {
        this.accountNumberValue = accountNumberValue;
    }

    public void setAccountPasswordHint(String accountPasswordHint) {
        this.accountPasswordHint = accountPasswordHint;
    }

    public void setCompleteMsg(String completeMsg) {
        this.completeMsg = completeMsg;
    }

    public void setEmailIdValue(String emailIdValue) {
        this.emailIdValue = emailIdValue;
    }

    public void setLastPaymentAmountHint(String lastPaymentAmountHint) {
        this.lastPaymentAmountHint = lastPaymentAmountHint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields lead the parcel, to match the super(in) call at the start of the
        // Parcel constructor.
        super.writeToParcel(dest, flags);
        // The order here is completeMsg, accountPasswordHint, accountBalanceHint,
        // lastPaymentAmountHint, emailIdValue, accountNumberValue, which differs from the
        // declaration order. Reads must follow this list, not the field list.
        dest.writeString(this.completeMsg);
        dest.writeString(this.accountPasswordHint);
        dest.writeString(this.accountBalanceHint);
        dest.writeString(this.lastPaymentAmountHint);
        dest.writeString(this.emailIdValue);
        dest.writeString(this.accountNumberValue);
    }

    /**
     * Each readString takes the next string in the parcel, so these reads must keep the exact
     * order of the writes above.
     */
    protected RegisterAccountNumberModel(Parcel in) {
        super(in);
        this.completeMsg = in.readString();
        this.accountPasswordHint = in.readString();
        this.accountBalanceHint = in.readString();
        this.lastPaymentAmountHint = in.readString();
        this.emailIdValue = in.readString();
        this.accountNumberValue = in.readString();
    }

    /**
     * Android uses this creator to rebuild the model from a Parcel; newArray only allocates.
     */
    public static final Parcelable.Creator<RegisterAccountNumberModel> CREATOR = new Parcelable.Creator<RegisterAccountNumberModel>() {
        public RegisterAccountNumberModel createFromParcel(Parcel source) {
            return new RegisterAccountNumberModel(source);
        }

        public RegisterAccountNumberModel[] newArray(int size) {
            return new RegisterAccountNumberModel[size];
        }
    };
}
