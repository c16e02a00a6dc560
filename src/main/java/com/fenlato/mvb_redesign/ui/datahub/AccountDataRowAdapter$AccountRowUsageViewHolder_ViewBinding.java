/*
 * Connects the four views of an account usage row to the holder's fields, and disconnects them
 * later. The constructor looks up each view in the row by id and casts it to the field's type.
 * unbind clears the fields so the holder no longer references the views.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBProgressbar;
import com.fenlato.ui.customcomponent.MVBTextView;

public class AccountDataRowAdapter$AccountRowUsageViewHolder_ViewBinding implements Unbinder {

  private AccountDataRowAdapter.AccountRowUsageViewHolder target;

  public AccountDataRowAdapter$AccountRowUsageViewHolder_ViewBinding(
      AccountDataRowAdapter.AccountRowUsageViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and puts the
    // quoted field name in the error message.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.leftIcon, "field 'leftIcon'", ImageView.class);
    target.accountName = Utils.findRequiredViewAsType(source, R.id.accountName, "field 'accountName'", MVBTextView.class);
    target.accountUsage = Utils.findRequiredViewAsType(source, R.id.accountUsage, "field 'accountUsage'", MVBTextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", MVBProgressbar.class);
  }

  @Override
  public void unbind() {
    AccountDataRowAdapter.AccountRowUsageViewHolder target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIcon = null;
    target.accountName = null;
    target.accountUsage = null;
    target.progress = null;
  }
}
