/*
 * Links a MvbCustomDialogWithButtonsBothSecondaryFragment to its layout by finding a close image,
 * the left and right buttons and a cancel-order view by id under the source view, and unlinks them
 * in unbind. Construction throws if any of these is missing or of the wrong class.
 */
package com.fenlato.ui.common;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import app.resourceids.ViewIds;

public class MvbCustomDialogWithButtonsBothSecondaryFragment_ViewBinding implements Unbinder {
  private MvbCustomDialogWithButtonsBothSecondaryFragment target;

  public MvbCustomDialogWithButtonsBothSecondaryFragment_ViewBinding(
      MvbCustomDialogWithButtonsBothSecondaryFragment target, View source) {
    this.target = target;

    target.closeDialog = Utils.findRequiredViewAsType(source, ViewIds.closeDialog, "field 'closeDialog'", ImageView.class);
    target.leftButton = Utils.findRequiredViewAsType(source, ViewIds.leftButton, "field 'leftButton'", CustomButtonNew.class);
    target.rightButton = Utils.findRequiredViewAsType(source, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
    // The cancel-order control is bound as an MVBTextView, not a CustomButtonNew, so the layout
    // must declare it as that text view type.
    target.cancelOrderButton = Utils.findRequiredViewAsType(source, ViewIds.cancelOrderButton, "field 'cancelOrderButton'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    MvbCustomDialogWithButtonsBothSecondaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeDialog = null;
    target.leftButton = null;
    target.rightButton = null;
    target.cancelOrderButton = null;
  }
}
