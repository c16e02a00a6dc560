/*
 * Binds the fragment's four text views by id and attaches a click listener to the right button
 * that calls onRightButtonClick. Unbind reverses all of this. Every lookup is required, so the
 * layout must contain each id with a matching view type.
 */
package com.fenlato.ui.account.device_pay_off;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class TorlaFenConfirmationFragment_ViewBinding implements Unbinder {
  private TorlaFenConfirmationFragment target;

  /**
   * Kept only so unbind can detach the listener set on this button.
   */
  private View rightButtonView;

  public TorlaFenConfirmationFragment_ViewBinding(final TorlaFenConfirmationFragment target,
      View source) {
    this.target = target;

    target.torlaFenConfirmationInfo = Utils.findRequiredViewAsType(source, R.id.torlaFenConfirmationInfo, "field 'torlaFenConfirmationInfo'", MVBTextView.class);
    target.torlaFenEmailNotice = Utils.findRequiredViewAsType(source, R.id.torlaFenEmailNotice, "field 'torlaFenEmailNotice'", MVBTextView.class);
    target.torlaFenConfirmationNo = Utils.findRequiredViewAsType(source, R.id.torlaFenConfirmationNo, "field 'torlaFenConfirmationNo'", MVBTextView.class);
    target.feedBackScreenLink = Utils.findRequiredViewAsType(source, R.id.feedBackScreenLink, "field 'feedBackScreenLink'", MVBTextView.class);
    View view = Utils.findRequiredView(source, R.id.rightButton, "method 'onRightButtonClick'");
    rightButtonView = view;
    // A debouncing listener ignores rapid repeat clicks. A quick double tap therefore does not
    // clear the stack and dispatch the primary action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRightButtonClick();
      }});
  }

  @Override
  public void unbind() {
    TorlaFenConfirmationFragment target = this.target;
    // The first unbind clears target, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.torlaFenConfirmationInfo = null;
    target.torlaFenEmailNotice = null;
    target.torlaFenConfirmationNo = null;
    target.feedBackScreenLink = null;

    // Removing the listener drops the button's reference to the fragment through the anonymous
    // class.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
