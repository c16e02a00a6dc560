/*
 * Wires two views of the fragment: the right button calls onContinueClick, and the add-new-address
 * text calls onAddNewAddress. The constructor finds both views under the given root and fails if
 * either id is absent. Each view gets a debouncing listener, so repeat taps don't fire the handler
 * twice. unbind removes both listeners and the target, so no click reaches the fragment
 * afterwards.
 */
package com.fenlato.ui.mixed_orders.shipping_delivery;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public final class PelnoLioShippingDeliveryFragment_ViewBinding implements Unbinder {
  private PelnoLioShippingDeliveryFragment target;

  private View rightButton;

  private View addNewAddressTxt;

  public PelnoLioShippingDeliveryFragment_ViewBinding(
      final PelnoLioShippingDeliveryFragment target, View source) {
    this.target = target;
    rightButton = Utils.findRequiredView(source, R.id.rightButton, "method 'onContinueClick'");
    rightButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
    addNewAddressTxt = Utils.findRequiredView(source, R.id.addNewAddressTxt, "method 'onAddNewAddress'");
    addNewAddressTxt.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddNewAddress();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind again throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    rightButton.setOnClickListener(null);
    rightButton = null;
    addNewAddressTxt.setOnClickListener(null);
    addNewAddressTxt = null;
  }
}
