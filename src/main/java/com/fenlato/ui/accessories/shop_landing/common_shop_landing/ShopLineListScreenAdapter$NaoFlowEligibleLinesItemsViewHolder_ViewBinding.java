/*
 * Connects a line-row view holder to its layout. The constructor finds three required views in the
 * source view by id, checks their type and stores them in the holder's fields. unbind clears those
 * fields and the target reference, so a second unbind throws IllegalStateException.
 */
package com.fenlato.ui.accessories.shop_landing.common_shop_landing;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ShopLineListScreenAdapter$NaoFlowEligibleLinesItemsViewHolder_ViewBinding implements Unbinder {
  private ShopLineListScreenAdapter.NaoFlowEligibleLinesItemsViewHolder target;

  public ShopLineListScreenAdapter$NaoFlowEligibleLinesItemsViewHolder_ViewBinding(
      ShopLineListScreenAdapter.NaoFlowEligibleLinesItemsViewHolder target, View source) {
    this.target = target;

    target.titleLbl = Utils.findRequiredViewAsType(source, R.id.titleLbl, "field 'titleLbl'", MVBTextView.class);
    target.upgradeEligibleLbl = Utils.findRequiredViewAsType(source, R.id.upgradeEligibleLbl, "field 'upgradeEligibleLbl'", MVBTextView.class);
    target.mvbTvUserName = Utils.findRequiredViewAsType(source, R.id.mvbTvUserName, "field 'mvbTvUserName'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    ShopLineListScreenAdapter.NaoFlowEligibleLinesItemsViewHolder target = this.target;
    // Clearing target first means bindings can be released only once per binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLbl = null;
    target.upgradeEligibleLbl = null;
    target.mvbTvUserName = null;
  }
}
