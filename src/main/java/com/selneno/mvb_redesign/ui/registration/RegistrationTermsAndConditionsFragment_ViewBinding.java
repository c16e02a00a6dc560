/*
 * Binds the layout's views into RegistrationTermsAndConditionsFragment. The constructor finds the
 * two labels and the checkbox, assigns them to the fragment's fields, and attaches a debouncing
 * click listener on rightButton that calls onContinueClicked. unbind clears those fields and the
 * listener. A second call throws IllegalStateException, because the first call nulls target.
 */
package com.selneno.mvb_redesign.ui.registration;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class RegistrationTermsAndConditionsFragment_ViewBinding implements Unbinder {
  private RegistrationTermsAndConditionsFragment target;

  private View continueButtonView;

  @UiThread
  public RegistrationTermsAndConditionsFragment_ViewBinding(
      final RegistrationTermsAndConditionsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or holds a view of another type. The
    // quoted description names the field in that error.
    target.questionAnsLbl = Utils.findRequiredViewAsType(source, R.id.questionAnsLbl, "field 'questionAnsLbl'", MVBTextView.class);
    target.termsConditionsAgreeLbl = Utils.findRequiredViewAsType(source, R.id.terms_conditions_agreeLbl, "field 'termsConditionsAgreeLbl'", MVBTextView.class);
    target.radioBtnAgree = Utils.findRequiredViewAsType(source, R.id.radiobtn_IAgree, "field 'radioBtnAgree'", CheckBox.class);
    continueButtonView = Utils.findRequiredView(source, R.id.rightButton, "method 'onContinueClicked'");
    continueButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationTermsAndConditionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionAnsLbl = null;
    target.termsConditionsAgreeLbl = null;
    target.radioBtnAgree = null;

    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}
