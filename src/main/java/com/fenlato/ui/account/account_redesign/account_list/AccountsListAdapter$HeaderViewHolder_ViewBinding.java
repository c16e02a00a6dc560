/*
 * Binds a HeaderViewHolder's header and subHeader fields to MVBTextViews found by id in the header
 * row view, and releases them on unbind. A missing or wrongly typed view makes the lookup throw,
 * and the target is nulled first, so a second unbind throws IllegalStateException.
 */
package com.fenlato.ui.account.account_redesign.account_list;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class AccountsListAdapter$HeaderViewHolder_ViewBinding implements Unbinder
{
  private AccountsListAdapter.HeaderViewHolder target;

  public AccountsListAdapter$HeaderViewHolder_ViewBinding(AccountsListAdapter.HeaderViewHolder target, View source)
  {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field \'header\'", MVBTextView.class);
    target.subHeader = Utils.findRequiredViewAsType(source, R.id.subHeader, "field \'subHeader\'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    AccountsListAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.subHeader = null;
  }
}
