/*
 * Connects the forgot-password layout to ForgotPasswordInitFragment. It looks up the user ID box,
 * the captcha image, the reload button, the characters box and the right button and assigns each
 * to its field. Clicks on the reload, right and left buttons all go to onButtonsClicked. The left
 * button has no field and is bound only for its click. unbind clears the fields and the click
 * listeners and throws if it is called a second time.
 */
package com.fenlato.ui.forgotpassword;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;

public class ForgotPasswordInitFragment_ViewBinding implements Unbinder {
  private ForgotPasswordInitFragment target;

  /**
   * The clickable views are kept so that unbind can detach their listeners after the fragment's
   * fields are nulled.
   */
  private View leftButtonView;

  private View reloadButtonView;

  private View rightButtonView;

  public ForgotPasswordInitFragment_ViewBinding(final ForgotPasswordInitFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, and its message names the field.
    target.textBoxUserID = Utils.findRequiredViewAsType(source, R.id.textbox_UserID, "field 'textBoxUserID'", CustomEditText.class);
    target.captchaImage = Utils.findRequiredViewAsType(source, R.id.captchaImage, "field 'captchaImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.button_reload, "field 'buttonReload' and method 'onButtonsClicked'");
    target.buttonReload = Utils.castView(view, R.id.button_reload, "field 'buttonReload'", ImageButton.class);
    reloadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonsClicked(v);
      }
    });
    target.textBoxTypeForCharacters = Utils.findRequiredViewAsType(source, R.id.textbox_TypeForCharacters, "field 'textBoxTypeForCharacters'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onButtonsClicked'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonsClicked(v);
      }
    });
    // Only a click route is bound here, so the fragment's switch has to identify this button by
    // its id.
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onButtonsClicked'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonsClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordInitFragment target = this.target;
    // A second unbind throws instead of doing nothing, because target was nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textBoxUserID = null;
    target.captchaImage = null;
    target.buttonReload = null;
    target.textBoxTypeForCharacters = null;
    target.rightButton = null;

    reloadButtonView.setOnClickListener(null);
    reloadButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
