/*
 * Binds five text views of BussManageBillingAccountInfoFragment, the account number and bill
 * account labels and values plus the auto-renew label, and sends right button clicks to
 * onOkButtonClick. The constructor finds each view by id in the source view and fails if one is
 * missing or of the wrong type. unbind nulls those fields, detaches the button listener and throws
 * if it is called a second time.
 */
package com.fenlato.ui.buss;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public final class BussManageBillingAccountInfoFragment_ViewBinding implements Unbinder {
  private BussManageBillingAccountInfoFragment target;

  private View rightButtonView;

  public BussManageBillingAccountInfoFragment_ViewBinding(
      final BussManageBillingAccountInfoFragment target, View source) {
    this.target = target;

    target.accountNoLbl = Utils.findRequiredViewAsType(source, R.id.accountNoLbl, "field 'accountNoLbl'", MVBTextView.class);
    target.accountNo = Utils.findRequiredViewAsType(source, R.id.accountNo, "field 'accountNo'", MVBTextView.class);
    target.billAccountLbl = Utils.findRequiredViewAsType(source, R.id.billAccountLbl, "field 'billAccountLbl'", MVBTextView.class);
    target.billAccountNo = Utils.findRequiredViewAsType(source, R.id.billAccountNo, "field 'billAccountNo'", MVBTextView.class);
    target.autoRenewableLbl = Utils.findRequiredViewAsType(source, R.id.autoRenewableLbl, "field 'autoRenewableLbl'", MVBTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'onOkButtonClick'");
    rightButtonView = view;
    // Debounced, so a quick double tap calls onOkButtonClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    BussManageBillingAccountInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountNoLbl = null;
    target.accountNo = null;
    target.billAccountLbl = null;
    target.billAccountNo = null;
    target.autoRenewableLbl = null;

    // Clearing the listener removes the button's hold on the fragment through the anonymous
    // listener class.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
