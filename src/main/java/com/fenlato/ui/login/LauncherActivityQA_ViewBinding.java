/*
 * Binds LauncherActivityQA's views to its fields and routes right-button clicks to
 * continueButtonClick; unbind reverses this and may be called only once.
 */
package com.fenlato.ui.login;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomButtonNew;

public class LauncherActivityQA_ViewBinding implements Unbinder {
  private LauncherActivityQA target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View rightButtonView;

  public LauncherActivityQA_ViewBinding(LauncherActivityQA target,
                                        View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type, so a layout lacking
    // any of these views fails at bind time.
    target.configSpinner = Utils.findRequiredViewAsType(source, R.id.config_Spinner, "field 'configSpinner'", Spinner.class);
    target.leftButton = Utils.findRequiredViewAsType(source, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'continueButtonClick'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    // Debouncing drops rapid repeat clicks, so continueButtonClick does not run twice for one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.continueButtonClick(clickedView);
      }
    });
    target.appendLayout = Utils.findRequiredViewAsType(source, R.id.appendLayout, "field 'appendLayout'", RelativeLayout.class);
    target.statusOn = Utils.findRequiredViewAsType(source, R.id.statusOn, "field 'statusOn'", ToggleButton.class);
  }

  @Override
  public void unbind() {
    LauncherActivityQA target = this.target;
    // Clearing target first makes a second unbind throw instead of touching fields that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.configSpinner = null;
    target.leftButton = null;
    target.rightButton = null;
    target.appendLayout = null;
    target.statusOn = null;

    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
