/*
 * Connects the seven views of one promotion row to the holder's fields and releases them on
 * unbind. Six lookups cast to a layout, radio button or text view type. The separator is taken as
 * a plain View, so any view with that id is accepted. unbind clears the holder reference, so a
 * second unbind throws IllegalStateException.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class PromotionsListAdapter$PromotionsListHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set to null once unbind has run.
   */
  private PromotionsListAdapter.PromotionsListHolder target;

  public PromotionsListAdapter$PromotionsListHolder_ViewBinding(
      PromotionsListAdapter.PromotionsListHolder target, View source) {
    this.target = target;

    target.promotionsLayout = Utils.findRequiredViewAsType(source, R.id.promotionsLayout, "field 'promotionsLayout'", LinearLayout.class);
    target.promotionRadioButton = Utils.findRequiredViewAsType(source, R.id.promotionRadioButton, "field 'promotionRadioButton'", RadioButton.class);
    target.promotionListItem = Utils.findRequiredViewAsType(source, R.id.promotionListItem, "field 'promotionListItem'", LinearLayout.class);
    target.promotionTextLbl = Utils.findRequiredViewAsType(source, R.id.promotionTextLbl, "field 'promotionTextLbl'", MVBTextView.class);
    target.promotionTextDesc = Utils.findRequiredViewAsType(source, R.id.promotionTextDesc, "field 'promotionTextDesc'", MVBTextView.class);
    target.promotionKnowMore = Utils.findRequiredViewAsType(source, R.id.promotionKnowMore, "field 'promotionKnowMore'", MVBTextView.class);
    // findRequiredView still throws when the id is absent, but it does no type check.
    target.promoSeparator = Utils.findRequiredView(source, R.id.promoSeparator, "field 'promoSeparator'");
  }

  @Override
  public void unbind() {
    PromotionsListAdapter.PromotionsListHolder target = this.target;
    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each view reference, so the holder no longer keeps the row's views reachable.
    target.promotionsLayout = null;
    target.promotionRadioButton = null;
    target.promotionListItem = null;
    target.promotionTextLbl = null;
    target.promotionTextDesc = null;
    target.promotionKnowMore = null;
    target.promoSeparator = null;
  }
}
