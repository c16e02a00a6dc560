/*
 * Holds the state of the edit-card screen in bill pay, on top of the checkout add-card model: the
 * card's CardDetails and the chosen PaymentOption. buildScreenSwitcherEvent builds the edit-card
 * fragment from this model. The model crosses a Parcel with both objects written after the
 * parent's fields and read back in the same order.
 */
package app.paybill.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.accessories.checkout.ShopCheckoutAddCreditCardModel;
import com.fenlato.mvb_redesign.ui.paybill.bank.PayBillEditCardFragment;

import app.event.ScreenSwitcherEvent;
import payment.form.CardDetails;

public class PayBillEditCardModel extends ShopCheckoutAddCreditCardModel {

  private CardDetails cardDetails;
  private PaymentOption paymentMethod;

  public PayBillEditCardModel(String id) {
    super(id);
  }

  @Override public ScreenSwitcherEvent buildScreenSwitcherEvent() {
    return new ScreenSwitcherEvent(PayBillEditCardFragment.newInstance(this), this, false);
  }

  public PaymentOption getPaymentMethod() {
    return paymentMethod;
  }

  public void setPaymentMethod(PaymentOption paymentMethod) {
    this.paymentMethod = paymentMethod;
  }

  public CardDetails getCardDetails() {
    return cardDetails;
  }

  public void setCardDetails(CardDetails cardDetails) {
    this.cardDetails = cardDetails;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // cardDetails goes before paymentMethod here and in the constructor, and both sides must keep
    // that order. Either value may be null and comes back null.
    dest.writeParcelable(cardDetails, flags);
    dest.writeParcelable(paymentMethod, flags);
  }

  public PayBillEditCardModel(String transactionId, String screenId) {
    super(transactionId, screenId);
  }

  public PayBillEditCardModel() {
  }

  protected PayBillEditCardModel(Parcel in) {
    super(in);
    cardDetails = in.readParcelable(CardDetails.class.getClassLoader());
    paymentMethod = in.readParcelable(PaymentOption.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<PayBillEditCardModel> CREATOR =
      new Parcelable.Creator<PayBillEditCardModel>() {
        @Override
        public PayBillEditCardModel createFromParcel(Parcel source) {
          // Delegates to the protected Parcel constructor, which restores the parent's fields
          // before this class's two objects.
          return new PayBillEditCardModel(source);
        }

        @Override
        public PayBillEditCardModel[] newArray(int size) {
          return new PayBillEditCardModel[size];
        }
      };
}
