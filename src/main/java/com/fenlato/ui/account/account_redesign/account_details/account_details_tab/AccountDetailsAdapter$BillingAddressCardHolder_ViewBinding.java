/*
 * Binds the five views of a billing address card holder, and unbinds them by nulling each field.
 * Each lookup is required, so inflating a layout without one of these ids fails in this
 * constructor, and the field's description appears in the error. Without that,
 * setBillingAddressCard would meet a null field later. It implements Unbinder directly, with no
 * parent binding, because its holder extends RecyclerView.ViewHolder.
 */
package com.fenlato.ui.account.account_redesign.account_details.account_details_tab;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class AccountDetailsAdapter$BillingAddressCardHolder_ViewBinding implements Unbinder {
  private AccountDetailsAdapter.BillingAddressCardHolder target;

  public AccountDetailsAdapter$BillingAddressCardHolder_ViewBinding(
      AccountDetailsAdapter.BillingAddressCardHolder target, View source) {
    this.target = target;

    target.billingAddressLabelText = Utils.findRequiredViewAsType(source, R.id.billingAddressLabelText, "field 'billingAddressLabelText'", MVBTextView.class);
    target.billingAddressEditText = Utils.findRequiredViewAsType(source, R.id.billingAddressEditText, "field 'billingAddressEditText'", MVBTextView.class);
    target.billingAddressText = Utils.findRequiredViewAsType(source, R.id.billingAddressText, "field 'billingAddressText'", MVBTextView.class);
    target.billingAddress2Text = Utils.findRequiredViewAsType(source, R.id.billingAddress2Text, "field 'billingAddress2Text'", MVBTextView.class);
    target.billingAddressDescriptionLayout = Utils.findRequiredViewAsType(source, R.id.billingAddressDescriptionLayout, "field 'billingAddressDescriptionLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AccountDetailsAdapter.BillingAddressCardHolder target = this.target;
    // The target is nulled before the fields are cleared, so a second call sees the cleared state
    // and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.billingAddressLabelText = null;
    target.billingAddressEditText = null;
    target.billingAddressText = null;
    target.billingAddress2Text = null;
    target.billingAddressDescriptionLayout = null;
  }
}
