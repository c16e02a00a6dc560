/*
 * Wires the four view fields of a pricing row holder to the views with matching ids under the
 * row's root, and nulls them on unbind. A second unbind throws, because the holder reference is
 * already cleared by then.
 */
package com.fenlato.ui.accessories.checkout.view_cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ShopCheckoutReviewCartLandingPricingAdapter$PricingListViewHolder_ViewBinding implements Unbinder {
  private ShopCheckoutReviewCartLandingPricingAdapter.PricingListViewHolder target;

  public ShopCheckoutReviewCartLandingPricingAdapter$PricingListViewHolder_ViewBinding(
      ShopCheckoutReviewCartLandingPricingAdapter.PricingListViewHolder target, View source) {
    this.target = target;

    // Each lookup needs a view with this id and type under source; the quoted name labels the
    // error raised when there is none.
    target.linearContainer = Utils.findRequiredViewAsType(source, R.id.linearContainer, "field 'linearContainer'", LinearLayout.class);
    target.leftText = Utils.findRequiredViewAsType(source, R.id.leftText, "field 'leftText'", MVBTextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", MVBTextView.class);
    target.imgArrowIcon = Utils.findRequiredViewAsType(source, R.id.imgArrowIcon, "field 'imgArrowIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopCheckoutReviewCartLandingPricingAdapter.PricingListViewHolder target = this.target;
    // Reading the field before nulling it is what makes a repeat call fail here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearContainer = null;
    target.leftText = null;
    target.rightText = null;
    target.imgArrowIcon = null;
  }
}
