/*
 * Binds the OTP screen: fills the resend and otpField fields and attaches debouncing click
 * listeners to the resend, rightButton and leftButton views. All three listeners call
 * onButtonsClicked with the clicked view, which then dispatches on its ID. References to the three
 * clickable views are kept so unbind can detach their listeners.
 */
package com.fenlato.ui.spoc;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomEditText;

public class EnterOTPFragment_ViewBinding implements Unbinder {
  private EnterOTPFragment target;

  /**
   * The button views are held here only for unbinding; the fragment has no fields for them.
   */
  private View rightButtonView;

  private View leftButtonView;

  private View resendView;

  public EnterOTPFragment_ViewBinding(final EnterOTPFragment target, View source) {
    this.target = target;

    View view;
    // Resend is both a field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.resend, "field 'resend' and method 'onButtonsClicked'");
    target.resend = Utils.castView(view, R.id.resend, "field 'resend'", MVBTextView.class);
    resendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonsClicked(v);
      }
    });
    target.otpField = Utils.findRequiredViewAsType(source, R.id.otpField, "field 'otpField'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'onButtonsClicked'");
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonsClicked(v);
      }
    });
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
    EnterOTPFragment target = this.target;
    // A second unbind throws; clearing target first is what makes this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resend = null;
    target.otpField = null;

    resendView.setOnClickListener(null);
    resendView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
