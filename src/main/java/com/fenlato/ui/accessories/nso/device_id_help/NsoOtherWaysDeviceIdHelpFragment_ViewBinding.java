/*
 * Links the required rightButton of a NsoOtherWaysDeviceIdHelpFragment layout to the fragment's
 * onCloseButtonClick and unlinks it on unbind. Construction throws if rightButton is missing, and
 * clicks go through a debounced listener. unbind nulls target before clearing the listener, so
 * calling it twice throws instead of clearing again.
 */
package com.fenlato.ui.accessories.nso.device_id_help;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public final class NsoOtherWaysDeviceIdHelpFragment_ViewBinding implements Unbinder {
  private NsoOtherWaysDeviceIdHelpFragment target;

  private View rightButtonView;

  public NsoOtherWaysDeviceIdHelpFragment_ViewBinding(
      final NsoOtherWaysDeviceIdHelpFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'onCloseButtonClick'");
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
