/*
 * Connects the SIM option view in a NsoDeviceIDHelpFragment layout to the fragment's
 * showDeviceIdSimIdHelp method and undoes that link. The constructor requires the view and keeps
 * it in a field so that unbind can remove the listener. unbind nulls target first, so a second
 * call throws.
 */
package com.fenlato.ui.accessories.nso.device_id_help;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public final class NsoDeviceIDHelpFragment_ViewBinding implements Unbinder {
  private NsoDeviceIDHelpFragment target;

  private View findDeviceIdSimOptionView;

  /**
   * Clicking id_find_device_id_sim_option calls showDeviceIdSimIdHelp on the fragment.
   */
  public NsoDeviceIDHelpFragment_ViewBinding(final NsoDeviceIDHelpFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.id_find_device_id_sim_option, "method 'showDeviceIdSimIdHelp'");
    findDeviceIdSimOptionView = view;
    // The debouncing listener ignores a tap that arrives right after one it has already handled.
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

    findDeviceIdSimOptionView.setOnClickListener(null);
    findDeviceIdSimOptionView = null;
  }
}
