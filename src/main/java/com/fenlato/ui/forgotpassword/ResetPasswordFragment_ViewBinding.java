/*
 * Connects ResetPasswordFragment to its inflated layout using ButterKnife. The constructor looks
 * up each required view by id and stores it in the fragment's fields, and it routes clicks on the
 * left and right buttons to onButtonClicked. unbind reverses all of this. The binder keeps the
 * clicked views itself so it can detach their listeners later, and unbind may run only once per
 * binder.
 */
package com.fenlato.ui.forgotpassword;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;

public class ResetPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ResetPasswordFragment target;

  /**
   * Held apart from target.rightButton so unbind can still remove the listener after the fragment
   * field is nulled.
   */
  private View rightButtonView;

  private View leftButtonView;

  public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.textBoxNewPassword = Utils.findRequiredViewAsType(source, R.id.textbox_NewPassword, "field 'textBoxNewPassword'", CustomEditText.class);
    target.textBoxReEnterPassword = Utils.findRequiredViewAsType(source, R.id.textbox_ReEnterPassword, "field 'textBoxReEnterPassword'", CustomEditText.class);
    // The description string only feeds the exception message that ButterKnife raises when the id
    // is absent from the layout.
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onButtonClicked'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    target.passValidationString1 = Utils.findRequiredViewAsType(source, R.id.passValidationString1, "field 'passValidationString1'", MVBTextView.class);
    target.passValidationString2 = Utils.findRequiredViewAsType(source, R.id.passValidationString2, "field 'passValidationString2'", MVBTextView.class);
    target.passValidationString3 = Utils.findRequiredViewAsType(source, R.id.passValidationString3, "field 'passValidationString3'", MVBTextView.class);
    // The left button has no field in the fragment, so this binder's leftButtonView is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onButtonClicked'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordFragment target = this.target;
    // A second unbind fails here instead of dereferencing the views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textBoxNewPassword = null;
    target.textBoxReEnterPassword = null;
    target.rightButton = null;
    target.passValidationString1 = null;
    target.passValidationString2 = null;
    target.passValidationString3 = null;

    // Detaching the listeners stops the views from holding the fragment through the anonymous
    // click handlers.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
