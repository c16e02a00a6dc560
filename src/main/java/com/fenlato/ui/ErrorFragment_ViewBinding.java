/*
 * Butter Knife binding for ErrorFragment. The constructor looks up the four text views and wires
 * the primary button's click to onPrimaryButtonClicked. unbind clears those references and the
 * listener.
 */
package com.fenlato.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;

import app.resourceids.ViewIds;

public class ErrorFragment_ViewBinding implements Unbinder {
  private ErrorFragment target;

  private View primaryButtonView;

  public ErrorFragment_ViewBinding(final ErrorFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type, so the layout must contain all four views.
    target.header = Utils.findRequiredViewAsType(source, ViewIds.header, "field 'header'", MVBTextView.class);
    target.subHeader = Utils.findRequiredViewAsType(source, ViewIds.subHeader, "field 'subHeader'", MVBTextView.class);
    target.errormessage = Utils.findRequiredViewAsType(source, ViewIds.errormessage, "field 'errormessage'", MVBTextView.class);
    target.errordescription = Utils.findRequiredViewAsType(source, ViewIds.errordescription, "field 'errordescription'", MVBTextView.class);
    view = Utils.findRequiredView(source, ViewIds.primaryButton, "method 'onPrimaryButtonClicked'");
    primaryButtonView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so one tap
    // triggers a single request or back-stack pop.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrimaryButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ErrorFragment target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.header = null;
    target.subHeader = null;
    target.errormessage = null;
    target.errordescription = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    primaryButtonView.setOnClickListener(null);
    primaryButtonView = null;
  }
}
