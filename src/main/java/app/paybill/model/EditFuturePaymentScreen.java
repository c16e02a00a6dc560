/*
 * Parcelable screen model for editing a future-dated payment: its date, status, account number,
 * amount and payee option. buildScreenSwitcherEvent opens FragmentEditFutureDatedPaymentsScreen
 * with it. Parceling writes the base-class fields before this class's own five.
 */
package app.paybill.model;

import android.os.Parcel;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.paybill.FragmentEditFutureDatedPaymentsScreen;

import app.event.ScreenSwitcherEvent;
import app.paybill.model2.PaymentOption;

public class EditFuturePaymentScreen extends ScreenBaseModel {
    private String paymentDate;
    private String paymentStatus;
    private String accountNo;
    private String paymentAmount;
    /**
     * The payee is parceled as a nested object, so PaymentOption must be Parcelable for
     * writeParcelable to accept it.
     */
    private PaymentOption payee;

    /**
     * Passes screenId to the base model; the payment fields stay null until they are set.
     */
    public EditFuturePaymentScreen(String screenId) {
        super(screenId);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(FragmentEditFutureDatedPaymentsScreen.newInstance(this), this, false);
    }

    public PaymentOption getPayee() {
        return payee;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPayee(PaymentOption payee) {
        this.payee = payee;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is base fields, date, status, account, amount, then payee. It must match the parcel
        // constructor exactly.
        super.writeToParcel(dest, flags);
        dest.writeString(this.paymentDate);
        dest.writeString(this.paymentStatus);
        dest.writeString(this.accountNo);
        dest.writeString(this.paymentAmount);
        dest.writeParcelable(this.payee, flags);
    }

    public EditFuturePaymentScreen() {
    }

    /**
     * Calls super(in) first, matching super.writeToParcel, so the base fields are consumed before
     * paymentDate is read.
     */
    protected EditFuturePaymentScreen(Parcel in) {
        super(in);
        this.paymentDate = in.readString();
        this.paymentStatus = in.readString();
        this.accountNo = in.readString();
        this.paymentAmount = in.readString();
        // Uses PaymentOption's class loader to recreate the payee; a payee written as null comes
        // back null.
        this.payee = in.readParcelable(PaymentOption.class.getClassLoader());
    }

    /**
     * Lets a Parcel rebuild this screen through the protected constructor.
     */
    public static final Creator<EditFuturePaymentScreen> CREATOR = new Creator<EditFuturePaymentScreen>() {
        @Override
        public EditFuturePaymentScreen createFromParcel(Parcel source) {
            return new EditFuturePaymentScreen(source);
        }

        @Override
        public EditFuturePaymentScreen[] newArray(int size) {
            return new EditFuturePaymentScreen[size];
        }
    };
}
