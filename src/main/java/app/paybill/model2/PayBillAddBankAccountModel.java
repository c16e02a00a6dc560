/*
 * Holds the form state for adding a bank account in bill pay, on top of the checkout add-account
 * model it extends. buildScreenSwitcherEvent builds the add-account fragment from this instance.
 * The model can also cross a Parcel: writeToParcel appends the account number and two payment
 * options after the parent's data, and the Parcel constructor reads them back in the same order.
 */
package app.paybill.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.accessories.checkout.ShopCheckoutAddBankAccountModel;
import com.fenlato.mvb_redesign.ui.paybill.bank.PayBillAddBankAccountFragment;

import app.event.ScreenSwitcherEvent;

public class PayBillAddBankAccountModel extends ShopCheckoutAddBankAccountModel {

  private String bankAccountNumber;
  private PaymentOption paymentMethod;
  private PaymentOption alternatePaymentMethod;

  public PayBillAddBankAccountModel(String id) {
    super(id);
  }

  @Override
  public ScreenSwitcherEvent buildScreenSwitcherEvent() {
    return new ScreenSwitcherEvent(PayBillAddBankAccountFragment.newInstance(this), this, false);
  }

  public String getBankAccountNumber() {
    return bankAccountNumber;
  }

  public PaymentOption getPaymentMethod() {
    return paymentMethod;
  }

  public PaymentOption getAlternatePaymentMethod() {
    return alternatePaymentMethod;
  }

  public void setBankAccountNumber(String bankAccountNumber) {
    this.bankAccountNumber = bankAccountNumber;
  }

  public void setPaymentMethod(PaymentOption paymentMethod) {
    this.paymentMethod = paymentMethod;
  }

  public void setAlternatePaymentMethod(PaymentOption alternatePaymentMethod) {
    this.alternatePaymentMethod = alternatePaymentMethod;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The parent's data must come first because the Parcel constructor calls super(in) before its
    // own reads. Any new field has to be written and read at the same position, or every value
    // after it is read from the wrong place.
    super.writeToParcel(dest, flags);
    dest.writeString(bankAccountNumber);
    // Either payment option may be null. writeParcelable records the null, and readParcelable
    // returns null for it.
    dest.writeParcelable(paymentMethod, flags);
    dest.writeParcelable(alternatePaymentMethod, flags);
  }

  public PayBillAddBankAccountModel(String transactionId, String screenId) {
    super(transactionId, screenId);
  }

  public PayBillAddBankAccountModel() {
  }

  protected PayBillAddBankAccountModel(Parcel in) {
    super(in);
    this.bankAccountNumber = in.readString();
    this.paymentMethod = in.readParcelable(PaymentOption.class.getClassLoader());
    this.alternatePaymentMethod = in.readParcelable(PaymentOption.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android looks up this static CREATOR to rebuild the model from a Parcel. It delegates to the
   * protected Parcel constructor.
   */
  public static final Parcelable.Creator<PayBillAddBankAccountModel> CREATOR =
      new Parcelable.Creator<PayBillAddBankAccountModel>() {
        @Override
        public PayBillAddBankAccountModel createFromParcel(Parcel source) {
          return new PayBillAddBankAccountModel(source);
        }

        @Override
        public PayBillAddBankAccountModel[] newArray(int size) {
          return new PayBillAddBankAccountModel[size];
        }
      };

}
