/*
 * Binds the ten views of a MvbCustomDialogWitLearnMoreFragment layout: header, divider line, title
 * and message, a terms-and-conditions row with two labels and a checkbox, and the left and right
 * buttons. The constructor assigns each field in that order from its id under the source view. It
 * throws at the first view that is absent or of another type. unbind then nulls all ten fields, so
 * the fragment drops its view references.
 */
package com.fenlato.ui.common;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import app.resourceids.ViewIds;

public class MvbCustomDialogWitLearnMoreFragment_ViewBinding implements Unbinder {
  private MvbCustomDialogWitLearnMoreFragment target;

  public MvbCustomDialogWitLearnMoreFragment_ViewBinding(
      MvbCustomDialogWitLearnMoreFragment target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, ViewIds.header, "field 'header'", MVBTextView.class);
    // The divider is looked up with findRequiredView, so any View class is accepted and only its
    // presence is checked.
    target.headerDeviderLine = Utils.findRequiredView(source, ViewIds.headerDeviderLine, "field 'headerDeviderLine'");
    target.customDialogHeaderTitle = Utils.findRequiredViewAsType(source, ViewIds.customDialogHeaderTitle, "field 'customDialogHeaderTitle'", MVBTextView.class);
    target.customDialogMessage = Utils.findRequiredViewAsType(source, ViewIds.customDialogMessage, "field 'customDialogMessage'", MVBTextView.class);
    target.termsAndConditionsLayout = Utils.findRequiredViewAsType(source, ViewIds.termsAndConditionsLayout, "field 'termsAndConditionsLayout'", LinearLayout.class);
    target.termsAndConditionsLabel = Utils.findRequiredViewAsType(source, ViewIds.termsAndConditionsLabel, "field 'termsAndConditionsLabel'", MVBTextView.class);
    target.termsAndConditionsLabel1 = Utils.findRequiredViewAsType(source, ViewIds.termsAndConditionsLabel1, "field 'termsAndConditionsLabel1'", MVBTextView.class);
    target.termsAndConditionsCheckBox = Utils.findRequiredViewAsType(source, ViewIds.termsAndConditionsCheckBox, "field 'termsAndConditionsCheckBox'", CheckBox.class);
    target.leftButton = Utils.findRequiredViewAsType(source, ViewIds.leftButton, "field 'leftButton'", CustomButtonNew.class);
    target.rightButton = Utils.findRequiredViewAsType(source, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
  }

  @Override
  public void unbind() {
    MvbCustomDialogWitLearnMoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind throws IllegalStateException rather
    // than clearing again.
    this.target = null;

    target.header = null;
    target.headerDeviderLine = null;
    target.customDialogHeaderTitle = null;
    target.customDialogMessage = null;
    // Fields are released in the same order they were bound.
    target.termsAndConditionsLayout = null;
    target.termsAndConditionsLabel = null;
    target.termsAndConditionsLabel1 = null;
    target.termsAndConditionsCheckBox = null;
    target.leftButton = null;
    target.rightButton = null;
  }
}
