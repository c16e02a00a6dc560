/*
 * Connects FragmentOtpVerify to its layout: the constructor finds each required view by id in
 * source, casts it and stores it in the fragment's fields, and routes clicks on the right button,
 * resend link and left button to onClickEvents. unbind undoes all of this by clearing the fields
 * and listeners.
 */
package com.fenlato.ui.menu_setting.reset_user_credentials;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;

public class FragmentOtpVerify_ViewBinding implements Unbinder {
  private FragmentOtpVerify target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  private View rightButtonView;

  private View resendLinkView;

  private View leftButtonView;

  public FragmentOtpVerify_ViewBinding(final FragmentOtpVerify target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent from source; the description string names the field and method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onClickEvents'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    // A debouncing listener drops a repeated tap that comes in before the earlier one has been
    // handled, so onClickEvents does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvents(p0);
      }
    });
    target.otpField = Utils.findRequiredViewAsType(source, R.id.otpField, "field 'otpField'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.resendOtpLink, "field 'resendLink' and method 'onClickEvents'");
    target.resendLink = Utils.castView(view, R.id.resendOtpLink, "field 'resendLink'", MVBTextView.class);
    resendLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvents(p0);
      }
    });
    target.unableToReceiveLink = Utils.findRequiredViewAsType(source, R.id.UnableReceiveLink, "field 'unableToReceiveLink'", MVBTextView.class);
    // The left button has no fragment field, only a listener, so its view is held solely in
    // leftButtonView.
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onClickEvents'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvents(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentOtpVerify target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a second unbind call fails the null check and
    // throws IllegalStateException.
    this.target = null;

    target.rightButton = null;
    target.otpField = null;
    target.resendLink = null;
    target.unableToReceiveLink = null;

    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    resendLinkView.setOnClickListener(null);
    resendLinkView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
