/*
 * Attaches the views of the order summary layout to the fragment's fields and routes taps on four
 * rows to the fragment's click handlers. The constructor does all the binding at once. Each lookup
 * must find its id under source with the expected type, and ButterKnife's Utils throws otherwise,
 * so a layout mismatch fails at bind time rather than at first use. unbind reverses the work. It
 * clears the fragment's view fields and detaches the four listeners. It may run only once per
 * instance.
 */
package com.fenlato.ui.orders_redesign.order_details.mcs;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class MCSOrderSummaryLandingFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null here is how unbind detects that the bindings were
   * already cleared.
   */
  private MCSOrderSummaryLandingFragment target;

  /**
   * These four fields keep the clickable rows apart from the fragment's own fields, because unbind
   * nulls the fragment's references before it removes the listeners.
   */
  private View detailsClickView;

  private View serviceAddressClickView;

  private View billingClickView;

  private View paymentClickView;

  /**
   * source is the root view that every id is looked up under. target receives both the views and
   * the click callbacks.
   */
  public MCSOrderSummaryLandingFragment_ViewBinding(final MCSOrderSummaryLandingFragment target,
      View source) {
    this.target = target;

    // Reused for the four rows that need both a typed field and a click listener.
    View view;
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.orderStatus, "field 'orderStatus'", MVBTextView.class);
    target.orderName = Utils.findRequiredViewAsType(source, R.id.orderName, "field 'orderName'", MVBTextView.class);
    target.wirelessNumber = Utils.findRequiredViewAsType(source, R.id.wirelessNumber, "field 'wirelessNumber'", MVBTextView.class);
    target.mcsOrderUserIdLabel = Utils.findRequiredViewAsType(source, R.id.mcsOrderUserIdLabel, "field 'mcsOrderUserIdLabel'", MVBTextView.class);
    target.mcsOrderDetailsUserID = Utils.findRequiredViewAsType(source, R.id.mcsOrderDetailsUserID, "field 'mcsOrderDetailsUserID'", MVBTextView.class);
    target.mcsOrderUserIdLayout = Utils.findRequiredViewAsType(source, R.id.mcsOrderUserIdLayout, "field 'mcsOrderUserIdLayout'", RelativeLayout.class);
    target.mcsOrderDetailsOrderDateLabel = Utils.findRequiredViewAsType(source, R.id.mcsOrderDetailsOrderDateLabel, "field 'mcsOrderDetailsOrderDateLabel'", MVBTextView.class);
    target.mcsOrderDetailsOrderDate = Utils.findRequiredViewAsType(source, R.id.mcsOrderDetailsOrderDate, "field 'mcsOrderDetailsOrderDate'", MVBTextView.class);
    target.mcsOrderDetailsOrderDateLayout = Utils.findRequiredViewAsType(source, R.id.mcsOrderDetailsOrderDateLayout, "field 'mcsOrderDetailsOrderDateLayout'", RelativeLayout.class);
    target.mcsOrderDetailsAccountNumberLabel = Utils.findRequiredViewAsType(source, R.id.mcsOrderDetailsAccountNumberLabel, "field 'mcsOrderDetailsAccountNumberLabel'", MVBTextView.class);
    target.mcsOrderDetailsAccountNumber = Utils.findRequiredViewAsType(source, R.id.mcsOrderDetailsAccountNumber, "field 'mcsOrderDetailsAccountNumber'", MVBTextView.class);
    target.mcsOrderDetailsAccountNumberLayout = Utils.findRequiredViewAsType(source, R.id.mcsOrderDetailsAccountNumberLayout, "field 'mcsOrderDetailsAccountNumberLayout'", RelativeLayout.class);
    // The row is fetched untyped first because the raw view is needed for the listener and click
    // field. The message names both the field and detailsClick, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.mcsOrderDetailsRelativeLayout, "field 'mcsOrderDetailsRelativeLayout' and method 'detailsClick'");
    target.mcsOrderDetailsRelativeLayout = Utils.castView(view, R.id.mcsOrderDetailsRelativeLayout, "field 'mcsOrderDetailsRelativeLayout'", RelativeLayout.class);
    detailsClickView = view;
    // The debouncing listener drops a rapid second tap, so a double tap reaches detailsClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.detailsClick(v);
      }
    });
    target.mcsordersDetailsTextView = Utils.findRequiredViewAsType(source, R.id.mcsordersDetailsTextView, "field 'mcsordersDetailsTextView'", MVBTextView.class);
    // Same pattern as the details row, routing taps to serviceAddressClick.
    view = Utils.findRequiredView(source, R.id.mcsOrderServiceAddressRelativeLayout, "field 'mcsOrderServiceAddressRelativeLayout' and method 'serviceAddressClick'");
    target.mcsOrderServiceAddressRelativeLayout = Utils.castView(view, R.id.mcsOrderServiceAddressRelativeLayout, "field 'mcsOrderServiceAddressRelativeLayout'", RelativeLayout.class);
    serviceAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.serviceAddressClick(v);
      }
    });
    target.mcsordersServiceAddressTextView = Utils.findRequiredViewAsType(source, R.id.mcsordersServiceAddressTextView, "field 'mcsordersServiceAddressTextView'", MVBTextView.class);
    // Same pattern, routing taps to billingClick.
    view = Utils.findRequiredView(source, R.id.mcsOrderBillingRelativeLayout, "field 'mcsOrderBillingRelativeLayout' and method 'billingClick'");
    target.mcsOrderBillingRelativeLayout = Utils.castView(view, R.id.mcsOrderBillingRelativeLayout, "field 'mcsOrderBillingRelativeLayout'", RelativeLayout.class);
    billingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.billingClick(v);
      }
    });
    target.mcsOrderBillingTextView = Utils.findRequiredViewAsType(source, R.id.mcsOrderBillingTextView, "field 'mcsOrderBillingTextView'", MVBTextView.class);
    // Same pattern, routing taps to paymentClick.
    view = Utils.findRequiredView(source, R.id.mcsOrderPaymentRelativeLayout, "field 'mcsOrderPaymentRelativeLayout' and method 'paymentClick'");
    target.mcsOrderPaymentRelativeLayout = Utils.castView(view, R.id.mcsOrderPaymentRelativeLayout, "field 'mcsOrderPaymentRelativeLayout'", RelativeLayout.class);
    paymentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.paymentClick(v);
      }
    });
    target.mcsPaymentOrderTextView = Utils.findRequiredViewAsType(source, R.id.mcsPaymentOrderTextView, "field 'mcsPaymentOrderTextView'", MVBTextView.class);
  }

  /**
   * Reads target into a local, then nulls the field before clearing anything, so a second call
   * fails at the guard below.
   */
  @Override
  public void unbind() {
    MCSOrderSummaryLandingFragment target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderStatus = null;
    target.orderName = null;
    target.wirelessNumber = null;
    target.mcsOrderUserIdLabel = null;
    target.mcsOrderDetailsUserID = null;
    target.mcsOrderUserIdLayout = null;
    target.mcsOrderDetailsOrderDateLabel = null;
    target.mcsOrderDetailsOrderDate = null;
    target.mcsOrderDetailsOrderDateLayout = null;
    target.mcsOrderDetailsAccountNumberLabel = null;
    target.mcsOrderDetailsAccountNumber = null;
    target.mcsOrderDetailsAccountNumberLayout = null;
    target.mcsOrderDetailsRelativeLayout = null;
    target.mcsordersDetailsTextView = null;
    target.mcsOrderServiceAddressRelativeLayout = null;
    target.mcsordersServiceAddressTextView = null;
    target.mcsOrderBillingRelativeLayout = null;
    target.mcsOrderBillingTextView = null;
    target.mcsOrderPaymentRelativeLayout = null;
    target.mcsPaymentOrderTextView = null;

    // Removing the listeners drops the anonymous classes that capture target, so the rows stop
    // calling into the fragment.
    detailsClickView.setOnClickListener(null);
    detailsClickView = null;
    serviceAddressClickView.setOnClickListener(null);
    serviceAddressClickView = null;
    billingClickView.setOnClickListener(null);
    billingClickView = null;
    paymentClickView.setOnClickListener(null);
    paymentClickView = null;
  }
}
