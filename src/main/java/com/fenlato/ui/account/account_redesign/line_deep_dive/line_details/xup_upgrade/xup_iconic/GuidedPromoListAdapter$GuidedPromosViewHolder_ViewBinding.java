/*
 * Links the promo name and promo details text views of a guided-promo row to its holder, and
 * clears both on unbind.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class GuidedPromoListAdapter$GuidedPromosViewHolder_ViewBinding implements Unbinder {
  private GuidedPromoListAdapter.GuidedPromosViewHolder target;

  public GuidedPromoListAdapter$GuidedPromosViewHolder_ViewBinding(GuidedPromoListAdapter.GuidedPromosViewHolder target,
      View source) {
    this.target = target;

    // Both views must exist in the row layout and be MVBTextView instances, or construction
    // throws.
    target.promoTxt = Utils.findRequiredViewAsType(source, R.id.promoTxt, "field 'promoTxt'", MVBTextView.class);
    target.promoDetails = Utils.findRequiredViewAsType(source, R.id.promoDetails, "field 'promoDetails'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    GuidedPromoListAdapter.GuidedPromosViewHolder target = this.target;
    // Unbinding twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.promoTxt = null;
    target.promoDetails = null;
  }
}
