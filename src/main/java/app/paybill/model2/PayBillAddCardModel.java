/*
 * Carries the state of the add-card screen in bill pay, on top of the checkout add-card model it
 * extends. buildScreenSwitcherEvent builds the card fragment from this model. The model crosses a
 * Parcel with the card number, payment option, flag and autoPayFlow written after the parent's
 * data and read back in the same sequence.
 */
package app.paybill.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.accessories.checkout.ShopCheckoutAddCreditCardModel;
import com.fenlato.mvb_redesign.ui.paybill.bank.PayBillAddCardFragment;

import app.event.ScreenSwitcherEvent;

public class PayBillAddCardModel extends ShopCheckoutAddCreditCardModel {

  private String cardNumber;
  private PaymentOption paymentMethod;
  private boolean torlaFenFlow;
  private String autoPayFlow;

  public PayBillAddCardModel(String id) {
    super(id);
  }

  @Override public ScreenSwitcherEvent buildScreenSwitcherEvent() {
    return new ScreenSwitcherEvent(PayBillAddCardFragment.newInstance(this), this, false);
  }

  public String getCardNumber() {
    return cardNumber;
  }

  public PaymentOption getPaymentMethod() {
    return paymentMethod;
  }

  public boolean getIsTorlaFenFlow() {
    return torlaFenFlow;
  }

  public String getAutoPayFlow() {
    return autoPayFlow;
  }

  public void setAutoPayFlow(String autoPayFlow) {
    this.autoPayFlow = autoPayFlow;
  }

  public void setCardNumber(String cardNumber) {
    this.cardNumber = cardNumber;
  }

  public void setPaymentMethod(PaymentOption paymentMethod) {
    this.paymentMethod = paymentMethod;
  }

  public void setTorlaFenFlow(boolean torlaFenFlow) {
    this.torlaFenFlow = torlaFenFlow;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.cardNumber);
    dest.writeParcelable(this.paymentMethod, flags);
    // The boolean is stored as one byte, 1 for true and 0 for false. The constructor turns any
    // non-zero byte back into true, so true round-trips as byte 1 and then true.
    dest.writeByte(this.torlaFenFlow ? (byte) 1 : (byte) 0);
    dest.writeString(this.autoPayFlow);
  }

  public PayBillAddCardModel(String transactionId, String screenId) {
    super(transactionId, screenId);
  }

  /**
   * The no-argument constructor leaves both strings and the payment option null and the flag
   * false.
   */
  public PayBillAddCardModel() {
  }

  /**
   * Reads in exactly the order writeToParcel writes: card number, then payment method, then the
   * flag, then autoPayFlow.
   */
  protected PayBillAddCardModel(Parcel in) {
    super(in);
    this.cardNumber = in.readString();
    this.paymentMethod = in.readParcelable(PaymentOption.class.getClassLoader());
    this.torlaFenFlow = in.readByte() != 0;
    this.autoPayFlow = in.readString();
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Rebuilds the model through the protected Parcel constructor, which reads the parent's fields
   * through super(in) first. newArray only allocates an empty typed array.
   */
  public static final Parcelable.Creator<PayBillAddCardModel> CREATOR =
      new Parcelable.Creator<PayBillAddCardModel>() {
        @Override public PayBillAddCardModel createFromParcel(Parcel source) {
          return new PayBillAddCardModel(source);
        }

        @Override public PayBillAddCardModel[] newArray(int size) {
          return new PayBillAddCardModel[size];
        }
      };
}
