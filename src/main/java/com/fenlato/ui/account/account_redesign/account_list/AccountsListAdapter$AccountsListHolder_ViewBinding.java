/*
 * Wires an AccountsListHolder's two text fields to views found in its row view through
 * ButterKnife's required-view lookup, and clears them again on unbind. The constructor assigns
 * accountNumber and lineDetails from the given source view; unbind nulls both fields and the
 * stored target, so calling it twice throws IllegalStateException.
 */
package com.fenlato.ui.account.account_redesign.account_list;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class AccountsListAdapter$AccountsListHolder_ViewBinding implements Unbinder
{
  private AccountsListAdapter.AccountsListHolder target;

  public AccountsListAdapter$AccountsListHolder_ViewBinding(AccountsListAdapter.AccountsListHolder target,
      View source)
  {
    this.target = target;

    target.accountNumber = Utils.findRequiredViewAsType(source, R.id.accountNumber, "field \'accountNumber\'", MVBTextView.class);
    target.lineDetails = Utils.findRequiredViewAsType(source, R.id.lineDetails, "field \'lineDetails\'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    AccountsListAdapter.AccountsListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountNumber = null;
    target.lineDetails = null;
  }
}
