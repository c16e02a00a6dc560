/*
 * Carries the data for the checkout CVC screen and makes it parcelable: a label, the selected card
 * details, a bill-due text, payload and transaction id strings, and one flow flag.
 * buildScreenSwitcherEvent passes the model to ShopCheckoutCVCFragment.newInstance, which reads it
 * through the getters. The parcel methods write and read these six values in one fixed order after
 * the ScreenBaseModel state, and a change to one method must be mirrored in the other.
 */
package com.fenlato.data.accessories.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.accessories.checkout.payment_methods.ShopCheckoutCVCFragment;

import payment.form.CardDetails;

import app.event.ScreenSwitcherEvent;

public class ShopCheckoutCVCModel extends ScreenBaseModel {

    private String cvcLbl;
    private CardDetails cardDetails;
    private String billDue;
    private String payLoad;
    private String transactionId;
    /**
     * Reached through getIsTorlaFenFlow and setTorlaFenFlow, and parceled as a single byte.
     */
    private boolean isTorlaFenFlow;

    public ShopCheckoutCVCModel(String tag) {
        super(tag);
    }

    /**
     * Leaves the strings and card details null and the flag false until the setters run.
     */
    public ShopCheckoutCVCModel() {}

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(ShopCheckoutCVCFragment.newInstance(this), this, false);
    }

    public String getBillDue() {
        return billDue;
    }

    public CardDetails getCardDetails() {
        return cardDetails;
    }

    public String getCvcLbl() {
        return cvcLbl;
    }

    public boolean getIsTorlaFenFlow() {
        return isTorlaFenFlow;
    }

    public String getPayLoad() {
        return payLoad;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setBillDue(String billDue) {
        this.billDue = billDue;
    }

    public void setCardDetails(CardDetails cardDetails) {
        this.cardDetails = cardDetails;
    }

    public void setCvcLbl(String cvcLbl) {
        this.cvcLbl = cvcLbl;
    }

    public void setTorlaFenFlow(boolean torlaFenFlow) {
        isTorlaFenFlow = torlaFenFlow;
    }

    public void setPayLoad(String payLoad) {
        this.payLoad = payLoad;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.cvcLbl);
        // writeParcelable records the card's class before its data, so the reader can restore it
        // with CardDetails' class loader. A null card is written as a marker and read back as
        // null.
        dest.writeParcelable(this.cardDetails, flags);
        dest.writeString(this.billDue);
        dest.writeString(this.payLoad);
        dest.writeString(this.transactionId);
        dest.writeByte(this.isTorlaFenFlow ? (byte) 1 : (byte) 0);
    }

    /**
     * Mirrors writeToParcel step for step. super(in) must run first because the base state sits at
     * the front of the parcel.
     */
    protected ShopCheckoutCVCModel(Parcel in) {
        super(in);
        this.cvcLbl = in.readString();
        this.cardDetails = in.readParcelable(CardDetails.class.getClassLoader());
        this.billDue = in.readString();
        this.payLoad = in.readString();
        this.transactionId = in.readString();
        // A non-zero byte reads back as true, matching the 1 written for true.
        this.isTorlaFenFlow = in.readByte() != 0;
    }

    /**
     * Android uses this static field to rebuild the model; both methods simply delegate to the
     * constructor or to array creation.
     */
    public static final Parcelable.Creator<ShopCheckoutCVCModel> CREATOR = new Parcelable.Creator<ShopCheckoutCVCModel>() {
        @Override
        public ShopCheckoutCVCModel createFromParcel(Parcel source) {
            return new ShopCheckoutCVCModel(source);
        }

        @Override
        public ShopCheckoutCVCModel[] newArray(int size) {
            return new ShopCheckoutCVCModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
