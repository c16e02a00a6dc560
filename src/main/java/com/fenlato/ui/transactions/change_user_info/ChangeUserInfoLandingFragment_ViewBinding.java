/*
 * Wires an inflated change-user-info layout to a ChangeUserInfoLandingFragment: the constructor
 * looks up each view by resource id and stores it in the fragment's fields, and it sends clicks on
 * the right and left buttons to buttonClick. Butter Knife's Utils lookups throw when an id is
 * absent or has the wrong view type, so the layout must hold every listed id. The binding keeps
 * the fragment and both button views so that unbind can later clear the fields and detach the
 * listeners.
 */
package com.fenlato.ui.transactions.change_user_info;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomEditText;

public class ChangeUserInfoLandingFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks this binding as already released.
   */
  private ChangeUserInfoLandingFragment target;

  /**
   * Kept only so unbind can remove the click listener installed on it.
   */
  private View rightButtonView;

  private View leftButtonView;

  public ChangeUserInfoLandingFragment_ViewBinding(final ChangeUserInfoLandingFragment target,
      View source) {
    this.target = target;

    // The quoted string names the field in the exception message if the lookup fails, for example
    // when the id is missing from the layout.
    target.changeUserInfoScrollViewNew = Utils.findRequiredViewAsType(source, R.id.changeUserInfoScrollViewNew, "field 'changeUserInfoScrollViewNew'", ScrollView.class);
    target.cuiFirstNameEdit = Utils.findRequiredViewAsType(source, R.id.cuiFirstNameEdit, "field 'cuiFirstNameEdit'", CustomEditText.class);
    target.cuiLastNameEdit = Utils.findRequiredViewAsType(source, R.id.cuiLastNameEdit, "field 'cuiLastNameEdit'", CustomEditText.class);
    target.cuiAddress1Edit = Utils.findRequiredViewAsType(source, R.id.cuiAddress1Edit, "field 'cuiAddress1Edit'", CustomEditText.class);
    target.cuiAddress2Edit = Utils.findRequiredViewAsType(source, R.id.cuiAddress2Edit, "field 'cuiAddress2Edit'", CustomEditText.class);
    target.cuiCityEdit = Utils.findRequiredViewAsType(source, R.id.cuiCityEdit, "field 'cuiCityEdit'", CustomEditText.class);
    target.cuiStatesSpinner = Utils.findRequiredViewAsType(source, R.id.cuiStatesSpinner, "field 'cuiStatesSpinner'", Spinner.class);
    target.cuiStateSpinnerLabelNew = Utils.findRequiredViewAsType(source, R.id.cuiStateSpinnerLabelNew, "field 'cuiStateSpinnerLabelNew'", TextView.class);
    target.cuiZipInputEdit = Utils.findRequiredViewAsType(source, R.id.cuiZipInputEdit, "field 'cuiZipInputEdit'", CustomEditText.class);
    target.cuiContact1Edit = Utils.findRequiredViewAsType(source, R.id.cuiContact1Edit, "field 'cuiContact1Edit'", CustomEditText.class);
    target.cuiContact2Edit = Utils.findRequiredViewAsType(source, R.id.cuiContact2Edit, "field 'cuiContact2Edit'", CustomEditText.class);
    target.cuiEmailEdit = Utils.findRequiredViewAsType(source, R.id.cuiEmailEdit, "field 'cuiEmailEdit'", CustomEditText.class);
    target.cuiCostCenterEdit = Utils.findRequiredViewAsType(source, R.id.cuiCostCenterEdit, "field 'cuiCostCenterEdit'", CustomEditText.class);
    target.cuiWirelessUserId = Utils.findRequiredViewAsType(source, R.id.cuiWirelessUserId, "field 'cuiWirelessUserId'", CustomEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'buttonClick'");
    rightButtonView = view;
    // Butter Knife's debouncing listener ignores further clicks until its re-enable runs on the
    // main thread, so a quick double tap reaches buttonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(clickedView);
      }
    });
    // Both buttons go to the same buttonClick handler, which has to tell them apart by the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'buttonClick'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeUserInfoLandingFragment target = this.target;
    // A second unbind on the same binding fails here instead of nulling the fields of a fragment
    // that is already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeUserInfoScrollViewNew = null;
    target.cuiFirstNameEdit = null;
    target.cuiLastNameEdit = null;
    target.cuiAddress1Edit = null;
    target.cuiAddress2Edit = null;
    target.cuiCityEdit = null;
    target.cuiStatesSpinner = null;
    target.cuiStateSpinnerLabelNew = null;
    target.cuiZipInputEdit = null;
    target.cuiContact1Edit = null;
    target.cuiContact2Edit = null;
    target.cuiEmailEdit = null;
    target.cuiCostCenterEdit = null;
    target.cuiWirelessUserId = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment, so the fragment
    // can be freed after its view is gone.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
