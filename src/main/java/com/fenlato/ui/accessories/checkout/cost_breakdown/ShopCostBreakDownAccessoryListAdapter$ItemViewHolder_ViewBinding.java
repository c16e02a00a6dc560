/*
 * Fills the name, details and two price text fields of one accessory row holder from the row's
 * view, failing if any id is absent from the layout. unbind nulls them again so the holder stops
 * referencing the views.
 */
package com.fenlato.ui.accessories.checkout.cost_breakdown;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ShopCostBreakDownAccessoryListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ShopCostBreakDownAccessoryListAdapter.ItemViewHolder target;

  public ShopCostBreakDownAccessoryListAdapter$ItemViewHolder_ViewBinding(ShopCostBreakDownAccessoryListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", MVBTextView.class);
    target.productDetails = Utils.findRequiredViewAsType(source, R.id.productDetails, "field 'productDetails'", MVBTextView.class);
    target.bestPrice = Utils.findRequiredViewAsType(source, R.id.bestPrice, "field 'bestPrice'", MVBTextView.class);
    target.retailPrice = Utils.findRequiredViewAsType(source, R.id.retailPrice, "field 'retailPrice'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    ShopCostBreakDownAccessoryListAdapter.ItemViewHolder target = this.target;
    // Guards against a second unbind. The target reference is cleared before the fields, so any
    // repeated call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productName = null;
    target.productDetails = null;
    target.bestPrice = null;
    target.retailPrice = null;
  }
}
