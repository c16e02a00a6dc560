/*
 * Binds BussProductConfirmationFragment's header, confirmation and order number labels, order
 * number layout, and bill summary and feedback links from a root view, and sends right button taps
 * to buttonClick. Unlike the other views, the right button is not stored on the fragment: it is
 * looked up only to attach a click listener. This binding keeps the reference in viewRightButton
 * so that unbind can remove the listener.
 */
package com.fenlato.ui.buss;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public final class BussProductConfirmationFragment_ViewBinding implements Unbinder {
  private BussProductConfirmationFragment target;

  private View viewRightButton;

  public BussProductConfirmationFragment_ViewBinding(final BussProductConfirmationFragment target,
      View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", MVBTextView.class);
    target.confirmationNumberLbl = Utils.findRequiredViewAsType(source, R.id.confirmationNumberLbl, "field 'confirmationNumberLbl'", MVBTextView.class);
    target.confirmationNumber = Utils.findRequiredViewAsType(source, R.id.confirmationNumber, "field 'confirmationNumber'", MVBTextView.class);
    target.orderNumberLbl = Utils.findRequiredViewAsType(source, R.id.orderNumberLbl, "field 'orderNumberLbl'", MVBTextView.class);
    target.orderNumberLayout = Utils.findRequiredViewAsType(source, R.id.orderNumberLayout, "field 'orderNumberLayout'", LinearLayout.class);
    // nextBillSummaryButton and feedBackScreenLink are bound as MVBTextView, so the lookup throws
    // if the layout gives them any widget class that is not an MVBTextView.
    target.nextBillSummaryButton = Utils.findRequiredViewAsType(source, R.id.nextBillSummaryButton, "field 'nextBillSummaryButton'", MVBTextView.class);
    target.feedBackScreenLink = Utils.findRequiredViewAsType(source, R.id.feedBackScreenLink, "field 'feedBackScreenLink'", MVBTextView.class);
    // With no field bound, the error text for a missing ID names only the method 'buttonClick'.
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'buttonClick'");
    viewRightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonClick();
      }
    });
  }

  @Override
  public void unbind() {
    BussProductConfirmationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.confirmationNumberLbl = null;
    target.confirmationNumber = null;
    target.orderNumberLbl = null;
    target.orderNumberLayout = null;
    target.nextBillSummaryButton = null;
    target.feedBackScreenLink = null;

    // The listener is cleared through the saved view because the fragment has no field holding
    // this button.
    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
  }
}
