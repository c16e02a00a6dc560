/*
 * Holds the texts for a result screen: a confirmation number and its label, a success message, an
 * effective date, a header title, a confirmation email and its label, plus the mtn and account
 * number. buildScreenSwitcherEvent wraps a new ARFResponseScreenFragment, built from this model,
 * in a ScreenSwitcherEvent. All nine fields are plain strings set through setters. When the model
 * is parcelled, they follow the ScreenBaseModel state in a fixed order, and the Parcel constructor
 * repeats that order field by field.
 */
package com.fenlato.data.transactions.add_or_remove_features;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.add_or_remove_features.ARFResponseScreenFragment;

import app.event.ScreenSwitcherEvent;

/**
 * Unlike the landing models, it has no transType constructor, so base-class state comes from
 * ScreenBaseModel's no-argument constructor unless it is set later.
 */
public class ARFResponseScreenModel extends ScreenBaseModel {

    private String accountNo;
    private String confirmationEmail;
    private String confirmationEmailLbl;
    private String confirmationNo;
    private String confmLbl;
    private String effectiveDate;
    private String headerTitle;
    private String mtn;
    private String successMessage;

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The same model instance is given to the new fragment and to the event, so changes made
        // through either one are shared.
        return new ScreenSwitcherEvent(ARFResponseScreenFragment.newInstance(this), this, false);
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getConfirmationEmail() {
        return confirmationEmail;
    }

    public String getConfirmationEmailLbl() {
        return confirmationEmailLbl;
    }

    public String getConfirmationNo() {
        return confirmationNo;
    }

    public String getConfmLbl() {
        return confmLbl;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public String getMtn() {
        return mtn;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setConfirmationEmail(String confirmationEmail) {
        this.confirmationEmail = confirmationEmail;
    }

    public void setConfirmationEmailLbl(String confirmationEmailLbl) {
        this.confirmationEmailLbl = confirmationEmailLbl;
    }

    public void setConfirmationNo(String confirmationNo) {
        this.confirmationNo = confirmationNo;
    }

    public void setConfmLbl(String confmLbl) {
        this.confmLbl = confmLbl;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order after the base state is confmLbl, confirmationNo, successMessage, mtn, accountNo,
        // effectiveDate, headerTitle, confirmationEmailLbl, confirmationEmail; the read side must
        // match it exactly.
        super.writeToParcel(dest, flags);
        dest.writeString(this.confmLbl);
        dest.writeString(this.confirmationNo);
        dest.writeString(this.successMessage);
        dest.writeString(this.mtn);
        dest.writeString(this.accountNo);
        dest.writeString(this.effectiveDate);
        dest.writeString(this.headerTitle);
        dest.writeString(this.confirmationEmailLbl);
        dest.writeString(this.confirmationEmail);
    }

    /**
     * Every field starts null; a screen built from a fresh instance shows nothing until the
     * setters run.
     */
    public ARFResponseScreenModel() {
    }

    /**
     * Each readString takes the next string in sequence, so a field added only to writeToParcel
     * at, say, the third position would shift successMessage and everything after it one field
     * over.
     */
    protected ARFResponseScreenModel(Parcel in) {
        super(in);
        this.confmLbl = in.readString();
        this.confirmationNo = in.readString();
        this.successMessage = in.readString();
        this.mtn = in.readString();
        this.accountNo = in.readString();
        this.effectiveDate = in.readString();
        this.headerTitle = in.readString();
        this.confirmationEmailLbl = in.readString();
        this.confirmationEmail = in.readString();
    }

    /**
     * Android calls this to rebuild the model from a parcel; it delegates to the protected
     * constructor above.
     */
    public static final Parcelable.Creator<ARFResponseScreenModel> CREATOR = new Parcelable.Creator<ARFResponseScreenModel>() {
        @Override
        public ARFResponseScreenModel createFromParcel(Parcel source) {
            return new ARFResponseScreenModel(source);
        }

        @Override
        public ARFResponseScreenModel[] newArray(int size) {
            return new ARFResponseScreenModel[size];
        }
    };
}
