/*
 * Connects the cart fragment's leftButton to onCancelButtonClick and its rightButton to
 * onContinueClick, both through debounced listeners. Unbind later removes those listeners and
 * drops the stored views.
 */
package com.fenlato.ui.accessories.nso;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public final class NsoSimSelectionCartFragment_ViewBinding implements Unbinder {
  private NsoSimSelectionCartFragment target;

  private View viewLeftButton;

  private View viewRightButton;

  public NsoSimSelectionCartFragment_ViewBinding(final NsoSimSelectionCartFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source, so a layout that lacks either button
    // fails at construction rather than at click time.
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onCancelButtonClick'");
    viewLeftButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'onContinueClick'");
    viewRightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    NsoSimSelectionCartFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
  }
}
