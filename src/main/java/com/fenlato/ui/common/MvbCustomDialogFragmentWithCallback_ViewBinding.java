/*
 * Connects the views of a MvbCustomDialogFragmentWithCallback layout to that fragment's fields and
 * later releases them. The constructor finds the header, the message text and the left and right
 * buttons by id under the source view, and throws if one is absent or of another type. unbind sets
 * the same four fields back to null.
 */
package com.fenlato.ui.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import app.resourceids.ViewIds;

public class MvbCustomDialogFragmentWithCallback_ViewBinding implements Unbinder {
  private MvbCustomDialogFragmentWithCallback target;

  public MvbCustomDialogFragmentWithCallback_ViewBinding(MvbCustomDialogFragmentWithCallback target,
      View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, ViewIds.header, "field 'header'", MVBTextView.class);
    target.shopDialogMessage = Utils.findRequiredViewAsType(source, ViewIds.shopDialogMessage, "field 'shopDialogMessage'", MVBTextView.class);
    target.leftButton = Utils.findRequiredViewAsType(source, ViewIds.leftButton, "field 'leftButton'", CustomButtonNew.class);
    target.rightButton = Utils.findRequiredViewAsType(source, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
  }

  @Override
  public void unbind() {
    MvbCustomDialogFragmentWithCallback target = this.target;
    // Clearing the stored target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.shopDialogMessage = null;
    target.leftButton = null;
    target.rightButton = null;
  }
}
