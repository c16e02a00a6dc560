/*
 * Binds CallForwardingSuccessFragment to its layout by looking up seven label and separator fields
 * by id and wiring the rightButton view to navigateToActionList. Only that button view is kept,
 * because it is the one view given a listener, and unbind must remove that listener. unbind clears
 * the fields and the listener and can succeed only once.
 */
package com.fenlato.ui.transactions.call_forwarding;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class CallForwardingSuccessFragment_ViewBinding implements Unbinder {
  private CallForwardingSuccessFragment target;

  private View rightButtonView;

  public CallForwardingSuccessFragment_ViewBinding(
      final CallForwardingSuccessFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from source or the view is not an MVBTextView, and
    // the quoted description names the field in the error.
    target.thankYouSuccess = Utils.findRequiredViewAsType(source, R.id.thankYou_success, "field 'thankYouSuccess'", MVBTextView.class);
    target.mvbTvUpdateStatus = Utils.findRequiredViewAsType(source, R.id.msgTxt_success, "field 'mvbTvUpdateStatus'", MVBTextView.class);
    target.mvbTvConfirmationLabel = Utils.findRequiredViewAsType(source, R.id.lbltxt_confno, "field 'mvbTvConfirmationLabel'", MVBTextView.class);
    target.mvbTvConfirmationValue = Utils.findRequiredViewAsType(source, R.id.disptxt_confno, "field 'mvbTvConfirmationValue'", MVBTextView.class);
    // The separator is bound as a plain View because the fragment only changes its visibility.
    target.separatorEsimAct = Utils.findRequiredView(source, R.id.separator_esimAct, "field 'separatorEsimAct'");
    target.dispTxtEsimAct = Utils.findRequiredViewAsType(source, R.id.disptxt_esimAct, "field 'dispTxtEsimAct'", MVBTextView.class);
    target.feedBackScreenLink = Utils.findRequiredViewAsType(source, R.id.feedBackScreenLink, "field 'feedBackScreenLink'", MVBTextView.class);
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'navigateToActionList'");
    rightButtonView = view;
    // Repeated taps are debounced, so a quick double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToActionList();
      }
    });
  }

  @Override
  public void unbind() {
    CallForwardingSuccessFragment target = this.target;
    // A second call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thankYouSuccess = null;
    target.mvbTvUpdateStatus = null;
    target.mvbTvConfirmationLabel = null;
    target.mvbTvConfirmationValue = null;
    target.separatorEsimAct = null;
    target.dispTxtEsimAct = null;
    target.feedBackScreenLink = null;

    // Removing the listener drops its captured reference to target, so the button no longer keeps
    // the fragment alive.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
