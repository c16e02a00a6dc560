/*
 * Binds a MvbCustomSpinnerDialogFragment's header, message text, left and right buttons, spinner
 * label and Spinner from its layout into the fragment, and clears the six fields in unbind. Each
 * lookup searches under the source view by id and throws if the view is missing or of another
 * class, so construction stops at the first bad view.
 */
package com.fenlato.ui.common;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import app.resourceids.ViewIds;

public class MvbCustomSpinnerDialogFragment_ViewBinding implements Unbinder {
  private MvbCustomSpinnerDialogFragment target;

  public MvbCustomSpinnerDialogFragment_ViewBinding(MvbCustomSpinnerDialogFragment target,
      View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, ViewIds.header, "field 'header'", MVBTextView.class);
    target.shopDialogMessage = Utils.findRequiredViewAsType(source, ViewIds.shopDialogMessage, "field 'shopDialogMessage'", MVBTextView.class);
    target.leftButton = Utils.findRequiredViewAsType(source, ViewIds.leftButton, "field 'leftButton'", CustomButtonNew.class);
    target.rightButton = Utils.findRequiredViewAsType(source, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
    target.spinnerLblTV = Utils.findRequiredViewAsType(source, ViewIds.spinnerLblTV, "field 'spinnerLblTV'", MVBTextView.class);
    // The spinner is bound last; a failure on it leaves the earlier five fields already set on the
    // fragment.
    target.spinner = Utils.findRequiredViewAsType(source, ViewIds.spinner, "field 'spinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    MvbCustomSpinnerDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes the check above reject any later unbind call.
    this.target = null;

    target.header = null;
    target.shopDialogMessage = null;
    target.leftButton = null;
    target.rightButton = null;
    target.spinnerLblTV = null;
    target.spinner = null;
  }
}
