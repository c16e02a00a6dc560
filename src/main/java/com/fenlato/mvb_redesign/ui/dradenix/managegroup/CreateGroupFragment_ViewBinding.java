/*
 * Binds CreateGroupFragment's view fields and click handlers to views in the given layout, and
 * unbind undoes both. The link text calls onClick, the right button calls onSubmitClicked, and the
 * cancel button, which has no field, calls onCancelClicked. The three clickable views are kept so
 * their listeners can be removed later.
 */
package com.fenlato.mvb_redesign.ui.dradenix.managegroup;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import resources.ViewIds;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;

public class CreateGroupFragment_ViewBinding implements Unbinder {
  private CreateGroupFragment target;
  private View linkTextClickListenerView;
  private View rightButtonClickListenerView;
  private View cancelClickListenerView;

  public CreateGroupFragment_ViewBinding(CreateGroupFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is missing. castView then
    // throws if the view has another type.
    view = Utils.findRequiredView(source, ViewIds.linkText, "field 'linkText' and method 'onClick'");
    target.linkText = Utils.castView(view, ViewIds.linkText, "field 'linkText'", MVBTextView.class);
    linkTextClickListenerView = view;
    // DebouncingOnClickListener ignores clicks that arrive before a reset posted to the main
    // thread after the previous click has run, so a fast double tap calls the handler once.
    linkTextClickListenerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.edtGroupName = Utils.findRequiredViewAsType(source, ViewIds.edtGroupName, "field 'edtGroupName'", CustomEditText.class);
    target.tvTimeZoneLbl = Utils.findRequiredViewAsType(source, ViewIds.tvTimeZoneLbl, "field 'tvTimeZoneLbl'", MVBTextView.class);
    target.spnTimeZone = Utils.findRequiredViewAsType(source, ViewIds.spnTimeZone, "field 'spnTimeZone'", Spinner.class);
    target.tvTimeZoneHintText = Utils.findRequiredViewAsType(source, ViewIds.tvTimeZoneHintText, "field 'tvTimeZoneHintText'", MVBTextView.class);
    view = Utils.findRequiredView(source, ViewIds.rightButton, "field 'rightButton' and method 'onSubmitClicked'");
    target.rightButton = Utils.castView(view, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonClickListenerView = view;
    rightButtonClickListenerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClicked();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.cancelButton, "method 'onCancelClicked'");
    cancelClickListenerView = view;
    cancelClickListenerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CreateGroupFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind throw at the check above instead of touching the
    // views again.
    this.target = null;

    target.linkText = null;
    target.edtGroupName = null;
    target.tvTimeZoneLbl = null;
    target.spnTimeZone = null;
    target.tvTimeZoneHintText = null;
    target.rightButton = null;

    // Removing the listeners means the views no longer hold handlers that call into the fragment.
    linkTextClickListenerView.setOnClickListener(null);
    linkTextClickListenerView = null;
    rightButtonClickListenerView.setOnClickListener(null);
    rightButtonClickListenerView = null;
    cancelClickListenerView.setOnClickListener(null);
    cancelClickListenerView = null;
  }
}
