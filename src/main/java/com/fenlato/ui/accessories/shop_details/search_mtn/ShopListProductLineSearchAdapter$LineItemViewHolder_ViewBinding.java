/*
 * Binds the account number and line details text views of one search result row. unbind clears
 * both fields, so the holder no longer references those views.
 */
package com.fenlato.ui.accessories.shop_details.search_mtn;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ShopListProductLineSearchAdapter$LineItemViewHolder_ViewBinding implements Unbinder {
  private ShopListProductLineSearchAdapter.LineItemViewHolder target;

  public ShopListProductLineSearchAdapter$LineItemViewHolder_ViewBinding(
      ShopListProductLineSearchAdapter.LineItemViewHolder target, View source) {
    this.target = target;

    target.accountNumber = Utils.findRequiredViewAsType(source, R.id.accountNumber, "field 'accountNumber'", MVBTextView.class);
    target.lineDetails = Utils.findRequiredViewAsType(source, R.id.lineDetails, "field 'lineDetails'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    ShopListProductLineSearchAdapter.LineItemViewHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null; only the holder's view
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountNumber = null;
    target.lineDetails = null;
  }
}
