/*
 * Connects the edit fragment to its layout: the constructor looks up each required view by id,
 * assigns it to the fragment's field, and wires the right button to updateUserInformation and the
 * left button to cancelButton. unbind undoes all of this in the same terms, nulling the fields and
 * removing the click listeners. The fragment must not use the bound views after unbind.
 */
package com.fenlato.mvb_redesign.ui.dradenix.manageuser;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import resources.ViewIds;

import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;

public class ManagerUserEditDetailsScreenFragment_ViewBinding implements Unbinder {
  private ManagerUserEditDetailsScreenFragment target;

  /**
   * Kept so unbind can remove the click listeners after the fragment's fields have been cleared.
   */
  private View rightButtonView;

  private View leftButtonView;

  public ManagerUserEditDetailsScreenFragment_ViewBinding(
      final ManagerUserEditDetailsScreenFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if an id is missing from the layout or has the wrong view type,
    // instead of leaving the field null.
    target.userPhoneNo = Utils.findRequiredViewAsType(source, ViewIds.userPhoneNo, "field 'userPhoneNo'", CustomEditText.class);
    target.userFirstNameNo = Utils.findRequiredViewAsType(source, ViewIds.userFirstNameNo, "field 'userFirstNameNo'", CustomEditText.class);
    target.userLastNameNo = Utils.findRequiredViewAsType(source, ViewIds.userLastNameNo, "field 'userLastNameNo'", CustomEditText.class);
    target.userEmailNo = Utils.findRequiredViewAsType(source, ViewIds.userEmailNo, "field 'userEmailNo'", CustomEditText.class);
    target.userExtNo = Utils.findRequiredViewAsType(source, ViewIds.userExtNo, "field 'userExtNo'", CustomEditText.class);
    // The button is first fetched as a plain View so the same reference can be cast for the field,
    // get the listener and be kept for unbind.
    view = Utils.findRequiredView(source, ViewIds.rightButton, "field 'rightButton' and method 'updateUserInformation'");
    target.rightButton = Utils.castView(view, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    // The debouncing listener filters rapid repeated clicks, so one tap sends one update request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.updateUserInformation();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.leftButton, "field 'leftButton' and method 'cancelButton'");
    target.leftButton = Utils.castView(view, ViewIds.leftButton, "field 'leftButton'", CustomButtonNew.class);
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancelButton();
      }
    });
  }

  @Override
  public void unbind() {
    ManagerUserEditDetailsScreenFragment target = this.target;
    // A second unbind throws, because target is set to null on the next line during the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userPhoneNo = null;
    target.userFirstNameNo = null;
    target.userLastNameNo = null;
    target.userEmailNo = null;
    target.userExtNo = null;
    target.rightButton = null;
    target.leftButton = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep it reachable.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
