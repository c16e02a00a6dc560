package com.fenlato.ui.accessories.nso.device_id_help;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public final class NsoDeviceIDHelpFragment_ViewBinding implements Unbinder {
  private NsoDeviceIDHelpFragment target;

  private View otherWaysTxtView;

  /**
   * Clicking otherWaysTxt calls showDeviceIdSimIdHelp on the fragment.
   */
  public NsoDeviceIDHelpFragment_ViewBinding(final NsoDeviceIDHelpFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.otherWaysTxt, "method 'showDeviceIdSimIdHelp'");
    otherWaysTxtView = view;
    // Debouncing drops a repeat click that arrives before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDeviceIdSimIdHelp();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the view's reference to the fragment through the anonymous
    // class.
    otherWaysTxtView.setOnClickListener(null);
    otherWaysTxtView = null;
  }
}
