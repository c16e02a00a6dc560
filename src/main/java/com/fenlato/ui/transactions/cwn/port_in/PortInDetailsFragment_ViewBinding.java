/*
 * Wires three views of a PortInDetailsFragment's layout to its methods: taps on selectAddress,
 * rightButton and leftButton go through debounced listeners to selectAddress, buttonClick and
 * onClickCancel. No fragment fields are assigned; the views are kept here only so unbind can
 * remove each listener, and calling unbind twice throws IllegalStateException.
 */
package com.fenlato.ui.transactions.cwn.port_in;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public final class PortInDetailsFragment_ViewBinding implements Unbinder {
  private PortInDetailsFragment target;

  private View viewSelectAddress;

  private View viewRightButton;

  private View viewLeftButton;

  public PortInDetailsFragment_ViewBinding(final PortInDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws during construction if its id is missing from source, so the layout must
    // contain all three views.
    view = Utils.findRequiredView(source, R.id.selectAddress, "method 'selectAddress'");
    viewSelectAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.selectAddress();
      }
    });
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
    PortInDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners stops later taps from calling into the fragment once target has been
    // released.
    viewSelectAddress.setOnClickListener(null);
    viewSelectAddress = null;
    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
  }
}
