/*
 * Binds the five views of one fee row holder (title, value, sub-label, more-info label and arrow
 * image) to the holder's fields from the row view. It throws if the layout lacks any of those ids
 * and clears the fields on unbind.
 */
package com.fenlato.ui.accessories.checkout.cost_breakdown;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ShopCostBreakDownFeeListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ShopCostBreakDownFeeListAdapter.ItemViewHolder target;

  public ShopCostBreakDownFeeListAdapter$ItemViewHolder_ViewBinding(ShopCostBreakDownFeeListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.upgradeTitle = Utils.findRequiredViewAsType(source, R.id.upgradeTitle, "field 'upgradeTitle'", MVBTextView.class);
    target.upgradeValue = Utils.findRequiredViewAsType(source, R.id.upgradeValue, "field 'upgradeValue'", MVBTextView.class);
    target.mvbUpgradeFeeLbl = Utils.findRequiredViewAsType(source, R.id.mvbUpgradeFeeLbl, "field 'mvbUpgradeFeeLbl'", MVBTextView.class);
    target.mvbMoreInfoLbl = Utils.findRequiredViewAsType(source, R.id.mvbMoreInfoLbl, "field 'mvbMoreInfoLbl'", MVBTextView.class);
    target.imgArrowIcon = Utils.findRequiredViewAsType(source, R.id.imgArrowIcon, "field 'imgArrowIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopCostBreakDownFeeListAdapter.ItemViewHolder target = this.target;
    // Only the first unbind succeeds. Later calls throw because target is set to null just after
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upgradeTitle = null;
    target.upgradeValue = null;
    target.mvbUpgradeFeeLbl = null;
    target.mvbMoreInfoLbl = null;
    target.imgArrowIcon = null;
  }
}
