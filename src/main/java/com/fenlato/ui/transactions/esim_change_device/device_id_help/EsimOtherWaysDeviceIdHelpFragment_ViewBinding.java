/*
 * Connects the rightButton view of an EsimOtherWaysDeviceIdHelpFragment layout to its
 * onCloseButtonClick method. The constructor finds the required view, keeps it and sets a
 * debouncing click listener that forwards clicks to the fragment. unbind releases the fragment,
 * then removes the listener.
 */
package com.fenlato.ui.transactions.esim_change_device.device_id_help;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public final class EsimOtherWaysDeviceIdHelpFragment_ViewBinding implements Unbinder {
  private EsimOtherWaysDeviceIdHelpFragment target;

  private View rightButtonView;

  public EsimOtherWaysDeviceIdHelpFragment_ViewBinding(
      final EsimOtherWaysDeviceIdHelpFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'onCloseButtonClick'");
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a repeat call because target was nulled by the first, so unbind is valid once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The anonymous listener holds the final target parameter itself, so the view keeps the
    // fragment alive until this line removes it.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
