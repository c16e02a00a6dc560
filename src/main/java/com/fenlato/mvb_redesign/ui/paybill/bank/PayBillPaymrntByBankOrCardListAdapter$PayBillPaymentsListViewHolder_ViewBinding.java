/*
 * Binds the views of one payment-option row to the row holder's fields when the binding is built,
 * and clears them on unbind. Each lookup uses the view ID named in the holder's BindView
 * annotation, and every view is required.
 */
package com.fenlato.mvb_redesign.ui.paybill.bank;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class PayBillPaymrntByBankOrCardListAdapter$PayBillPaymentsListViewHolder_ViewBinding implements Unbinder {
  private PayBillPaymrntByBankOrCardListAdapter.PayBillPaymentsListViewHolder target;

  /**
   * Every lookup is required, so if the inflated layout lacks any of these IDs or holds a view of
   * another type, construction fails with an exception naming the field.
   */
  public PayBillPaymrntByBankOrCardListAdapter$PayBillPaymentsListViewHolder_ViewBinding(PayBillPaymrntByBankOrCardListAdapter.PayBillPaymentsListViewHolder target,
      View source) {
    this.target = target;

    target.paymentMethodLyt = Utils.findRequiredViewAsType(source, R.id.paymentOptionsSelected, "field 'paymentMethodLyt'", LinearLayout.class);
    // cardSeparator is looked up as a plain View because the adapter only toggles its visibility.
    target.cardSeparator = Utils.findRequiredView(source, R.id.cardSeparator, "field 'cardSeparator'");
    target.pymntSelected = Utils.findRequiredViewAsType(source, R.id.paymentOptionRadioButton, "field 'pymntSelected'", RadioButton.class);
    target.paymentIcon = Utils.findRequiredViewAsType(source, R.id.paymentIcon, "field 'paymentIcon'", ImageView.class);
    target.paymentOptionTextView = Utils.findRequiredViewAsType(source, R.id.paymentOptionTextView, "field 'paymentOptionTextView'", MVBTextView.class);
    target.deletePayment = Utils.findRequiredViewAsType(source, R.id.deletePayment, "field 'deletePayment'", ImageView.class);
    target.cvvLinear = Utils.findRequiredViewAsType(source, R.id.cvvLinear, "field 'cvvLinear'", LinearLayout.class);
    target.cvvEditText = Utils.findRequiredViewAsType(source, R.id.cvvEditText, "field 'cvvEditText'", EditText.class);
    target.cardExpiry = Utils.findRequiredViewAsType(source, R.id.cardExpiry, "field 'cardExpiry'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the views, so unbind runs at most once per binding.
    PayBillPaymrntByBankOrCardListAdapter.PayBillPaymentsListViewHolder target = this.target;
    // A second unbind call reaches this point with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.paymentMethodLyt = null;
    target.cardSeparator = null;
    target.pymntSelected = null;
    target.paymentIcon = null;
    target.paymentOptionTextView = null;
    target.deletePayment = null;
    target.cvvLinear = null;
    target.cvvEditText = null;
    target.cardExpiry = null;
  }
}
