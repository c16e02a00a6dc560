/*
 * Assigns the header, the out-of-stock message, the left and right buttons and the cancel-order
 * view of a MvbCustomDialogWithVerticalButtonsFragment layout to the fragment when constructed,
 * and resets all five to null in unbind. A lookup that finds no view for its id, or a view of
 * another class, throws and leaves construction incomplete.
 */
package com.fenlato.ui.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import app.resourceids.ViewIds;

public class MvbCustomDialogWithVerticalButtonsFragment_ViewBinding implements Unbinder {
  private MvbCustomDialogWithVerticalButtonsFragment target;

  public MvbCustomDialogWithVerticalButtonsFragment_ViewBinding(
      MvbCustomDialogWithVerticalButtonsFragment target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, ViewIds.header, "field 'header'", MVBTextView.class);
    target.outOfStockMessage = Utils.findRequiredViewAsType(source, ViewIds.outOfStockMessage, "field 'outOfStockMessage'", MVBTextView.class);
    target.leftButton = Utils.findRequiredViewAsType(source, ViewIds.leftButton, "field 'leftButton'", CustomButtonNew.class);
    target.rightButton = Utils.findRequiredViewAsType(source, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
    // As in the both-secondary dialog binding, the cancel-order control is an MVBTextView rather
    // than a CustomButtonNew.
    target.cancelOrderButton = Utils.findRequiredViewAsType(source, ViewIds.cancelOrderButton, "field 'cancelOrderButton'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    MvbCustomDialogWithVerticalButtonsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.outOfStockMessage = null;
    target.leftButton = null;
    target.rightButton = null;
    target.cancelOrderButton = null;
  }
}
