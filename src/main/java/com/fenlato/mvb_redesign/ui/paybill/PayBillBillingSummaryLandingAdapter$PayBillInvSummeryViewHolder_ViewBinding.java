/*
 * Binds the two text views of an invoice-summary row holder to views in the inflated row, and
 * clears them on unbind. The constructor looks each one up by resource id in the source view, and
 * ButterKnife's `Utils` fails with an exception if a view is missing or is not a `TextView`.
 * `unbind` nulls the holder's fields so the holder stops referencing the row's views.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

public class PayBillBillingSummaryLandingAdapter$PayBillInvSummeryViewHolder_ViewBinding implements Unbinder {
  private PayBillBillingSummaryLandingAdapter.PayBillInvSummeryViewHolder target;

  public PayBillBillingSummaryLandingAdapter$PayBillInvSummeryViewHolder_ViewBinding(
      PayBillBillingSummaryLandingAdapter.PayBillInvSummeryViewHolder target, View source) {
    this.target = target;

    target.balanceForwardedLabelTextView = Utils.findRequiredViewAsType(source, R.id.balanceForwardedLabelTextView, "field 'balanceForwardedLabelTextView'", TextView.class);
    target.balanceForwardedValueTextView = Utils.findRequiredViewAsType(source, R.id.balanceForwardedValueTextView, "field 'balanceForwardedValueTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PayBillBillingSummaryLandingAdapter.PayBillInvSummeryViewHolder target = this.target;
    // Unbinding works only once: the first call nulls `target`, so a second call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.balanceForwardedLabelTextView = null;
    target.balanceForwardedValueTextView = null;
  }
}
