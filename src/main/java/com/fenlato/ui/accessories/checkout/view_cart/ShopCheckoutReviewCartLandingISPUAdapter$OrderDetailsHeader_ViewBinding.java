/*
 * Binds one ShopCheckoutReviewCartLandingISPUAdapter row holder to its item view by looking up
 * linearContainer, leftText, rightText and imgArrowIcon by id under source and storing them in the
 * holder's fields. The holder's constructor needs this to run first, because it attaches its click
 * listener to linearContainer right after binding. unbind nulls the four fields and may run once,
 * since a second call throws IllegalStateException.
 */
package com.fenlato.ui.accessories.checkout.view_cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ShopCheckoutReviewCartLandingISPUAdapter$OrderDetailsHeader_ViewBinding implements Unbinder {
  private ShopCheckoutReviewCartLandingISPUAdapter.OrderDetailsHeader target;

  public ShopCheckoutReviewCartLandingISPUAdapter$OrderDetailsHeader_ViewBinding(
      ShopCheckoutReviewCartLandingISPUAdapter.OrderDetailsHeader target, View source) {
    this.target = target;

    // A missing id or a view of another class makes findRequiredViewAsType throw, so the row
    // layout must define all four ids.
    target.linearContainer = Utils.findRequiredViewAsType(source, R.id.linearContainer, "field 'linearContainer'", LinearLayout.class);
    target.leftText = Utils.findRequiredViewAsType(source, R.id.leftText, "field 'leftText'", MVBTextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", MVBTextView.class);
    target.imgArrowIcon = Utils.findRequiredViewAsType(source, R.id.imgArrowIcon, "field 'imgArrowIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopCheckoutReviewCartLandingISPUAdapter.OrderDetailsHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearContainer = null;
    target.leftText = null;
    target.rightText = null;
    target.imgArrowIcon = null;
  }
}
