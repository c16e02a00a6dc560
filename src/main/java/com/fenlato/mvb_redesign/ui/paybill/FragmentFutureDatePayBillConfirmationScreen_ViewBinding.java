/*
 * Attaches the confirmation fragment's four text views by id and routes right-button taps to
 * navigateToActionList, and unbind undoes both. The right button gets a listener but no field, so
 * this class alone holds that view. A missing required view makes the constructor throw, and a
 * second unbind throws because target is already cleared.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class FragmentFutureDatePayBillConfirmationScreen_ViewBinding implements Unbinder {
  private FragmentFutureDatePayBillConfirmationScreen target;

  private View rightButtonView;

  public FragmentFutureDatePayBillConfirmationScreen_ViewBinding(
      FragmentFutureDatePayBillConfirmationScreen target, View source) {
    this.target = target;

    View view;
    target.thankYouSuccess = Utils.findRequiredViewAsType(source, R.id.thankYou_success, "field 'thankYouSuccess'", MVBTextView.class);
    target.mvbTvUpdateStatus = Utils.findRequiredViewAsType(source, R.id.msgTxt_success, "field 'mvbTvUpdateStatus'", MVBTextView.class);
    target.mvbTvConfirmationLabel = Utils.findRequiredViewAsType(source, R.id.lbltxt_confno, "field 'mvbTvConfirmationLabel'", MVBTextView.class);
    target.mvbTvConfirmationValue = Utils.findRequiredViewAsType(source, R.id.disptxt_confno, "field 'mvbTvConfirmationValue'", MVBTextView.class);
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'navigateToActionList'");
    rightButtonView = view;
    // The debouncing listener drops repeat taps until the main thread re-enables it, so a double
    // tap sends the billing action only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToActionList();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentFutureDatePayBillConfirmationScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thankYouSuccess = null;
    target.mvbTvUpdateStatus = null;
    target.mvbTvConfirmationLabel = null;
    target.mvbTvConfirmationValue = null;

    // Detaching the listener removes the button's path to the fragment through the anonymous
    // class.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
