/*
 * Fills the five MVBTextView fields of a ProductListHeader from its row view, and clears them
 * again on unbind. Each lookup is required, so a row layout lacking any of these ids fails at bind
 * time with an exception naming the field.
 */
package com.fenlato.ui.accessories.checkout.order_summary;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ShopCheckoutOrderSummaryProductListAdapter$ProductListHeader_ViewBinding implements Unbinder {
  private ShopCheckoutOrderSummaryProductListAdapter.ProductListHeader target;

  public ShopCheckoutOrderSummaryProductListAdapter$ProductListHeader_ViewBinding(ShopCheckoutOrderSummaryProductListAdapter.ProductListHeader target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    target.mvbItemType = Utils.findRequiredViewAsType(source, R.id.mvbItemType, "field 'mvbItemType'", MVBTextView.class);
    target.mvbOriginalPrice = Utils.findRequiredViewAsType(source, R.id.mvbOriginalPrice, "field 'mvbOriginalPrice'", MVBTextView.class);
    target.mvbDiscountPrice = Utils.findRequiredViewAsType(source, R.id.mvbDiscountPrice, "field 'mvbDiscountPrice'", MVBTextView.class);
    target.mvbQtyValue = Utils.findRequiredViewAsType(source, R.id.mvbQtyValue, "field 'mvbQtyValue'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    ShopCheckoutOrderSummaryProductListAdapter.ProductListHeader target = this.target;
    // Because target is cleared on the first call, a second call finds it null and throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.mvbItemType = null;
    target.mvbOriginalPrice = null;
    target.mvbDiscountPrice = null;
    target.mvbQtyValue = null;
  }
}
