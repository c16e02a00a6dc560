/*
 * Binds the five views of a MvbCustomDialogFragment into the fragment's fields when constructed:
 * the close icon, the header, the message text and the left and right buttons. unbind nulls them
 * again so the fragment no longer references the layout. Lookups go by id through the source view.
 * A missing view, or one of an unexpected class, stops construction with an exception.
 */
package com.fenlato.ui.common;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import app.resourceids.ViewIds;

public class MvbCustomDialogFragment_ViewBinding implements Unbinder {
  private MvbCustomDialogFragment target;

  public MvbCustomDialogFragment_ViewBinding(MvbCustomDialogFragment target, View source) {
    this.target = target;

    target.dialogCloseIcon = Utils.findRequiredViewAsType(source, ViewIds.dialogCloseIcon, "field 'dialogCloseIcon'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, ViewIds.header, "field 'header'", MVBTextView.class);
    target.shopDialogMessage = Utils.findRequiredViewAsType(source, ViewIds.shopDialogMessage, "field 'shopDialogMessage'", MVBTextView.class);
    target.leftButton = Utils.findRequiredViewAsType(source, ViewIds.leftButton, "field 'leftButton'", CustomButtonNew.class);
    target.rightButton = Utils.findRequiredViewAsType(source, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
  }

  @Override
  public void unbind() {
    MvbCustomDialogFragment target = this.target;
    // Guards against double unbinding; target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogCloseIcon = null;
    target.header = null;
    target.shopDialogMessage = null;
    target.leftButton = null;
    target.rightButton = null;
  }
}
