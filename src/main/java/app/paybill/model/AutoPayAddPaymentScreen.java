/*
 * Parcelable screen model for adding a payment method in the auto-pay flow. It carries an account
 * number, its label and a list of payment methods. buildScreenSwitcherEvent opens
 * FragmentAutoPayAddNewPayment with this model.
 */
package app.paybill.model;

import android.os.Parcel;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.net.tos.paybill.PaymentMethod;
import com.fenlato.mvb_redesign.ui.paybill.FragmentAutoPayAddNewPayment;

import java.util.List;

import app.event.ScreenSwitcherEvent;

public class AutoPayAddPaymentScreen extends ScreenBaseModel {
    private String accountNo;
    private String accountLabel;
    /**
     * Starts as null. If it is never set, it is written as a null typed list and read back as
     * null.
     */
    private List<PaymentMethod> paymentMethods = null;

    public AutoPayAddPaymentScreen(String screenId) {
        super(screenId);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(FragmentAutoPayAddNewPayment.newInstance(this), this, false);
    }



    public String getAccountLabel() {
        return accountLabel;
    }

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountLabel(String accountLabel) {
        this.accountLabel = accountLabel;
    }

    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the account number, the label, then the payment method list. The Parcel constructor
     * reads in that same order, so a change must be made in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accountNo);
        dest.writeString(this.accountLabel);
        dest.writeTypedList(paymentMethods);
    }

    public AutoPayAddPaymentScreen() {
    }

    /**
     * Builds the list with PaymentMethod.CREATOR, so each element must have been written by
     * writeTypedList as a PaymentMethod.
     */
    protected AutoPayAddPaymentScreen(Parcel in) {
        this.accountNo = in.readString();
        this.accountLabel = in.readString();
        this.paymentMethods = in.createTypedArrayList(PaymentMethod.CREATOR);
    }

    public static final Creator<AutoPayAddPaymentScreen> CREATOR = new Creator<AutoPayAddPaymentScreen>() {
        @Override
        public AutoPayAddPaymentScreen createFromParcel(Parcel source) {
            return new AutoPayAddPaymentScreen(source);
        }

        @Override
        public AutoPayAddPaymentScreen[] newArray(int size) {
            return new AutoPayAddPaymentScreen[size];
        }
    };
}
