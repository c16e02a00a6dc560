/*
 * Binds the fragment's views by id when the layout is inflated and releases them on unbind. The
 * constructor fills the nine view fields and throws if a required view is missing or of the wrong
 * type. It routes taps on the button and both info links to onButtonsClicked through debouncing
 * listeners. The three clickable views are kept so unbind can detach their listeners.
 */
package com.fenlato.ui.selfregistration;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;

public class CreateProfileFrgament_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and checked there, so it records whether the bindings were already
   * cleared.
   */
  private CreateProfileFrgament target;

  private View rightButtonView;

  private View userNameInfoView;

  private View passwordGuidelinesInfoView;

  /**
   * The description strings only feed the exception message raised when a view is absent or of the
   * wrong type. A layout lacking any of these ids therefore fails here, at bind time.
   */
  public CreateProfileFrgament_ViewBinding(final CreateProfileFrgament target, View source) {
    this.target = target;

    target.editBoxFirstName = Utils.findRequiredViewAsType(source, R.id.editbox_FirstName, "field 'editBoxFirstName'", CustomEditText.class);
    target.editBoxLastName = Utils.findRequiredViewAsType(source, R.id.editbox_LastName, "field 'editBoxLastName'", CustomEditText.class);
    target.editBoxUserName = Utils.findRequiredViewAsType(source, R.id.editbox_UserName, "field 'editBoxUserName'", CustomEditText.class);
    target.editBoxPassword = Utils.findRequiredViewAsType(source, R.id.editbox_Password, "field 'editBoxPassword'", CustomEditText.class);
    target.editBoxConfirmPassword = Utils.findRequiredViewAsType(source, R.id.editbox_ConfirmPassword, "field 'editBoxConfirmPassword'", CustomEditText.class);
    target.editBoxEmail = Utils.findRequiredViewAsType(source, R.id.editbox_email, "field 'editBoxEmail'", CustomEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onButtonsClicked'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    // The debouncing listener ignores further taps until the current one has been handled, so one
    // burst of taps cannot submit the registration twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userNameInfo, "field 'userNameInfo' and method 'onButtonsClicked'");
    target.userNameInfo = Utils.castView(view, R.id.userNameInfo, "field 'userNameInfo'", MVBTextView.class);
    userNameInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.passwordGuidelinesInfo, "field 'passwordGuidelinesInfo' and method 'onButtonsClicked'");
    target.passwordGuidelinesInfo = Utils.castView(view, R.id.passwordGuidelinesInfo, "field 'passwordGuidelinesInfo'", MVBTextView.class);
    passwordGuidelinesInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonsClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException. Fields are nulled and listeners detached so the
   * fragment and these views stop referencing each other once the view is gone.
   */
  @Override
  public void unbind() {
    CreateProfileFrgament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBoxFirstName = null;
    target.editBoxLastName = null;
    target.editBoxUserName = null;
    target.editBoxPassword = null;
    target.editBoxConfirmPassword = null;
    target.editBoxEmail = null;
    target.rightButton = null;
    target.userNameInfo = null;
    target.passwordGuidelinesInfo = null;

    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    userNameInfoView.setOnClickListener(null);
    userNameInfoView = null;
    passwordGuidelinesInfoView.setOnClickListener(null);
    passwordGuidelinesInfoView = null;
  }
}
