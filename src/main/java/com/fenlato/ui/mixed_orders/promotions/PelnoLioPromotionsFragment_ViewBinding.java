/*
 * Ties the fragment's right button to onContinueClick for as long as the binding lives. The
 * constructor looks the view up under the given root and fails if it is missing. It then attaches
 * a debouncing listener that ignores rapid repeat taps. unbind detaches the listener and forgets
 * the target.
 */
package com.fenlato.ui.mixed_orders.promotions;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public final class PelnoLioPromotionsFragment_ViewBinding implements Unbinder {
  private PelnoLioPromotionsFragment target;

  private View rightButton;

  public PelnoLioPromotionsFragment_ViewBinding(final PelnoLioPromotionsFragment target,
      View source) {
    this.target = target;
    rightButton = Utils.findRequiredView(source, R.id.rightButton, "method 'onContinueClick'");
    rightButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    rightButton.setOnClickListener(null);
    rightButton = null;
  }
}
