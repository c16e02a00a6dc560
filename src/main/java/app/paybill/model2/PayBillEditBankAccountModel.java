/*
 * Holds the state of the edit-bank-account screen in bill pay, extending the checkout
 * add-bank-account model. buildScreenSwitcherEvent builds the edit fragment from this model.
 * writeToParcel appends a label, the account number, a BankAccountSummary and a PaymentOption
 * after the parent's fields, and the Parcel constructor reads the same four back in the same
 * sequence.
 */
package app.paybill.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.accessories.checkout.ShopCheckoutAddBankAccountModel;
import com.fenlato.mvb_redesign.ui.paybill.bank.PayBillEditBankAccountFragment;

import app.event.ScreenSwitcherEvent;
import app.payment.BankAccountSummary;

public class PayBillEditBankAccountModel extends ShopCheckoutAddBankAccountModel {

  // Only carried through the parcel; no accessors.
  private String accountLabel;
  private String accountNumber;
  private BankAccountSummary bankAccount;
  private PaymentOption paymentMethod;

  public PayBillEditBankAccountModel(String id) {
    super(id);
  }

  @Override public ScreenSwitcherEvent buildScreenSwitcherEvent() {
    return new ScreenSwitcherEvent(PayBillEditBankAccountFragment.newInstance(this), this, false);
  }

  public BankAccountSummary getBankAccount() {
    return bankAccount;
  }

  public PaymentOption getPaymentMethod() {
    return paymentMethod;
  }

  public String getAccountNumber() {
    return accountNumber;
  }

  public void setBankAccount(BankAccountSummary bankAccount) {
    this.bankAccount = bankAccount;
  }

  public void setPaymentMethod(PaymentOption paymentMethod) {
    this.paymentMethod = paymentMethod;
  }

  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // Two strings are followed by two Parcelables, and the constructor must mirror this exact
    // order. For example, swapping the two string writes alone would hand the label to
    // accountNumber and the number to accountLabel, with no error raised.
    dest.writeString(accountLabel);
    dest.writeString(accountNumber);
    dest.writeParcelable(bankAccount, flags);
    dest.writeParcelable(paymentMethod, flags);
  }

  public PayBillEditBankAccountModel(String transactionId, String screenId) {
    super(transactionId, screenId);
  }

  public PayBillEditBankAccountModel() {
  }

  protected PayBillEditBankAccountModel(Parcel in) {
    super(in);
    accountLabel = in.readString();
    accountNumber = in.readString();
    // Each Parcelable is read with its own class's loader so readParcelable can resolve the class
    // name it wrote. A null written earlier comes back as null.
    bankAccount = in.readParcelable(BankAccountSummary.class.getClassLoader());
    paymentMethod = in.readParcelable(PaymentOption.class.getClassLoader());
  }

  @Override public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<PayBillEditBankAccountModel> CREATOR =
      new Parcelable.Creator<PayBillEditBankAccountModel>() {
        @Override public PayBillEditBankAccountModel createFromParcel(Parcel source) {
          return new PayBillEditBankAccountModel(source);
        }

        @Override public PayBillEditBankAccountModel[] newArray(int size) {
          return new PayBillEditBankAccountModel[size];
        }
      };
}
