/*
 * Wires LoginSimplAddOTPOptionFragment to its inflated layout. The constructor stores each
 * required view in the matching fragment field. It forwards spinner selections to onOptionPicked
 * with the chosen position, security-question link clicks to onAlternateSecurityQuestion and
 * send-button clicks to onSendPasscodeClicked. unbind nulls those fields and detaches the three
 * listeners, and a second call throws.
 */
package com.fenlato.mvb_redesign.ui.login;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;

public class LoginSimplAddOTPOptionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a repeated call.
   */
  private LoginSimplAddOTPOptionFragment target;

  /**
   * These three views are held only so unbind can detach the listeners set here.
   */
  private View optionPickerView;

  private View securityQuestionView;

  private View rightButtonView;

  public LoginSimplAddOTPOptionFragment_ViewBinding(
      final LoginSimplAddOTPOptionFragment target, View source) {
    this.target = target;

    View view;
    target.lblDelOption = Utils.findRequiredViewAsType(source, R.id.deliveryOptionLbl, "field 'lblDelOption'", MVBTextView.class);
    // One lookup serves both the field and the selection listener; a missing id throws with a
    // message naming both.
    view = Utils.findRequiredView(source, R.id.optionPicker, "field 'optionPicker' and method 'onOptionPicked'");
    target.optionPicker = Utils.castView(view, R.id.optionPicker, "field 'optionPicker'", Spinner.class);
    optionPickerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
        // Only the position is passed, and it indexes the model's delivery options in the same
        // order as the spinner strings.
        target.onOptionPicked(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.linearLayoutContainer = Utils.findRequiredViewAsType(source, R.id.linearLayout_container, "field 'linearLayoutContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.link_securityqueston, "field 'linkSecurityQuestion' and method 'onAlternateSecurityQuestion'");
    target.linkSecurityQuestion = Utils.castView(view, R.id.link_securityqueston, "field 'linkSecurityQuestion'", MVBTextView.class);
    securityQuestionView = view;
    // Debouncing keeps rapid repeat taps from sending several security-question requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAlternateSecurityQuestion();
      }
    });
    target.knowMore = Utils.findRequiredViewAsType(source, R.id.linkText, "field 'knowMore'", MVBTextView.class);
    target.wirelessNumberEdtText = Utils.findRequiredViewAsType(source, R.id.wirelessNumberEdtText, "field 'wirelessNumberEdtText'", CustomEditText.class);
    target.wirelessNoInfo = Utils.findRequiredViewAsType(source, R.id.wirelessNoInfo, "field 'wirelessNoInfo'", MVBTextView.class);
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onSendPasscodeClicked'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    // Debounced too, so rapid taps do not send duplicate passcode requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSendPasscodeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginSimplAddOTPOptionFragment target = this.target;
    // Guards against clearing twice; the fragment fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so the fragment must not touch them after unbind.
    target.lblDelOption = null;
    target.optionPicker = null;
    target.linearLayoutContainer = null;
    target.linkSecurityQuestion = null;
    target.knowMore = null;
    target.wirelessNumberEdtText = null;
    target.wirelessNoInfo = null;
    target.rightButton = null;

    ((AdapterView<?>) optionPickerView).setOnItemSelectedListener(null);
    optionPickerView = null;
    securityQuestionView.setOnClickListener(null);
    securityQuestionView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
