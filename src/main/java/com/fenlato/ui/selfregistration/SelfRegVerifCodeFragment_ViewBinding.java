/*
 * Binds SelfRegVerifCodeFragment's views from an inflated layout. Clicks on the resend link, the
 * right button and the left button all go to onButtonsClicked. Each lookup is required, so a
 * layout missing one of these ids fails at once in the constructor. Every clicked view is kept so
 * unbind can detach its listener. Clicks pass through a debouncing listener that drops rapid
 * repeat taps. unbind nulls the fragment's fields, and a second call throws IllegalStateException.
 */
package com.fenlato.ui.selfregistration;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomEditText;

public class SelfRegVerifCodeFragment_ViewBinding implements Unbinder {
  private SelfRegVerifCodeFragment target;

  private View view7f0a0752;

  private View view7f0a0c37;

  private View view7f0a0c0b;

  public SelfRegVerifCodeFragment_ViewBinding(final SelfRegVerifCodeFragment target, View source) {
    this.target = target;

    View view;
    // The resend link is both a field and a click target, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.resend_lnk, "field 'reSendLink' and method 'onButtonsClicked'");
    target.reSendLink = Utils.castView(view, R.id.resend_lnk, "field 'reSendLink'", MVBTextView.class);
    view7f0a0c0b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonsClicked(v);
      }
    });
    target.editBoxVerificationCode = Utils.findRequiredViewAsType(source, R.id.editbox_Verification_code, "field 'editBoxVerificationCode'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'onButtonsClicked'");
    view7f0a0c37 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonsClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onButtonsClicked'");
    view7f0a0752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonsClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelfRegVerifCodeFragment target = this.target;
    // Clearing target first makes any later unbind call fail fast instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reSendLink = null;
    target.editBoxVerificationCode = null;

    // Detaching the listeners drops their references to the fragment, so it is not kept alive by
    // its views.
    view7f0a0c0b.setOnClickListener(null);
    view7f0a0c0b = null;
    view7f0a0c37.setOnClickListener(null);
    view7f0a0c37 = null;
    view7f0a0752.setOnClickListener(null);
    view7f0a0752 = null;
  }
}
