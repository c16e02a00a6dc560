/*
 * Connects the rightButton view of an EsimDeviceIdSimIdHelpFragment layout to the fragment's
 * onCloseButtonClick, and later disconnects it. The constructor finds the required view, stores it
 * and sets a debouncing click listener. unbind clears the fragment reference, then removes the
 * listener so the view stops holding the fragment.
 */
package com.fenlato.ui.transactions.esim_change_device.device_id_help;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public final class EsimDeviceIdSimIdHelpFragment_ViewBinding implements Unbinder {
  private EsimDeviceIdSimIdHelpFragment target;

  private View rightButtonView;

  public EsimDeviceIdSimIdHelpFragment_ViewBinding(final EsimDeviceIdSimIdHelpFragment target,
      View source) {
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
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
