/*
 * Connects FragmentChangePassword to its inflated layout: the constructor fills every annotated
 * view field and routes clicks on the right and left buttons to onClickGuidelines. unbind reverses
 * this by nulling the fields and detaching both click listeners. Views are looked up with
 * required-view helpers, which fail if an id is absent or has the wrong type, and clicks pass
 * through a debouncing listener.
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

public class FragmentChangePassword_ViewBinding implements Unbinder {
  private FragmentChangePassword target;

  /**
   * Kept so that unbind can detach the click listener from the right button.
   */
  private View rightButtonView;

  private View leftButtonView;

  public FragmentChangePassword_ViewBinding(final FragmentChangePassword target, View source) {
    this.target = target;

    target.linkText = Utils.findRequiredViewAsType(source, R.id.linkText, "field 'linkText'", MVBTextView.class);
    target.currentPswdEditText = Utils.findRequiredViewAsType(source, R.id.currentPswdEditText, "field 'currentPswdEditText'", CustomEditText.class);
    target.newPswdEditText = Utils.findRequiredViewAsType(source, R.id.newPswdEditText, "field 'newPswdEditText'", CustomEditText.class);
    target.reEnterPswdEditText = Utils.findRequiredViewAsType(source, R.id.reEnterPswdEditText, "field 'reEnterPswdEditText'", CustomEditText.class);
    // The right button is both a field and a click target, so it is found once, cast, stored and
    // given the listener.
    View view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onClickGuidelines'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGuidelines(v);
      }
    });
    target.passValidationString1 = Utils.findRequiredViewAsType(source, R.id.passValidationString1, "field 'passValidationString1'", MVBTextView.class);
    target.passValidationString2 = Utils.findRequiredViewAsType(source, R.id.passValidationString2, "field 'passValidationString2'", MVBTextView.class);
    target.passValidationString3 = Utils.findRequiredViewAsType(source, R.id.passValidationString3, "field 'passValidationString3'", MVBTextView.class);
    // The left button has no field; it is kept only for its click listener.
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onClickGuidelines'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGuidelines(v);
      }
    });
  }

  /**
   * A second call throws because target is already null. The button views are nulled last, after
   * their listeners are removed.
   */
  @Override
  public void unbind() {
    FragmentChangePassword target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkText = null;
    target.currentPswdEditText = null;
    target.newPswdEditText = null;
    target.reEnterPswdEditText = null;
    target.rightButton = null;
    target.passValidationString1 = null;
    target.passValidationString2 = null;
    target.passValidationString3 = null;

    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
