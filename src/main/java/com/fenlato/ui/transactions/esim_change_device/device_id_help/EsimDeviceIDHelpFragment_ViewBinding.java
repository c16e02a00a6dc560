/*
 * Wires the otherWaysTxt view of an EsimDeviceIDHelpFragment layout to the fragment's
 * showDeviceIdSimIdHelp method, and later undoes that wiring. The constructor finds the view in
 * the source hierarchy, keeps it, and installs a debouncing click listener. unbind then clears the
 * fragment reference and the listener, and it may run once per binding.
 */
package com.fenlato.ui.transactions.esim_change_device.device_id_help;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public final class EsimDeviceIDHelpFragment_ViewBinding implements Unbinder {
  private EsimDeviceIDHelpFragment target;

  private View otherWaysTxtView;

  public EsimDeviceIDHelpFragment_ViewBinding(final EsimDeviceIDHelpFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming this method if the layout lacks the id, so a
    // missing view fails at bind time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.otherWaysTxt, "method 'showDeviceIdSimIdHelp'");
    otherWaysTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showDeviceIdSimIdHelp();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listener captures the final constructor parameter, not the field, so nulling target
    // above does not detach it. Only removing the listener stops the view from reaching the
    // fragment.
    otherWaysTxtView.setOnClickListener(null);
    otherWaysTxtView = null;
  }
}
