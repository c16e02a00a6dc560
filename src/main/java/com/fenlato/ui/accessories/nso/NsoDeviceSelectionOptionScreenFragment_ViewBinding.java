/*
 * Wires the fragment's linkText view so that a tap calls showDeviceIdSimIdHelp, and unbind removes
 * that wiring again. The constructor needs an inflated view tree that holds that id.
 */
package com.fenlato.ui.accessories.nso;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public final class NsoDeviceSelectionOptionScreenFragment_ViewBinding implements Unbinder {
  private NsoDeviceSelectionOptionScreenFragment target;

  private View viewLinkText;

  public NsoDeviceSelectionOptionScreenFragment_ViewBinding(
      final NsoDeviceSelectionOptionScreenFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linkText, "method 'showDeviceIdSimIdHelp'");
    viewLinkText = view;
    // The debouncing listener ignores a repeat tap that comes too soon after one already accepted,
    // so the help is not triggered twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDeviceIdSimIdHelp();
      }
    });
  }

  @Override
  public void unbind() {
    NsoDeviceSelectionOptionScreenFragment target = this.target;
    // The first unbind nulls target, so a second call throws here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewLinkText.setOnClickListener(null);
    viewLinkText = null;
  }
}
