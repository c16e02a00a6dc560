/*
 * Holds two label strings, a bill-due string, CardDetails and a flow string for the card-and-CVV
 * checkout screen. writeToParcel and the Parcel constructor must mirror each other field for field
 * so the model survives a Parcel round trip. buildScreenSwitcherEvent hands the model to
 * CheckoutCardAndCvvScreenFragment and wraps the result in a ScreenSwitcherEvent.
 */
package com.fenlato.data.accessories.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.accessories.checkout.payment_methods.CheckoutCardAndCvvScreenFragment;

import payment.form.CardDetails;

import app.event.ScreenSwitcherEvent;

public class CheckoutCardAndCvvScreenModel extends ScreenBaseModel {
    private String cardNumLbl;
    private String cvcLbl;
    private String billDue;
    private CardDetails cardDetails;
    private String amexCardinalFlow;

    public String getAmexCardinalFlow() {
        return amexCardinalFlow;
    }

    public String getBillDue() {
        return billDue;
    }

    public CardDetails getCardDetails() {
        return cardDetails;
    }

    public String getCardNumLbl() {
        return cardNumLbl;
    }

    public String getCvcLbl() {
        return cvcLbl;
    }

    public void setAmexCardinalFlow(String amexCardinalFlow) {
        this.amexCardinalFlow = amexCardinalFlow;
    }

    public void setBillDue(String billDue) {
        this.billDue = billDue;
    }

    public void setCardDetails(CardDetails cardDetails) {
        this.cardDetails = cardDetails;
    }

    public void setCardNumLbl(String cardNumLbl) {
        this.cardNumLbl = cardNumLbl;
    }

    public void setCvcLbl(String cvcLbl) {
        this.cvcLbl = cvcLbl;
    }

    /**
     * Zero tells Android this parcel content carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields come first. The Parcel constructor reads the five fields below in exactly
        // this order, so adding or moving one means changing both sides.
        super.writeToParcel(dest, flags);
        dest.writeString(this.cardNumLbl);
        dest.writeString(this.cvcLbl);
        dest.writeString(this.billDue);
        // writeParcelable records the object's class name before its data. A null cardDetails is
        // written as a null marker and reads back as null.
        dest.writeParcelable(this.cardDetails, flags);
        dest.writeString(this.amexCardinalFlow);
    }

    /**
     * These three constructors pass the screen id, and optionally the screen type, straight to
     * ScreenBaseModel without touching the fields here.
     */
    public CheckoutCardAndCvvScreenModel(String screenId) {
        super(screenId);
    }

    public CheckoutCardAndCvvScreenModel() {
    }

    public CheckoutCardAndCvvScreenModel(String screenId, String screenType) {
        super(screenId, screenType);
    }

    protected CheckoutCardAndCvvScreenModel(Parcel in) {
        super(in);
        this.cardNumLbl = in.readString();
        this.cvcLbl = in.readString();
        this.billDue = in.readString();
        // The CardDetails class loader lets readParcelable resolve the class name stored by
        // writeParcelable.
        this.cardDetails = in.readParcelable(CardDetails.class.getClassLoader());
        this.amexCardinalFlow = in.readString();
    }

    /**
     * Android finds this public static field by name to rebuild the model from a Parcel. newArray
     * returns an array filled with nulls.
     */
    public static final Parcelable.Creator<CheckoutCardAndCvvScreenModel> CREATOR = new Parcelable.Creator<CheckoutCardAndCvvScreenModel>() {
        @Override
        public CheckoutCardAndCvvScreenModel createFromParcel(Parcel source) {
            return new CheckoutCardAndCvvScreenModel(source);
        }

        @Override
        public CheckoutCardAndCvvScreenModel[] newArray(int size) {
            return new CheckoutCardAndCvvScreenModel[size];
        }
    };

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The fragment factory and the event both receive this same instance, so changes made
        // through one are visible through the other.
        return new ScreenSwitcherEvent(CheckoutCardAndCvvScreenFragment.newInstance(this), this, false);
    }
}
