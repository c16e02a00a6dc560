/*
 * Binds a payment-history row's two `MVBTextView`s, the payment date and amount, by resource id,
 * and clears them on `unbind`. The lookup throws if either view is missing or has another type,
 * and a second `unbind` throws because `target` is already null.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class PayBillHistoricalViewAdapter$PayBillHistoryListViewHolder_ViewBinding implements Unbinder {
  private PayBillHistoricalViewAdapter.PayBillHistoryListViewHolder target;

  public PayBillHistoricalViewAdapter$PayBillHistoryListViewHolder_ViewBinding(
      PayBillHistoricalViewAdapter.PayBillHistoryListViewHolder target, View source) {
    this.target = target;

    // The layout ids use underscores (`mvbTv_PaymentDate`) while the fields do not; matching is by
    // id only.
    target.mvbTvPaymentDate = Utils.findRequiredViewAsType(source, R.id.mvbTv_PaymentDate, "field 'mvbTvPaymentDate'", MVBTextView.class);
    target.mvbTvPaymentAmt = Utils.findRequiredViewAsType(source, R.id.mvbTv_PaymentAmt, "field 'mvbTvPaymentAmt'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    PayBillHistoricalViewAdapter.PayBillHistoryListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvbTvPaymentDate = null;
    target.mvbTvPaymentAmt = null;
  }
}
