/*
 * Connects SuccessScreenFragment to its inflated view: the constructor fills the nine view fields
 * that the fragment reads in setDataOnUi and setFeedBackScreenLinkData, and routes rightButton
 * clicks to navigateToActionList; unbind clears all of it.
 */
package com.fenlato.ui.transactions.success_screen;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class SuccessScreenFragment_ViewBinding implements Unbinder {
  private SuccessScreenFragment target;

  private View rightButtonView;

  public SuccessScreenFragment_ViewBinding(final SuccessScreenFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails right away if the id is missing or the view is not an MVBTextView, instead
    // of leaving a null field for the fragment to hit later.
    target.thankYouSuccess = Utils.findRequiredViewAsType(source, R.id.thankYou_success, "field 'thankYouSuccess'", MVBTextView.class);
    target.mvbTvUpdateStatus = Utils.findRequiredViewAsType(source, R.id.msgTxt_success, "field 'mvbTvUpdateStatus'", MVBTextView.class);
    target.mvbTvConfirmationLabel = Utils.findRequiredViewAsType(source, R.id.lbltxt_confno, "field 'mvbTvConfirmationLabel'", MVBTextView.class);
    target.mvbTvConfirmationValue = Utils.findRequiredViewAsType(source, R.id.disptxt_confno, "field 'mvbTvConfirmationValue'", MVBTextView.class);
    target.labelTextConfEmail = Utils.findRequiredViewAsType(source, R.id.lbltxt_confEmail, "field 'labelTextConfEmail'", MVBTextView.class);
    target.displayTextConfEmail = Utils.findRequiredViewAsType(source, R.id.disptxt_confEmail, "field 'displayTextConfEmail'", MVBTextView.class);
    target.displayTextEsimAct = Utils.findRequiredViewAsType(source, R.id.disptxt_esimAct, "field 'displayTextEsimAct'", MVBTextView.class);
    // The separator is only toggled between VISIBLE and GONE, so the plain View type is enough.
    target.viewEsimAct = Utils.findRequiredView(source, R.id.separator_esimAct, "field 'viewEsimAct'");
    target.feedBackScreenLink = Utils.findRequiredViewAsType(source, R.id.feedBackScreenLink, "field 'feedBackScreenLink'", MVBTextView.class);
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'navigateToActionList'");
    rightButtonView = view;
    // Debouncing keeps a quick double tap from submitting the primary button's request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToActionList();
      }
    });
  }

  @Override
  public void unbind() {
    SuccessScreenFragment target = this.target;
    // A second call throws because target is nulled here; clearing the fields and the button
    // listener drops the view's references to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thankYouSuccess = null;
    target.mvbTvUpdateStatus = null;
    target.mvbTvConfirmationLabel = null;
    target.mvbTvConfirmationValue = null;
    target.labelTextConfEmail = null;
    target.displayTextConfEmail = null;
    target.displayTextEsimAct = null;
    target.viewEsimAct = null;
    target.feedBackScreenLink = null;

    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
