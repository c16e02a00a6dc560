/*
 * Binds the confirmation layout's email views to CMBConfirmationFragment's fields and routes
 * clicks on both buttons to its buttonClick. The constructor fails if any required id is missing
 * or has the wrong type. unbind clears the fields and detaches the listeners.
 */
package com.fenlato.ui.transactions.cmb;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class CMBConfirmationFragment_ViewBinding implements Unbinder {
  private CMBConfirmationFragment target;

  private View rightButtonView;

  private View leftButtonView;

  public CMBConfirmationFragment_ViewBinding(final CMBConfirmationFragment target, View source) {
    this.target = target;

    // Both the spinner group and the text group must exist in the layout, even though the fragment
    // shows only one of them.
    target.linearLayoutSpinner = Utils.findRequiredViewAsType(source, R.id.linearLayout_Spinner, "field 'linearLayoutSpinner'", LinearLayout.class);
    target.spinnerEmail = Utils.findRequiredViewAsType(source, R.id.spinner_Email, "field 'spinnerEmail'", Spinner.class);
    target.mvbTextViewEmailLabel = Utils.findRequiredViewAsType(source, R.id.mvbTextView_EmailLabel, "field 'mvbTextViewEmailLabel'", MVBTextView.class);
    target.linearLayoutText = Utils.findRequiredViewAsType(source, R.id.linearLayout_text, "field 'linearLayoutText'", LinearLayout.class);
    target.textBoxConfEmail = Utils.findRequiredViewAsType(source, R.id.txtbx_confemail, "field 'textBoxConfEmail'", MVBTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'buttonClick'");
    rightButtonView = view;
    // The debouncing listener drops a click that follows another before the main thread re-enables
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(clickedView);
      }
    });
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
    CMBConfirmationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a later unbind throw instead of repeating the cleanup.
    this.target = null;

    target.linearLayoutSpinner = null;
    target.spinnerEmail = null;
    target.mvbTextViewEmailLabel = null;
    target.linearLayoutText = null;
    target.textBoxConfEmail = null;

    // Detaching the listeners releases their reference to the fragment after the view is
    // destroyed.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
