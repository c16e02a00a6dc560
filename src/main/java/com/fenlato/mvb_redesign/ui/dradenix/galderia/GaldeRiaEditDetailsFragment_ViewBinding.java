/*
 * Connects GaldeRiaEditDetailsFragment to its layout. The constructor looks up both edit fields,
 * the time zone label, spinner and hint text, and the right button in the root view, and assigns
 * them to the fragment's fields. It then wires the right and cancel buttons to onContinueClicked
 * and onCancelClicked through debouncing click listeners. unbind clears the fields and listeners
 * and may run only once.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import resources.ViewIds;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;

public class GaldeRiaEditDetailsFragment_ViewBinding implements Unbinder {
  private GaldeRiaEditDetailsFragment target;

  private View viewRightButton;

  private View viewCancelButton;

  @UiThread
  public GaldeRiaEditDetailsFragment_ViewBinding(final GaldeRiaEditDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, when the id is missing or the view has another type,
    // so the edit layout must contain all of these views.
    target.edtGroupName = Utils.findRequiredViewAsType(source, ViewIds.edtGroupName, "field 'edtGroupName'", CustomEditText.class);
    target.edtCalledIdName = Utils.findRequiredViewAsType(source, ViewIds.edtCalledIdName, "field 'edtCalledIdName'", CustomEditText.class);
    target.tvTimeZoneLbl = Utils.findRequiredViewAsType(source, ViewIds.tvTimeZoneLbl, "field 'tvTimeZoneLbl'", MVBTextView.class);
    target.spnTimeZone = Utils.findRequiredViewAsType(source, ViewIds.spnTimeZone, "field 'spnTimeZone'", Spinner.class);
    target.tvTimeZoneHintText = Utils.findRequiredViewAsType(source, ViewIds.tvTimeZoneHintText, "field 'tvTimeZoneHintText'", MVBTextView.class);
    // The right button is both a field and a click target; its view is also kept here so unbind
    // can remove the listener.
    view = Utils.findRequiredView(source, ViewIds.rightButton, "field 'rightButton' and method 'onContinueClicked'");
    target.rightButton = Utils.castView(view, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
    viewRightButton = view;
    // The debouncing listener ignores further clicks until the main thread's next frame, so a
    // quick double tap calls onContinueClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClicked();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.cancelButton, "method 'onCancelClicked'");
    viewCancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GaldeRiaEditDetailsFragment target = this.target;
    // Clearing target before releasing the views makes any second call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that touches these fields finds null, so it must not run once the
    // view is unbound.
    target.edtGroupName = null;
    target.edtCalledIdName = null;
    target.tvTimeZoneLbl = null;
    target.spnTimeZone = null;
    target.tvTimeZoneHintText = null;
    target.rightButton = null;

    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
    viewCancelButton.setOnClickListener(null);
    viewCancelButton = null;
  }
}
