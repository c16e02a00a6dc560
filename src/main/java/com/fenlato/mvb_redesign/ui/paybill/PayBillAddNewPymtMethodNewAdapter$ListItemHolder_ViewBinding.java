/*
 * Looks up the title text view and the root container in a payment-method row and stores them on
 * the holder. unbind clears both and throws IllegalStateException if it is called a second time.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class PayBillAddNewPymtMethodNewAdapter$ListItemHolder_ViewBinding implements Unbinder {
  private PayBillAddNewPymtMethodNewAdapter.ListItemHolder target;

  public PayBillAddNewPymtMethodNewAdapter$ListItemHolder_ViewBinding(
      PayBillAddNewPymtMethodNewAdapter.ListItemHolder target, View source) {
    this.target = target;

    // A missing or wrongly typed view fails here, when the holder is created, rather than later
    // when a row is bound.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", MVBTextView.class);
    target.lnrRootContainer = Utils.findRequiredViewAsType(source, R.id.lnrRootContainer, "field 'lnrRootContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PayBillAddNewPymtMethodNewAdapter.ListItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.lnrRootContainer = null;
  }
}
