/*
 * Fills the shared view fields of an account details BaseViewHolder from its row view, and clears
 * them again through ButterKnife's Unbinder. Every lookup is optional, so a row layout that lacks
 * one of these ids leaves that field null instead of failing. The adapter's null checks on the
 * separator, the link container and a layout passed to setupLayoutClick depend on this. Several
 * holder bindings extend this class: they call its constructor first and its unbind last, so these
 * shared fields are handled in one place.
 */
package com.fenlato.ui.account.account_redesign.account_details.account_details_tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class AccountDetailsAdapter$BaseViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value marks the bindings as already cleared.
   */
  private AccountDetailsAdapter.BaseViewHolder target;

  public AccountDetailsAdapter$BaseViewHolder_ViewBinding(
      AccountDetailsAdapter.BaseViewHolder target, View source) {
    this.target = target;

    target.containerCardView = Utils.findOptionalViewAsType(source, R.id.containerCardView, "field 'containerCardView'", CardView.class);
    // The layout's title id feeds subHeader and its subtitle id feeds subInfo, so the field names
    // do not match the ids.
    target.subHeader = Utils.findOptionalViewAsType(source, R.id.title, "field 'subHeader'", MVBTextView.class);
    target.subInfo = Utils.findOptionalViewAsType(source, R.id.subtitle, "field 'subInfo'", MVBTextView.class);
    target.linkContainer = Utils.findOptionalViewAsType(source, R.id.linkContainer, "field 'linkContainer'", LinearLayout.class);
    target.linkText = Utils.findOptionalViewAsType(source, R.id.linkText, "field 'linkText'", MVBTextView.class);
    target.promoBadgeText = Utils.findOptionalViewAsType(source, R.id.promoBadgeText, "field 'promoBadgeText'", MVBTextView.class);
    target.saperator = Utils.findOptionalViewAsType(source, R.id.saperator, "field 'saperator'", MVBTextView.class);
    target.imgArrowRight = Utils.findOptionalViewAsType(source, R.id.imgArrowRight, "field 'imgArrowRight'", ImageView.class);
    // The image headline and right icon bindings bind card_view again as cardView, so in those
    // holders both fields point at one view.
    target.cardViewLinear = Utils.findOptionalViewAsType(source, R.id.card_view, "field 'cardViewLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AccountDetailsAdapter.BaseViewHolder target = this.target;
    // Only the first unbind succeeds. A repeat call throws IllegalStateException, because the
    // target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerCardView = null;
    target.subHeader = null;
    target.subInfo = null;
    target.linkContainer = null;
    target.linkText = null;
    target.promoBadgeText = null;
    target.saperator = null;
    target.imgArrowRight = null;
    target.cardViewLinear = null;
  }
}
