/*
 * Connects a pricing row holder to the four views in its row layout, and clears those references
 * again on unbind.
 */
package com.fenlato.ui.buss;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class BussReviewCartLandingPricingAdapter$PricingListViewHolder_ViewBinding implements Unbinder {
  private BussReviewCartLandingPricingAdapter.PricingListViewHolder target;

  /**
   * Each lookup is required, so a row layout that lacks any of the four ids fails here. It cannot
   * leave a null field behind for onBindViewHolder.
   */
  public BussReviewCartLandingPricingAdapter$PricingListViewHolder_ViewBinding(BussReviewCartLandingPricingAdapter.PricingListViewHolder target,
      View source) {
    this.target = target;

    target.linearContainer = Utils.findRequiredViewAsType(source, R.id.linearContainer, "field 'linearContainer'", LinearLayout.class);
    target.leftText = Utils.findRequiredViewAsType(source, R.id.leftText, "field 'leftText'", MVBTextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", MVBTextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    BussReviewCartLandingPricingAdapter.PricingListViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call reaches this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearContainer = null;
    target.leftText = null;
    target.subTitle = null;
    target.rightText = null;
  }
}
