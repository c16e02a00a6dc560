/*
 * Routes taps on the right and left buttons of a PortInLandingFragment's layout to buttonClick and
 * onClickCancel through debounced listeners. Both views are kept here only so unbind can remove
 * those listeners. unbind clears target first, so calling it a second time throws
 * IllegalStateException.
 */
package com.fenlato.ui.transactions.cwn.port_in;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public final class PortInLandingFragment_ViewBinding implements Unbinder {
  private PortInLandingFragment target;

  private View viewRightButton;

  private View viewLeftButton;

  public PortInLandingFragment_ViewBinding(final PortInLandingFragment target, View source) {
    this.target = target;

    View view;
    // Throws at construction if rightButton is missing from source, naming buttonClick in the
    // error.
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'buttonClick'");
    viewRightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.buttonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onClickCancel'");
    viewLeftButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    PortInLandingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed so the captured target cannot be called after unbinding.
    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
  }
}
