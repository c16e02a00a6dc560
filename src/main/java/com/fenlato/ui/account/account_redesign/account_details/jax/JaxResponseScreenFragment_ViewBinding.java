/*
 * Connects JaxResponseScreenFragment to its inflated layout. The constructor looks up six text
 * views by id and stores them in the fragment's fields, then attaches click listeners to
 * rightButton and leftButton that call rightButtonClick and leftButtonClick. unbind reverses this
 * by nulling the fields and detaching both listeners, and it may be called only once.
 */
package com.fenlato.ui.account.account_redesign.account_details.jax;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class JaxResponseScreenFragment_ViewBinding implements Unbinder {
  private JaxResponseScreenFragment target;

  /**
   * Kept only so unbind can detach the listener, since the fragment has no field for either button
   * view.
   */
  private View rightButtonView;

  private View leftButtonView;

  public JaxResponseScreenFragment_ViewBinding(final JaxResponseScreenFragment target,
      View source) {
    this.target = target;

    target.mvbTvUpdateStatus = Utils.findRequiredViewAsType(source, R.id.mvbTv_UpdateStatus, "field 'mvbTvUpdateStatus'", MVBTextView.class);
    target.mvbTvConfirmationLabel = Utils.findRequiredViewAsType(source, R.id.mvbTv_ConfirmationLabel, "field 'mvbTvConfirmationLabel'", MVBTextView.class);
    target.mvbTvConfirmationValue = Utils.findRequiredViewAsType(source, R.id.mvbTv_ConfirmationValue, "field 'mvbTvConfirmationValue'", MVBTextView.class);
    target.mvbTvConfirmationEmailLabel = Utils.findRequiredViewAsType(source, R.id.mvbTv_ConfirmationEmailLabel, "field 'mvbTvConfirmationEmailLabel'", MVBTextView.class);
    target.mvbTvConfirmationEmailValue = Utils.findRequiredViewAsType(source, R.id.mvbTv_ConfirmationEmailValue, "field 'mvbTvConfirmationEmailValue'", MVBTextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    View view;
    // findRequiredView throws if the layout lacks R.id.rightButton, so both button ids must exist
    // even though the fragment never stores these views.
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'rightButtonClick'");
    rightButtonView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so a fast double tap submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.rightButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'leftButtonClick'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.leftButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    JaxResponseScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the check above instead of
    // nulling fields twice.
    this.target = null;

    target.mvbTvUpdateStatus = null;
    target.mvbTvConfirmationLabel = null;
    target.mvbTvConfirmationValue = null;
    target.mvbTvConfirmationEmailLabel = null;
    target.mvbTvConfirmationEmailValue = null;
    target.header = null;

    // Removing the listeners drops the references the anonymous listeners hold to target through
    // the final constructor parameter.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
