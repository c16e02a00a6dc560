/*
 * Connects a MvbCustomEditTextDialogFragment to its text-entry layout: header, a label for the
 * edit box, the EditText itself, an error text view and the left and right buttons. The
 * constructor resolves each by id under the source view and throws on a missing or wrongly typed
 * view. unbind nulls all six fields and refuses a second call.
 */
package com.fenlato.ui.common;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import app.resourceids.ViewIds;

public class MvbCustomEditTextDialogFragment_ViewBinding implements Unbinder {
  private MvbCustomEditTextDialogFragment target;

  public MvbCustomEditTextDialogFragment_ViewBinding(MvbCustomEditTextDialogFragment target,
      View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, ViewIds.header, "field 'header'", MVBTextView.class);
    target.editBoxLabel = Utils.findRequiredViewAsType(source, ViewIds.editBoxLabel, "field 'editBoxLabel'", MVBTextView.class);
    target.editBox = Utils.findRequiredViewAsType(source, ViewIds.editBox, "field 'editBox'", EditText.class);
    // The error view is typed as a plain TextView, so the layout may use any TextView subclass
    // there, unlike the MVBTextView labels.
    target.editTextErrorTextView = Utils.findRequiredViewAsType(source, ViewIds.editTextErrorTextView, "field 'editTextErrorTextView'", TextView.class);
    target.leftButton = Utils.findRequiredViewAsType(source, ViewIds.leftButton, "field 'leftButton'", CustomButtonNew.class);
    target.rightButton = Utils.findRequiredViewAsType(source, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
  }

  @Override
  public void unbind() {
    MvbCustomEditTextDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.editBoxLabel = null;
    target.editBox = null;
    target.editTextErrorTextView = null;
    target.leftButton = null;
    target.rightButton = null;
  }
}
