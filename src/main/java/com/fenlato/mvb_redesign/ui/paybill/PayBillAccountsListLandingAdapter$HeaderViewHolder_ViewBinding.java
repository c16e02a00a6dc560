/*
 * Resolves the header row's two text views by resource id, stores them in the holder's fields, and
 * nulls them again on unbind. Each binding instance may be unbound only once.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class PayBillAccountsListLandingAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private PayBillAccountsListLandingAdapter.HeaderViewHolder target;

  public PayBillAccountsListLandingAdapter$HeaderViewHolder_ViewBinding(
      PayBillAccountsListLandingAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    target.subHeader = Utils.findRequiredViewAsType(source, R.id.subHeader, "field 'subHeader'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    PayBillAccountsListLandingAdapter.HeaderViewHolder target = this.target;
    // A second unbind call fails fast here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.subHeader = null;
  }
}
