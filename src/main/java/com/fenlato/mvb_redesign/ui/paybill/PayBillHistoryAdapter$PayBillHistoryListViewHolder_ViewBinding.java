/*
 * Binds the three text views of one payment row to the holder's fields by ID, and clears them on
 * unbind. A missing ID or a wrong view type fails as soon as the holder is created.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class PayBillHistoryAdapter$PayBillHistoryListViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws.
   */
  private PayBillHistoryAdapter.PayBillHistoryListViewHolder target;

  public PayBillHistoryAdapter$PayBillHistoryListViewHolder_ViewBinding(
      PayBillHistoryAdapter.PayBillHistoryListViewHolder target, View source) {
    this.target = target;

    target.mvbTvPaymentDate = Utils.findRequiredViewAsType(source, R.id.mvbTv_PaymentDate, "field 'mvbTvPaymentDate'", MVBTextView.class);
    target.mvbTvPaymentDesc = Utils.findRequiredViewAsType(source, R.id.mvbTv_PaymentDesc, "field 'mvbTvPaymentDesc'", MVBTextView.class);
    target.mvbTvPaymentAmt = Utils.findRequiredViewAsType(source, R.id.mvbTv_PaymentAmt, "field 'mvbTvPaymentAmt'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    PayBillHistoryAdapter.PayBillHistoryListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvbTvPaymentDate = null;
    target.mvbTvPaymentDesc = null;
    target.mvbTvPaymentAmt = null;
  }
}
