/*
 * Connects a ShopCheckoutNewPaymentMethodFragment to its inflated layout. The constructor finds
 * the sub-header texts, the payment-method label, the bank-account and credit-card radio buttons
 * and the continue button by id, and stores them in the fragment. It fails if any view is missing
 * or has the wrong type, and sends continue taps to onContinueClick. unbind undoes this once: it
 * nulls the fragment's view fields and removes the click listener.
 */
package com.fenlato.ui.accessories.checkout.payment_methods;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class ShopCheckoutNewPaymentMethodFragment_ViewBinding implements Unbinder {
  private ShopCheckoutNewPaymentMethodFragment target;

  private View viewRightButton;

  public ShopCheckoutNewPaymentMethodFragment_ViewBinding(
      final ShopCheckoutNewPaymentMethodFragment target, View source) {
    this.target = target;

    View view;
    target.leftSubHeaderText = Utils.findRequiredViewAsType(source, R.id.leftSubHeaderText, "field 'leftSubHeaderText'", MVBTextView.class);
    target.rightSubHeaderText = Utils.findRequiredViewAsType(source, R.id.rightSubHeaderText, "field 'rightSubHeaderText'", MVBTextView.class);
    target.mvbPaymentMethod = Utils.findRequiredViewAsType(source, R.id.mvbPaymentMethod, "field 'mvbPaymentMethod'", MVBTextView.class);
    target.rdBankAccount = Utils.findRequiredViewAsType(source, R.id.rdBankAccount, "field 'rdBankAccount'", RadioButton.class);
    target.rdCreditCard = Utils.findRequiredViewAsType(source, R.id.rdCreditCard, "field 'rdCreditCard'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onContinueClick'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    // Kept here so unbind can still reach the button after it nulls the fragment's rightButton
    // field.
    viewRightButton = view;
    // The debouncing listener ignores repeated clicks that come in quick succession, so a fast
    // double tap on continue does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    ShopCheckoutNewPaymentMethodFragment target = this.target;
    // A second unbind call throws instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftSubHeaderText = null;
    target.rightSubHeaderText = null;
    target.mvbPaymentMethod = null;
    target.rdBankAccount = null;
    target.rdCreditCard = null;
    target.rightButton = null;

    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
  }
}
