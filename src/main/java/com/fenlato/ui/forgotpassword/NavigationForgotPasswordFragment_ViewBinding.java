/*
 * Connects NavigationForgotPasswordFragment's header text, alert image, message text and two
 * buttons to a view tree, and routes both buttons' clicks to its onButtonClick. The binding keeps
 * the target and both button views so unbind can null the fragment's fields and detach the
 * listeners. unbind may run only once.
 */
package com.fenlato.ui.forgotpassword;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class NavigationForgotPasswordFragment_ViewBinding implements Unbinder {
  private NavigationForgotPasswordFragment target;

  private View cancelButtonView;

  private View okButtonView;

  public NavigationForgotPasswordFragment_ViewBinding(final NavigationForgotPasswordFragment target,
      View source) {
    this.target = target;

    View view;
    target.fpHeader = Utils.findRequiredViewAsType(source, R.id.fpheader, "field 'fpHeader'", MVBTextView.class);
    target.imageAlert = Utils.findRequiredViewAsType(source, R.id.image_alert, "field 'imageAlert'", ImageView.class);
    target.textInfoMessage = Utils.findRequiredViewAsType(source, R.id.text_infoMessage, "field 'textInfoMessage'", MVBTextView.class);
    // The cancel view is fetched once and serves both the typed field and the listener, so the
    // error description names both.
    view = Utils.findRequiredView(source, R.id.cancelButton, "field 'cancelButton' and method 'onButtonClick'");
    target.cancelButton = Utils.castView(view, R.id.cancelButton, "field 'cancelButton'", CustomButtonNew.class);
    cancelButtonView = view;
    // The debounced listener drops a rapid repeat tap and passes on the real view, so
    // onButtonClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onButtonClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.okButton, "field 'okButton' and method 'onButtonClick'");
    target.okButton = Utils.castView(view, R.id.okButton, "field 'okButton'", CustomButtonNew.class);
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onButtonClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    NavigationForgotPasswordFragment target = this.target;
    // Calling unbind again throws here instead of dereferencing button views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fpHeader = null;
    target.imageAlert = null;
    target.textInfoMessage = null;
    target.cancelButton = null;
    target.okButton = null;

    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    okButtonView.setOnClickListener(null);
    okButtonView = null;
  }
}
