/*
 * Looks up the user ID box, password box and completion text in the inflated layout and assigns
 * them to the fragment. It then wires the right button to onContinueClicked through a debouncing
 * listener. Only that button is kept, so unbind can remove its listener. unbind clears the three
 * fields, drops the target and throws IllegalStateException if called again. Every lookup is
 * required, so a layout without one of these ids fails when the bindings are made.
 */
package com.fenlato.ui.spoc;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomEditText;

public class RegistrationConfirmationFragment_ViewBinding implements Unbinder {
  private RegistrationConfirmationFragment target;

  private View viewRightButton;

  public RegistrationConfirmationFragment_ViewBinding(final RegistrationConfirmationFragment target,
      View source) {
    this.target = target;

    View view;
    target.textBoxUserID = Utils.findRequiredViewAsType(source, R.id.textbox_UserID, "field 'textBoxUserID'", CustomEditText.class);
    target.textBoxPassword = Utils.findRequiredViewAsType(source, R.id.textbox_Password, "field 'textBoxPassword'", CustomEditText.class);
    target.mvbTextViewToCompleteSecurity = Utils.findRequiredViewAsType(source, R.id.mvbTextView_ToCompleteSecurity, "field 'mvbTextViewToCompleteSecurity'", MVBTextView.class);
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'onContinueClicked'");
    viewRightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationConfirmationFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.textBoxUserID = null;
    target.textBoxPassword = null;
    target.mvbTextViewToCompleteSecurity = null;

    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
  }
}
