/*
 * Wires ServerDownFragment's views at bind time. Both text fields are looked up by id and cast,
 * failing if a view is missing or of the wrong type, and a click on the primary button calls
 * onPrimaryButtonClicked. unbind reverses this and may run only once.
 */
package com.fenlato.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;

import app.resourceids.ViewIds;

public class ServerDownFragment_ViewBinding implements Unbinder {
  private ServerDownFragment target;
  private View view752;

  public ServerDownFragment_ViewBinding(final ServerDownFragment target, View source) {
    this.target = target;
    target.header = Utils.findRequiredViewAsType(source, ViewIds.header, "field 'header'", MVBTextView.class);
    target.subHeader = Utils.findRequiredViewAsType(source, ViewIds.subHeader, "field 'subHeader'", MVBTextView.class);
    View view = Utils.findRequiredView(source, ViewIds.primaryButton, "method 'onPrimaryButtonClicked'");
    view752 = view;
    // DebouncingOnClickListener drops rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p) {
        target.onPrimaryButtonClicked();
      }
    });
  }

  public void unbind() {
    ServerDownFragment target = this.target;
    // target is cleared by the first unbind, so a second call throws IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.header = null;
      target.subHeader = null;
      view752.setOnClickListener(null);
      view752 = null;
    } 
  }
}
