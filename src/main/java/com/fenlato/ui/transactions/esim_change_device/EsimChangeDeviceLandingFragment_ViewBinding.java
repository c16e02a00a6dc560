/*
 * Routes taps on three views of an EsimChangeDeviceLandingFragment's layout to its methods through
 * debounced listeners: deviceIdHelpHideShow to showDeviceIdSimIdHelp, leftButton to
 * onCancelButtonClick and rightButton to onContinueClick. No fragment fields are assigned; the
 * views are kept only so unbind can remove their listeners. unbind must run once, and a second
 * call throws IllegalStateException.
 */
package com.fenlato.ui.transactions.esim_change_device;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public final class EsimChangeDeviceLandingFragment_ViewBinding implements Unbinder {
  private EsimChangeDeviceLandingFragment target;

  private View viewDeviceIdHelpHideShow;

  private View viewLeftButton;

  private View viewRightButton;

  public EsimChangeDeviceLandingFragment_ViewBinding(final EsimChangeDeviceLandingFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws during construction if deviceIdHelpHideShow is missing from source, so the layout
    // must include the help toggle.
    view = Utils.findRequiredView(source, R.id.deviceIdHelpHideShow, "method 'showDeviceIdSimIdHelp'");
    viewDeviceIdHelpHideShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.showDeviceIdSimIdHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onCancelButtonClick'");
    viewLeftButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCancelButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'onContinueClick'");
    viewRightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    EsimChangeDeviceLandingFragment target = this.target;
    // target was nulled by the first call, so this check rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewDeviceIdHelpHideShow.setOnClickListener(null);
    viewDeviceIdHelpHideShow = null;
    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
  }
}
