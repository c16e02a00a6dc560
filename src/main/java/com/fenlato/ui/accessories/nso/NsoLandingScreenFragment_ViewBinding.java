/*
 * Attaches debounced click handlers to five views of an NsoLandingScreenFragment: the device-ID
 * help toggle, the skip-IMEI text, the left and right buttons and the tell-us-your-device text.
 * Each handler calls one method on the fragment. The views are kept in fields only so that unbind
 * can detach the listeners and drop the references. The target field also serves as a flag that
 * the bindings are still live.
 */
package com.fenlato.ui.accessories.nso;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public final class NsoLandingScreenFragment_ViewBinding implements Unbinder {
  private NsoLandingScreenFragment target;

  private View viewDeviceIdHelpHideShow;

  private View viewSkipIMEITxt;

  private View viewLeftButton;

  private View viewRightButton;

  private View viewTellUsYourDevice;

  public NsoLandingScreenFragment_ViewBinding(final NsoLandingScreenFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, so the layout must contain all
    // five ids or construction fails.
    view = Utils.findRequiredView(source, R.id.deviceIdHelpHideShow, "method 'showDeviceIdSimIdHelp'");
    viewDeviceIdHelpHideShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDeviceIdSimIdHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.skipIMEITxt, "method 'makeSkipIMEICall'");
    viewSkipIMEITxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.makeSkipIMEICall();
      }
    });
    // leftButton maps to cancel and rightButton to continue, so swapping these ids in the layout
    // swaps the two actions.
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
    view = Utils.findRequiredView(source, R.id.tvTellUsYourDevice, "method 'tvTellUsYourDeviceCall'");
    viewTellUsYourDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvTellUsYourDeviceCall();
      }
    });
  }

  @Override
  public void unbind() {
    NsoLandingScreenFragment target = this.target;
    // Because target is cleared on the first call, a repeat call fails here before it touches the
    // already-nulled view fields, which would otherwise throw a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewDeviceIdHelpHideShow.setOnClickListener(null);
    viewDeviceIdHelpHideShow = null;
    viewSkipIMEITxt.setOnClickListener(null);
    viewSkipIMEITxt = null;
    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
    viewTellUsYourDevice.setOnClickListener(null);
    viewTellUsYourDevice = null;
  }
}
