/*
 * Binds ForgotUserNameConfirmationFragment to its layout. The constructor fills the two text
 * fields and the right button and sends that button's clicks to onReturnToLogin. unbind clears
 * those fields and the listener, once only.
 */
package com.fenlato.ui.forgotusername;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class ForgotUserNameConfirmationFragment_ViewBinding implements Unbinder {
  private ForgotUserNameConfirmationFragment target;

  private View rightButtonView;

  public ForgotUserNameConfirmationFragment_ViewBinding(
      final ForgotUserNameConfirmationFragment target, View source) {
    this.target = target;

    View view;
    target.labelUserName = Utils.findRequiredViewAsType(source, R.id.label_userName, "field 'labelUserName'", MVBTextView.class);
    target.textPopulationId = Utils.findRequiredViewAsType(source, R.id.text_populationId, "field 'textPopulationId'", MVBTextView.class);
    // The right button is both a field and a click source, so one lookup feeds both castView and
    // the listener.
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onReturnToLogin'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onReturnToLogin();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotUserNameConfirmationFragment target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelUserName = null;
    target.textPopulationId = null;
    target.rightButton = null;

    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
