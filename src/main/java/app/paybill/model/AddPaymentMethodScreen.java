/*
 * Parcelable screen model for adding a payment method. It holds an account number, saved payment
 * accounts, a future-payment flag string, a method name and the available payment methods.
 * buildScreenSwitcherEvent wraps a PayBillAddNewPymtMethodNewFragment built from this model. In a
 * parcel the base-class fields come first, then this class's five fields, in the order shared by
 * writeToParcel and the Parcel constructor.
 */
package app.paybill.model;

import android.os.Parcel;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.net.tos.paybill.TitledLink;
import com.fenlato.mvb_redesign.ui.paybill.PayBillAddNewPymtMethodNewFragment;

import java.util.List;

import app.event.ScreenSwitcherEvent;
import payment.form.PaymentDetails;

public class AddPaymentMethodScreen extends ScreenBaseModel {
    private String accountNo;
    private List<PaymentDetails> paymentAccountsList;
    private String futurePaymentEnabledFlag;
    private String paymentMethodName;
    private List<TitledLink> paymentMethods;

    public AddPaymentMethodScreen() {
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(PayBillAddNewPymtMethodNewFragment.newInstance(this), this, false);
    }

    public List<TitledLink> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethodName(String paymentMethodName) {
        this.paymentMethodName = paymentMethodName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public List<PaymentDetails> getPaymentAccountsList() {
        return paymentAccountsList;
    }

    public void setPaymentMethods(List<TitledLink> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setFuturePaymentEnabledFlag(String futurePaymentEnabledFlag) {
        this.futurePaymentEnabledFlag = futurePaymentEnabledFlag;
    }

    public void setPaymentAccountsList(List<PaymentDetails> paymentAccountsList) {
        this.paymentAccountsList = paymentAccountsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Both lists are written with writeTypedList and read back with createTypedArrayList using
     * each element type's CREATOR. The order here must match the Parcel constructor field by
     * field, or every later read gets the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.accountNo);
        dest.writeTypedList(this.paymentAccountsList);
        dest.writeString(this.futurePaymentEnabledFlag);
        dest.writeString(this.paymentMethodName);
        dest.writeTypedList(this.paymentMethods);
    }

    public AddPaymentMethodScreen(String screenId) {
        super(screenId);
    }

    /**
     * Calls super(in) first to consume the base fields, then reads in the order writeToParcel
     * wrote. A list written as null is read back as null by createTypedArrayList.
     */
    protected AddPaymentMethodScreen(Parcel in) {
        super(in);
        this.accountNo = in.readString();
        this.paymentAccountsList = in.createTypedArrayList(PaymentDetails.CREATOR);
        this.futurePaymentEnabledFlag = in.readString();
        this.paymentMethodName = in.readString();
        this.paymentMethods = in.createTypedArrayList(TitledLink.CREATOR);
    }

    /**
     * Lets Parcel reads rebuild this model through the protected Parcel constructor.
     */
    public static final Creator<AddPaymentMethodScreen> CREATOR = new Creator<AddPaymentMethodScreen>() {
        @Override
        public AddPaymentMethodScreen createFromParcel(Parcel source) {
            return new AddPaymentMethodScreen(source);
        }

        @Override
        public AddPaymentMethodScreen[] newArray(int size) {
            return new AddPaymentMethodScreen[size];
        }
    };
}
