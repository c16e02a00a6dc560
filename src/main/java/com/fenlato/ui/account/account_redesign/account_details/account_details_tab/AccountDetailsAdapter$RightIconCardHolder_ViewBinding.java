/*
 * Extends the BaseViewHolder binding for the right icon card, adding the card_view layout as
 * cardView and the rightIcon image as rightIconContainer, both as required lookups. unbind clears
 * these two fields and then hands off to the base binding's unbind, which clears the shared
 * fields.
 */
package com.fenlato.ui.account.account_redesign.account_details.account_details_tab;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;

public class AccountDetailsAdapter$RightIconCardHolder_ViewBinding extends AccountDetailsAdapter$BaseViewHolder_ViewBinding {
  private AccountDetailsAdapter.RightIconCardHolder target;

  public AccountDetailsAdapter$RightIconCardHolder_ViewBinding(
      AccountDetailsAdapter.RightIconCardHolder target, View source) {
    super(target, source);

    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", LinearLayout.class);
    target.rightIconContainer = Utils.findRequiredViewAsType(source, R.id.rightIcon, "field 'rightIconContainer'", NetworkImageView.class);
  }

  @Override
  public void unbind() {
    AccountDetailsAdapter.RightIconCardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.rightIconContainer = null;

    super.unbind();
  }
}
