/*
 * Connects FragmentChangeUsername to its inflated layout. The constructor finds each view by id,
 * casts it to the field's type and stores it in the fragment. It also wires the guidelines link to
 * onClickGuidelines and the left button to onClickCancel. A missing id or a wrong type makes the
 * lookup throw, with the quoted field or method text in the message. unbind reverses all of this
 * and may run only once.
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

public class FragmentChangeUsername_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private FragmentChangeUsername target;

  /**
   * Clicked views are held only so unbind can remove their listeners; the left button has no field
   * in the fragment at all.
   */
  private View usernameGuidelinesLinkView;

  private View leftButtonView;

  public FragmentChangeUsername_ViewBinding(final FragmentChangeUsername target, View source) {
    this.target = target;

    View view;
    target.usernameGuidelinesDesc = Utils.findRequiredViewAsType(source, R.id.usernameGuidelinesDesc, "field 'usernameGuidelinesDesc'", MVBTextView.class);
    // One lookup serves both the field and the click handler, so the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.usernameGuidelinesLink, "field 'usernameGuidelinesLink' and method 'onClickGuidelines'");
    target.usernameGuidelinesLink = Utils.castView(view, R.id.usernameGuidelinesLink, "field 'usernameGuidelinesLink'", MVBTextView.class);
    usernameGuidelinesLinkView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a rapid double tap on
    // the link reaches onClickGuidelines once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickGuidelines();
      }
    });
    target.currentUsernameLabel = Utils.findRequiredViewAsType(source, R.id.currentUsernameLabel, "field 'currentUsernameLabel'", MVBTextView.class);
    target.currentUsernameValue = Utils.findRequiredViewAsType(source, R.id.currentUsernameText, "field 'currentUsernameValue'", MVBTextView.class);
    target.newUsernameEditText = Utils.findRequiredViewAsType(source, R.id.newUsernameEditText, "field 'newUsernameEditText'", CustomEditText.class);
    target.confirmNewUsernameEditText = Utils.findRequiredViewAsType(source, R.id.confirmNewUsernameEditText, "field 'confirmNewUsernameEditText'", CustomEditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", CustomEditText.class);
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    // Bound only for its click: the left button is never stored in the fragment.
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onClickCancel'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentChangeUsername target = this.target;
    // A second call fails here at once, instead of later on the already-null view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no references to the old view hierarchy, and any use of these
    // fields until the next bind throws a NullPointerException.
    target.usernameGuidelinesDesc = null;
    target.usernameGuidelinesLink = null;
    target.currentUsernameLabel = null;
    target.currentUsernameValue = null;
    target.newUsernameEditText = null;
    target.confirmNewUsernameEditText = null;
    target.passwordEditText = null;
    target.rightButton = null;

    // Detaching the anonymous listeners, which capture the fragment as target, stops the views
    // from keeping the fragment reachable.
    usernameGuidelinesLinkView.setOnClickListener(null);
    usernameGuidelinesLinkView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
