/*
 * Connects a MvbCustomDialogFragmentWithCloseIcon to its layout. The constructor looks up the
 * header, the message text, the right button and the close icon by id under the source view and
 * writes them into the fragment. It throws if a view is missing or of the wrong type. This layout
 * has no left button binding, and unbind nulls the four bound fields.
 */
package com.fenlato.ui.common;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import app.resourceids.ViewIds;

public class MvbCustomDialogFragmentWithCloseIcon_ViewBinding implements Unbinder {
  private MvbCustomDialogFragmentWithCloseIcon target;

  public MvbCustomDialogFragmentWithCloseIcon_ViewBinding(
      MvbCustomDialogFragmentWithCloseIcon target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, ViewIds.header, "field 'header'", MVBTextView.class);
    target.shopDialogMessage = Utils.findRequiredViewAsType(source, ViewIds.shopDialogMessage, "field 'shopDialogMessage'", MVBTextView.class);
    target.rightButton = Utils.findRequiredViewAsType(source, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
    target.dialogCloseIcon = Utils.findRequiredViewAsType(source, ViewIds.dialogCloseIcon, "field 'dialogCloseIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MvbCustomDialogFragmentWithCloseIcon target = this.target;
    // Calling unbind a second time fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.shopDialogMessage = null;
    target.rightButton = null;
    target.dialogCloseIcon = null;
  }
}
