/*
 * Extends the BaseViewHolder binding for the image headline holder. The super call first fills the
 * shared base fields with optional lookups, and then this class adds four required ones. unbind
 * clears the subclass fields and then calls the base unbind, which clears the shared fields. Each
 * level holds its own target reference and throws if it was already cleared.
 */
package com.fenlato.ui.account.account_redesign.account_details.account_details_tab;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class AccountDetailsAdapter$ImageIconHeadlineHolder_ViewBinding extends AccountDetailsAdapter$BaseViewHolder_ViewBinding {
  private AccountDetailsAdapter.ImageIconHeadlineHolder target;

  public AccountDetailsAdapter$ImageIconHeadlineHolder_ViewBinding(
      AccountDetailsAdapter.ImageIconHeadlineHolder target, View source) {
    super(target, source);

    this.target = target;

    // card_view is bound here as a required LinearLayout, so this holder fails to bind if the
    // layout lacks it. The base's optional cardViewLinear points at the same view.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    target.rightHeaderIcon = Utils.findRequiredViewAsType(source, R.id.rightHeaderIcon, "field 'rightHeaderIcon'", NetworkImageView.class);
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.headerContainer, "field 'headerContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AccountDetailsAdapter.ImageIconHeadlineHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.header = null;
    target.rightHeaderIcon = null;
    target.headerContainer = null;

    super.unbind();
  }
}
