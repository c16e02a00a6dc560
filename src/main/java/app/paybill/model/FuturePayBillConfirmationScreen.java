/*
 * Parcelable model for the confirmation screen of a future-dated bill payment. It carries the
 * payment date, the transaction id and the amount as strings. buildScreenSwitcherEvent opens
 * FragmentFutureDatePayBillConfirmationScreen with it.
 */
package app.paybill.model;

import android.os.Parcel;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.paybill.FragmentFutureDatePayBillConfirmationScreen;

import app.event.ScreenSwitcherEvent;

public class FuturePayBillConfirmationScreen extends ScreenBaseModel {
    /**
     * The date, id and amount are kept exactly as set; no parsing or formatting happens in this
     * class.
     */
    private String paymentDate;
    private String transactionId;
    private String paymentAmount;

    public FuturePayBillConfirmationScreen(String screenId) {
        super(screenId);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(FragmentFutureDatePayBillConfirmationScreen.newInstance(this), this, false);
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the base fields, then the date, transaction id and amount; the Parcel constructor
     * reads them in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.paymentDate);
        dest.writeString(this.transactionId);
        dest.writeString(this.paymentAmount);
    }

    public FuturePayBillConfirmationScreen() {
    }

    /**
     * Reads the base model first through super(in), then the three strings in write order; a null
     * string round-trips as null.
     */
    protected FuturePayBillConfirmationScreen(Parcel in) {
        super(in);
        this.paymentDate = in.readString();
        this.transactionId = in.readString();
        this.paymentAmount = in.readString();
    }

    /**
     * Rebuilds this screen from a Parcel through the protected constructor.
     */
    public static final Creator<FuturePayBillConfirmationScreen> CREATOR = new Creator<FuturePayBillConfirmationScreen>() {
        @Override
        public FuturePayBillConfirmationScreen createFromParcel(Parcel source) {
            return new FuturePayBillConfirmationScreen(source);
        }

        @Override
        public FuturePayBillConfirmationScreen[] newArray(int size) {
            return new FuturePayBillConfirmationScreen[size];
        }
    };
}
