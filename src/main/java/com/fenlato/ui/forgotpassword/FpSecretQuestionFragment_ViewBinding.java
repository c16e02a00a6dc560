/*
 * Binds an FpSecretQuestionFragment's widgets and click handlers to a view tree, and later
 * releases them. The constructor looks up four text widgets and the right button by id and stores
 * them in the fragment's fields. It also attaches debounced click listeners to the right and left
 * buttons, and both forward the tapped view to the fragment's onButtonsClicked. unbind may run
 * only once; after it, the fragment's view fields are null and neither button calls back.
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

public class FpSecretQuestionFragment_ViewBinding implements Unbinder {
  private FpSecretQuestionFragment target;

  private View rightButtonView;

  private View leftButtonView;

  public FpSecretQuestionFragment_ViewBinding(final FpSecretQuestionFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with the id or the view has another type; the
    // quoted string names the field in that error.
    target.secretQuestionTitleText = Utils.findRequiredViewAsType(source, R.id.secretQuestionTitleText, "field 'secretQuestionTitleText'", MVBTextView.class);
    target.secQuestionLbl = Utils.findRequiredViewAsType(source, R.id.secQuestionLbl, "field 'secQuestionLbl'", MVBTextView.class);
    target.textBoxSecretQuestion = Utils.findRequiredViewAsType(source, R.id.textbox_SecretQuestion, "field 'textBoxSecretQuestion'", MVBTextView.class);
    target.textBoxSecretAnswer = Utils.findRequiredViewAsType(source, R.id.textbox_SecretAnswer, "field 'textBoxSecretAnswer'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onButtonsClicked'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onButtonsClicked(view);
      }
    });
    // The left button is wired for clicks only and never stored in a fragment field, so its view
    // is kept here just so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onButtonsClicked'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onButtonsClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    FpSecretQuestionFragment target = this.target;
    // A null target marks a finished unbind, so a second call fails here instead of dereferencing
    // the cleared button views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.secretQuestionTitleText = null;
    target.secQuestionLbl = null;
    target.textBoxSecretQuestion = null;
    target.textBoxSecretAnswer = null;
    target.rightButton = null;

    // Removing the listeners stops the buttons from reaching the fragment through the anonymous
    // listener objects.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
