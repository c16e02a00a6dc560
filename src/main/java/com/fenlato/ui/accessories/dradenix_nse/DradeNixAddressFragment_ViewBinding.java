/*
 * Wires three clicks in a DradeNixAddressFragment's view to its methods: the same-address checkbox
 * text to selectAddress, the right button to buttonClick and the left button to onClickCancel. The
 * constructor finds each view in the given root, keeps it in a field and attaches a debounced
 * listener. unbind detaches these listeners and drops the fragment reference.
 */
package com.fenlato.ui.accessories.dradenix_nse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public final class DradeNixAddressFragment_ViewBinding implements Unbinder {
  private DradeNixAddressFragment target;

  private View view7f0a0c71;

  private View view7f0a0c37;

  private View view7f0a0752;

  public DradeNixAddressFragment_ViewBinding(final DradeNixAddressFragment target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout has no view with this id; the string names the bound method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.sameAddrCBText, "method 'selectAddress'");
    view7f0a0c71 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'buttonClick'");
    view7f0a0c37 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onClickCancel'");
    view7f0a0752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind is rejected, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0c71.setOnClickListener(null);
    view7f0a0c71 = null;
    view7f0a0c37.setOnClickListener(null);
    view7f0a0c37 = null;
    view7f0a0752.setOnClickListener(null);
    view7f0a0752 = null;
  }
}
