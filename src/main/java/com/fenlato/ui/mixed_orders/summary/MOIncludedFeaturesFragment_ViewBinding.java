/*
 * Connects the fragment's left button to its onClick handler. The constructor finds the view under
 * the given root and fails if it is absent, then adds a debouncing listener that ignores quick
 * repeat taps. unbind removes the listener and drops the target.
 */
package com.fenlato.ui.mixed_orders.summary;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public final class MOIncludedFeaturesFragment_ViewBinding implements Unbinder {
  private MOIncludedFeaturesFragment target;

  private View leftButton;

  public MOIncludedFeaturesFragment_ViewBinding(final MOIncludedFeaturesFragment target,
      View source) {
    this.target = target;
    leftButton = Utils.findRequiredView(source, R.id.leftButton, "method 'onClick'");
    leftButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    leftButton.setOnClickListener(null);
    leftButton = null;
  }
}
