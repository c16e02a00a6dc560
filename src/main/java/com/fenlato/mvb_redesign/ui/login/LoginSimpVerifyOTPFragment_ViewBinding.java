/*
 * Wires LoginSimpVerifyOTPFragment to its inflated layout. The constructor looks up the resend
 * text view and the OTP field and stores them in the fragment's fields. It gives the resend, right
 * and left buttons debounced click listeners that all call onButtonsClicked with the clicked view,
 * so that one handler tells them apart by view. unbind reverses this and may run only once.
 */
package com.fenlato.mvb_redesign.ui.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomEditText;

public class LoginSimpVerifyOTPFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; its being non-null is what lets unbind proceed.
   */
  private LoginSimpVerifyOTPFragment target;

  /**
   * Kept only so unbind can detach the click listener; the same applies to the two button views
   * below.
   */
  private View resendView;

  private View rightButtonView;

  private View leftButtonView;

  public LoginSimpVerifyOTPFragment_ViewBinding(final LoginSimpVerifyOTPFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the message names the field and the method that
    // depend on it.
    view = Utils.findRequiredView(source, R.id.resend, "field 'resend' and method 'onButtonsClicked'");
    target.resend = Utils.castView(view, R.id.resend, "field 'resend'", MVBTextView.class);
    resendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonsClicked(clicked);
      }
    });
    target.otpField = Utils.findRequiredViewAsType(source, R.id.otpField, "field 'otpField'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'onButtonsClicked'");
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonsClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onButtonsClicked'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonsClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginSimpVerifyOTPFragment target = this.target;
    // A second call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resend = null;
    target.otpField = null;

    // Detaching listeners drops their captured reference to the fragment, so the views no longer
    // hold it.
    resendView.setOnClickListener(null);
    resendView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
