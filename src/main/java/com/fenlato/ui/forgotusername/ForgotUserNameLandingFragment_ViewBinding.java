/*
 * Binds ForgotUserNameLandingFragment to its layout. Four text boxes, the captcha image and the
 * right button go into the fragment's fields. Clicks on the right, reload and left buttons are all
 * sent to onButtonsClicked, which tells them apart by view id. unbind clears the fields and
 * detaches the three listeners, and it can run only once.
 */
package com.fenlato.ui.forgotusername;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;

public class ForgotUserNameLandingFragment_ViewBinding implements Unbinder {
  private ForgotUserNameLandingFragment target;

  /**
   * Kept here because only the right button also has a fragment field; the reload and left buttons
   * are referenced only by this binder.
   */
  private View rightButtonView;

  private View reloadButtonView;

  private View leftButtonView;

  public ForgotUserNameLandingFragment_ViewBinding(final ForgotUserNameLandingFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted description if the layout lacks the id or the view has
    // another type, so a layout mismatch surfaces when the fragment binds rather than on first
    // use.
    target.textBoxFirstName = Utils.findRequiredViewAsType(source, R.id.textbox_FirstName, "field 'textBoxFirstName'", CustomEditText.class);
    target.textBoxLastName = Utils.findRequiredViewAsType(source, R.id.textbox_LastName, "field 'textBoxLastName'", CustomEditText.class);
    target.textBoxEmailAddress = Utils.findRequiredViewAsType(source, R.id.textbox_EmailAddress, "field 'textBoxEmailAddress'", CustomEditText.class);
    target.textBoxTypeForCharacters = Utils.findRequiredViewAsType(source, R.id.textbox_TypeForCharacters, "field 'textBoxTypeForCharacters'", CustomEditText.class);
    target.captchaImage = Utils.findRequiredViewAsType(source, R.id.captchaImage, "field 'captchaImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onButtonsClicked'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    // ButterKnife's debouncing listener ignores clicks that follow the first one too quickly, so a
    // double tap does not reach onButtonsClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onButtonsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_reload, "method 'onButtonsClicked'");
    reloadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onButtonsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onButtonsClicked'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onButtonsClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgotUserNameLandingFragment target = this.target;
    // target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textBoxFirstName = null;
    target.textBoxLastName = null;
    target.textBoxEmailAddress = null;
    target.textBoxTypeForCharacters = null;
    target.captchaImage = null;
    target.rightButton = null;

    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    reloadButtonView.setOnClickListener(null);
    reloadButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
