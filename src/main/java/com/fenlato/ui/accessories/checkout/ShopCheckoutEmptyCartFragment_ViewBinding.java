/*
 * Binds the empty-cart fragment's right button and wires it, through a debounced listener, to
 * onContinueClick. unbind nulls the field and detaches the listener, and throws if it is called a
 * second time.
 */
package com.fenlato.ui.accessories.checkout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomButtonNew;

public class ShopCheckoutEmptyCartFragment_ViewBinding implements Unbinder {
  private ShopCheckoutEmptyCartFragment target;

  /**
   * Held separately so unbind can still reach the button to remove its listener after the
   * fragment's field is nulled.
   */
  private View view7f0a0c37;

  public ShopCheckoutEmptyCartFragment_ViewBinding(final ShopCheckoutEmptyCartFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onContinueClick'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    view7f0a0c37 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    ShopCheckoutEmptyCartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightButton = null;

    view7f0a0c37.setOnClickListener(null);
    view7f0a0c37 = null;
  }
}
