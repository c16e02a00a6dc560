/*
 * Binds the six views of a pay bill card: the invoice header, the balance, the due date, the last
 * payment line, the view details link and the layout that takes clicks. All lookups are required,
 * so the layout must carry every id, or construction fails with the field named in the error.
 * setPayBillCard writes into these fields and puts its click listener on the details layout.
 * unbind nulls the target first, so a repeat call throws, and then clears each field.
 */
package com.fenlato.ui.account.account_redesign.account_details.account_details_tab;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class AccountDetailsAdapter$PayBillCardHolder_ViewBinding implements Unbinder {
  private AccountDetailsAdapter.PayBillCardHolder target;

  public AccountDetailsAdapter$PayBillCardHolder_ViewBinding(
      AccountDetailsAdapter.PayBillCardHolder target, View source) {
    this.target = target;

    target.accountInvoiceDescriptionText = Utils.findRequiredViewAsType(source, R.id.accountInvoiceDescriptionText, "field 'accountInvoiceDescriptionText'", MVBTextView.class);
    target.totalBalance = Utils.findRequiredViewAsType(source, R.id.totalBalance, "field 'totalBalance'", MVBTextView.class);
    target.accountInvoiceDueDateText = Utils.findRequiredViewAsType(source, R.id.accountInvoiceDueDateText, "field 'accountInvoiceDueDateText'", MVBTextView.class);
    // accountLastPaymentInfo is always bound, even though setPayBillCard may hide it. Visibility
    // is switched on each bind instead.
    target.accountLastPaymentInfo = Utils.findRequiredViewAsType(source, R.id.accountLastPaymentInfo, "field 'accountLastPaymentInfo'", MVBTextView.class);
    target.accountInvoiceViewDetailsText = Utils.findRequiredViewAsType(source, R.id.accountInvoiceViewDetailsText, "field 'accountInvoiceViewDetailsText'", MVBTextView.class);
    target.accountInvoiceDetailsLayout = Utils.findRequiredViewAsType(source, R.id.accountInvoiceDetailsLayout, "field 'accountInvoiceDetailsLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AccountDetailsAdapter.PayBillCardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountInvoiceDescriptionText = null;
    target.totalBalance = null;
    target.accountInvoiceDueDateText = null;
    target.accountLastPaymentInfo = null;
    target.accountInvoiceViewDetailsText = null;
    target.accountInvoiceDetailsLayout = null;
  }
}
