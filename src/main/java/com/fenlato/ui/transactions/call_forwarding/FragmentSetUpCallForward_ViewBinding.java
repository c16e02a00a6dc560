/*
 * Connects the fragment to its inflated layout. The constructor looks up the phone field, two
 * labels and both buttons by id, assigns them to the fragment's fields and gives each button a
 * debouncing listener that forwards to the fragment's onClick. unbind undoes all of this and may
 * run only once per binding.
 */
package com.fenlato.ui.transactions.call_forwarding;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;

public class FragmentSetUpCallForward_ViewBinding implements Unbinder {
  private FragmentSetUpCallForward target;

  private View rightButtonView;

  private View leftButtonView;

  public FragmentSetUpCallForward_ViewBinding(final FragmentSetUpCallForward target, View source) {
    this.target = target;

    target.textBoxPhoneNumber = Utils.findRequiredViewAsType(source, R.id.textbox_PhoneNumber, "field 'textBoxPhoneNumber'", CustomEditText.class);
    target.mvbTextViewPhoneNumberHint = Utils.findRequiredViewAsType(source, R.id.mvbTextView_PhoneNumberHint, "field 'mvbTextViewPhoneNumberHint'", MVBTextView.class);
    target.mvbTextViewMessageLabel = Utils.findRequiredViewAsType(source, R.id.mvbTextView_MessageLable, "field 'mvbTextViewMessageLabel'", MVBTextView.class);
    View view;
    // The right button is both stored in a field and given a click listener, so it is looked up
    // untyped first and then cast separately.
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onClick'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The left button gets only a listener and no field; the fragment tells the two buttons apart
    // by view id in onClick.
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onClick'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentSetUpCallForward target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textBoxPhoneNumber = null;
    target.mvbTextViewPhoneNumberHint = null;
    target.mvbTextViewMessageLabel = null;
    target.rightButton = null;

    // Removing the listeners drops their references to the fragment, so the views no longer reach
    // it after unbinding.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
