/*
 * Connects the submit-line-level fragment's confirmation text views and its right button to the
 * views in the layout. A click on the button is routed to buttonClick through a
 * DebouncingOnClickListener. The button view is kept in rightButtonView so that unbind can detach
 * that listener after nulling the text fields.
 */
package com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

@SuppressWarnings("ALL")
public final class ARFSubmitLineLevelScreenFragment_ViewBinding implements Unbinder {
  private ARFSubmitLineLevelScreenFragment target;

  private View rightButtonView;

  @UiThread
  public ARFSubmitLineLevelScreenFragment_ViewBinding(final ARFSubmitLineLevelScreenFragment target,
      View source) {
    this.target = target;

    View view;
    target.mvbTvUpdateStatus = Utils.findRequiredViewAsType(source, R.id.mvbTv_UpdateStatus, "field 'mvbTvUpdateStatus'", MVBTextView.class);
    target.mvbTvConfirmationLabel = Utils.findRequiredViewAsType(source, R.id.mvbTv_ConfirmationLabel, "field 'mvbTvConfirmationLabel'", MVBTextView.class);
    target.mvbTvConfirmationValue = Utils.findRequiredViewAsType(source, R.id.mvbTv_ConfirmationValue, "field 'mvbTvConfirmationValue'", MVBTextView.class);
    target.labelTextConfirmationEmail = Utils.findRequiredViewAsType(source, R.id.lbltxt_confEmail, "field 'labelTextConfirmationEmail'", MVBTextView.class);
    target.displayTxtConfEmail = Utils.findRequiredViewAsType(source, R.id.disptxt_confEmail, "field 'displayTxtConfEmail'", MVBTextView.class);
    target.feedBackScreenLink = Utils.findRequiredViewAsType(source, R.id.feedBackScreenLink, "field 'feedBackScreenLink'", MVBTextView.class);
    // Only the click handler is bound for rightButton, so the fragment has no field for this view
    // and it is kept here instead.
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'buttonClick'");
    rightButtonView = view;
    // DebouncingOnClickListener drops repeated clicks that come in quick succession, so a double
    // tap calls buttonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ARFSubmitLineLevelScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvbTvUpdateStatus = null;
    target.mvbTvConfirmationLabel = null;
    target.mvbTvConfirmationValue = null;
    target.labelTextConfirmationEmail = null;
    target.displayTxtConfEmail = null;
    target.feedBackScreenLink = null;

    // Detaching the listener drops the anonymous class's reference to target, so the view no
    // longer holds the fragment after unbinding.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
