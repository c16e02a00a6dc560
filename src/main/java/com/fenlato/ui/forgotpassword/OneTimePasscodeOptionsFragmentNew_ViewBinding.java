/*
 * Wires the right and left buttons of OneTimePasscodeOptionsFragmentNew to
 * onRightButtonClicked$app_playstoreRelease and onCancelClicked through debounced listeners. No
 * fragment fields are assigned. The two views are kept only so unbind can detach their listeners,
 * and unbind may run only once.
 */
package com.fenlato.ui.forgotpassword;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public final class OneTimePasscodeOptionsFragmentNew_ViewBinding implements Unbinder {
  private OneTimePasscodeOptionsFragmentNew target;

  private View leftButtonView;

  private View rightButtonView;

  public OneTimePasscodeOptionsFragmentNew_ViewBinding(
      final OneTimePasscodeOptionsFragmentNew target, View source) {
    this.target = target;

    View view;
    // Both handlers take no argument, so the tapped view is not passed on; a missing id throws
    // during construction.
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'onRightButtonClicked$app_playstoreRelease'");
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onRightButtonClicked$app_playstoreRelease();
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
    OneTimePasscodeOptionsFragmentNew target = this.target;
    // A second unbind throws here, because the button references have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
