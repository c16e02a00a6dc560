/*
 * Binds ConfirmationEmailScreenFragment's views from its inflated layout. The constructor finds
 * the five display views by id and sends debounced clicks on rightButton to buttonClick and on
 * leftButton to onClickCancel. unbind clears those fields and listeners once, so the views stop
 * referring to the fragment.
 */
package com.fenlato.ui.transactions.confirmation_email;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ConfirmationEmailScreenFragment_ViewBinding implements Unbinder {
  private ConfirmationEmailScreenFragment target;

  private View rightButtonView;

  private View leftButtonView;

  public ConfirmationEmailScreenFragment_ViewBinding(final ConfirmationEmailScreenFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // message names the field.
    target.confirmationEmailSpinnerLinearLayout = Utils.findRequiredViewAsType(source, R.id.confirmationEmailSpinnerLinearLayout, "field 'confirmationEmailSpinnerLinearLayout'", LinearLayout.class);
    target.mvbTextViewEmailLabel = Utils.findRequiredViewAsType(source, R.id.mvbTextView_EmailLabel, "field 'mvbTextViewEmailLabel'", MVBTextView.class);
    target.confirmationEmailSpinner = Utils.findRequiredViewAsType(source, R.id.confirmationEmailSpinner, "field 'confirmationEmailSpinner'", Spinner.class);
    target.confirmationEmailTextViewLinearLayout = Utils.findRequiredViewAsType(source, R.id.confirmationEmailTextViewLinearLayout, "field 'confirmationEmailTextViewLinearLayout'", LinearLayout.class);
    target.confirmationEmailTextView = Utils.findRequiredViewAsType(source, R.id.confirmationEmailTextView, "field 'confirmationEmailTextView'", MVBTextView.class);
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'buttonClick'");
    rightButtonView = view;
    // The debouncing listener ignores further debounced clicks until the current one has been
    // handled on the main thread, so a quick double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onClickCancel'");
    leftButtonView = view;
    // Cancel goes through navigateBack, which picks the back-stack entry by transaction type.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    final ConfirmationEmailScreenFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmationEmailSpinnerLinearLayout = null;
    target.mvbTextViewEmailLabel = null;
    target.confirmationEmailSpinner = null;
    target.confirmationEmailTextViewLinearLayout = null;
    target.confirmationEmailTextView = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
