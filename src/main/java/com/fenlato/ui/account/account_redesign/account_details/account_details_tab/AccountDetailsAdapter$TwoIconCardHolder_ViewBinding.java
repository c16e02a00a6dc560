/*
 * Extends the BaseViewHolder binding for the two icon card, adding the left NetworkImageView and
 * the RateTag as required lookups after the base fields are filled. unbind clears both, then calls
 * the base unbind. A repeat call throws here first.
 */
package com.fenlato.ui.account.account_redesign.account_details.account_details_tab;

import android.view.View;

import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;
import com.fenlato.ui.customcomponent.RateTag;

public class AccountDetailsAdapter$TwoIconCardHolder_ViewBinding extends AccountDetailsAdapter$BaseViewHolder_ViewBinding {
  private AccountDetailsAdapter.TwoIconCardHolder target;

  public AccountDetailsAdapter$TwoIconCardHolder_ViewBinding(
      AccountDetailsAdapter.TwoIconCardHolder target, View source) {
    super(target, source);

    this.target = target;

    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.leftIcon, "field 'leftIcon'", NetworkImageView.class);
    target.rateTag = Utils.findRequiredViewAsType(source, R.id.rateTag, "field 'rateTag'", RateTag.class);
  }

  @Override
  public void unbind() {
    AccountDetailsAdapter.TwoIconCardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIcon = null;
    target.rateTag = null;

    super.unbind();
  }
}
