/*
 * Attaches the header, the message text and the left and right buttons of a
 * MvbCustomDialogLoginModelFragment layout to the fragment's fields, and detaches them in unbind.
 * Its message view comes from the customDialogMessage id rather than shopDialogMessage.
 */
package com.fenlato.ui.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import app.resourceids.ViewIds;

public class MvbCustomDialogLoginModelFragment_ViewBinding implements Unbinder {
  private MvbCustomDialogLoginModelFragment target;

  public MvbCustomDialogLoginModelFragment_ViewBinding(MvbCustomDialogLoginModelFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // so construction stops at the first bad view.
    target.header = Utils.findRequiredViewAsType(source, ViewIds.header, "field 'header'", MVBTextView.class);
    target.customDialogMessage = Utils.findRequiredViewAsType(source, ViewIds.customDialogMessage, "field 'customDialogMessage'", MVBTextView.class);
    target.leftButton = Utils.findRequiredViewAsType(source, ViewIds.leftButton, "field 'leftButton'", CustomButtonNew.class);
    target.rightButton = Utils.findRequiredViewAsType(source, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
  }

  @Override
  public void unbind() {
    MvbCustomDialogLoginModelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.customDialogMessage = null;
    target.leftButton = null;
    target.rightButton = null;
  }
}
