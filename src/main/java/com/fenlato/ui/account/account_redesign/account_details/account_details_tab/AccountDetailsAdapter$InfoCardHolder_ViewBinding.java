/*
 * Extends the BaseViewHolder binding for the info card holder. After the super call fills the
 * shared fields, six required lookups fill the alert icon, the header container, the header and
 * three text views. setupInfoCardHolder in the adapter writes to these fields, and through
 * setupLink to the inherited link fields. unbind clears this level's fields and then delegates to
 * the base unbind, which also rejects a repeat call.
 */
package com.fenlato.ui.account.account_redesign.account_details.account_details_tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class AccountDetailsAdapter$InfoCardHolder_ViewBinding extends AccountDetailsAdapter$BaseViewHolder_ViewBinding {
  private AccountDetailsAdapter.InfoCardHolder target;

  public AccountDetailsAdapter$InfoCardHolder_ViewBinding(AccountDetailsAdapter.InfoCardHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.alertIconInfoCard = Utils.findRequiredViewAsType(source, R.id.alertIconInfoCard, "field 'alertIconInfoCard'", ImageView.class);
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.headerContainer, "field 'headerContainer'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    // The adapter writes the card's sub title into subHeaderInfoCard and its description into
    // titleInfoCard.
    target.subHeaderInfoCard = Utils.findRequiredViewAsType(source, R.id.subHeaderInfoCard, "field 'subHeaderInfoCard'", MVBTextView.class);
    target.titleInfoCard = Utils.findRequiredViewAsType(source, R.id.titleInfoCard, "field 'titleInfoCard'", MVBTextView.class);
    target.subtitleInfoCard = Utils.findRequiredViewAsType(source, R.id.subtitleInfoCard, "field 'subtitleInfoCard'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    AccountDetailsAdapter.InfoCardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alertIconInfoCard = null;
    target.headerContainer = null;
    target.header = null;
    target.subHeaderInfoCard = null;
    target.titleInfoCard = null;
    target.subtitleInfoCard = null;

    super.unbind();
  }
}
