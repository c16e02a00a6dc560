/*
 * Attaches debounced click listeners to a SkipIMEIDetailsFragment layout: leftButton calls
 * onCancelButtonClick and rightButton calls onContinueClick. Both views are required, so
 * construction throws if either is missing, and each is kept in a field so unbind can remove its
 * listener. unbind nulls target first, which makes a second call throw.
 */
package com.fenlato.ui.accessories.nso.device_id_help;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public final class SkipIMEIDetailsFragment_ViewBinding implements Unbinder {
  private SkipIMEIDetailsFragment target;

  private View leftButtonView;

  private View rightButtonView;

  public SkipIMEIDetailsFragment_ViewBinding(final SkipIMEIDetailsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onCancelButtonClick'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelButtonClick();
      }
    });
    // The local view variable is reused here; the left view was already saved in leftButtonView
    // before being overwritten.
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'onContinueClick'");
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
