/*
 * Binds the icon, header and sub header of an error card holder, and clears them on unbind. The
 * lookups are optional, so a missing id leaves that field null. Both error card setup methods in
 * the adapter write to all three fields.
 */
package com.fenlato.ui.account.account_redesign.account_details.account_details_tab;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class AccountDetailsAdapter$ErrorCardHolder_ViewBinding implements Unbinder {
  private AccountDetailsAdapter.ErrorCardHolder target;

  public AccountDetailsAdapter$ErrorCardHolder_ViewBinding(
      AccountDetailsAdapter.ErrorCardHolder target, View source) {
    this.target = target;

    target.icon = Utils.findOptionalViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.header = Utils.findOptionalViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    // This subHeader comes from the subHeader id, not from the title id that BaseViewHolder's
    // binding uses for its own subHeader.
    target.subHeader = Utils.findOptionalViewAsType(source, R.id.subHeader, "field 'subHeader'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    AccountDetailsAdapter.ErrorCardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.header = null;
    target.subHeader = null;
  }
}
