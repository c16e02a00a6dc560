/*
 * Supplies the view binding for one row holder of the call-forward options list. The constructor
 * looks up each required view in the row by id, checks its type and stores it in the holder's
 * fields. unbind() clears those fields and can run only once per binding.
 */
package com.fenlato.mvb_redesign.ui.dradenix.callforwarding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;

import resources.ViewIds;

public class CallForwardSpecificABNOptionsAdapter$ListItemHolder_ViewBinding implements Unbinder {
  private CallForwardSpecificABNOptionsAdapter.ListItemHolder target;

  public CallForwardSpecificABNOptionsAdapter$ListItemHolder_ViewBinding(
      CallForwardSpecificABNOptionsAdapter.ListItemHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException, naming the field, if the id is
    // missing from the row or has a different view type.
    target.callForwardOptionsSelected = Utils.findRequiredViewAsType(source, ViewIds.call_forward_option_selected, "field 'callForwardOptionsSelected'", RelativeLayout.class);
    target.optionRadioButton = Utils.findRequiredViewAsType(source, ViewIds.option_radiobutton, "field 'optionRadioButton'", RadioButton.class);
    target.title = Utils.findRequiredViewAsType(source, ViewIds.call_forward_option_title_tv, "field 'title'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    CallForwardSpecificABNOptionsAdapter.ListItemHolder target = this.target;
    // A second unbind() on the same binding fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.callForwardOptionsSelected = null;
    target.optionRadioButton = null;
    target.title = null;
  }
}
