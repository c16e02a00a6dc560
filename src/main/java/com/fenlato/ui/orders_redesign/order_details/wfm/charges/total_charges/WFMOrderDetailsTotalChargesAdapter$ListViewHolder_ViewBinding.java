/*
 * Wires one charge row's three text views into a ListViewHolder and clears them again. The
 * constructor looks up each view by id under the row's root view and fills the holder's fields.
 * unbind nulls those fields and can run only once per binding, because a second call finds no
 * target and throws.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm.charges.total_charges;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class WFMOrderDetailsTotalChargesAdapter$ListViewHolder_ViewBinding implements Unbinder {
  private WFMOrderDetailsTotalChargesAdapter.ListViewHolder target;

  public WFMOrderDetailsTotalChargesAdapter$ListViewHolder_ViewBinding(
      WFMOrderDetailsTotalChargesAdapter.ListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view found is
    // not an MVBTextView.
    target.chargeName = Utils.findRequiredViewAsType(source, R.id.chargeName, "field 'chargeName'", MVBTextView.class);
    target.chargeOneTimeAmt = Utils.findRequiredViewAsType(source, R.id.chargeOneTimeAmt, "field 'chargeOneTimeAmt'", MVBTextView.class);
    target.chargeMonthlyAmt = Utils.findRequiredViewAsType(source, R.id.chargeMonthlyAmt, "field 'chargeMonthlyAmt'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    WFMOrderDetailsTotalChargesAdapter.ListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chargeName = null;
    target.chargeOneTimeAmt = null;
    target.chargeMonthlyAmt = null;
  }
}
