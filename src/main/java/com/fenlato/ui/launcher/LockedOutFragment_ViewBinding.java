/*
 * Binds LockedOutFragment's four text views by id. It sends left-button clicks to
 * onDiffUserClicked and right-button clicks to onResetPwdClicked through debouncing listeners.
 * unbind clears the fields and listeners, and a second call throws IllegalStateException.
 */
package com.fenlato.ui.launcher;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class LockedOutFragment_ViewBinding implements Unbinder {
  private LockedOutFragment target;

  private View leftButtonView;

  private View rightButtonView;

  public LockedOutFragment_ViewBinding(final LockedOutFragment target, View source) {
    this.target = target;

    View view;
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", MVBTextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", MVBTextView.class);
    target.lockedMsgTitle = Utils.findRequiredViewAsType(source, R.id.lockedMsgTitle, "field 'lockedMsgTitle'", MVBTextView.class);
    target.lockedMsgSubTitle = Utils.findRequiredViewAsType(source, R.id.lockedMsgSubTitle, "field 'lockedMsgSubTitle'", MVBTextView.class);
    // The left button has a click handler but no fragment field, so only this binding keeps a
    // reference to it, for use in unbind.
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onDiffUserClicked'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onDiffUserClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'onResetPwdClicked'");
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onResetPwdClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LockedOutFragment target = this.target;
    // A cleared target marks bindings already undone, so a repeated unbind fails before touching
    // the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.userName = null;
    target.lockedMsgTitle = null;
    target.lockedMsgSubTitle = null;

    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
