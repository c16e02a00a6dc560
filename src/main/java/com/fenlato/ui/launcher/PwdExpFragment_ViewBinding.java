/*
 * Routes right-button clicks to onPrimaryButtonClicked and left-button clicks to onCancelClicked
 * through debouncing listeners. With no view fields to bind, unbind only removes the two listeners
 * and drops the fragment, and throws IllegalStateException on a second call.
 */
package com.fenlato.ui.launcher;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public class PwdExpFragment_ViewBinding implements Unbinder {
  private PwdExpFragment target;

  private View rightButtonView;

  private View leftButtonView;

  public PwdExpFragment_ViewBinding(final PwdExpFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, so the error layout must
    // contain both buttons.
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'onPrimaryButtonClicked'");
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onPrimaryButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onCancelClicked'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PwdExpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
