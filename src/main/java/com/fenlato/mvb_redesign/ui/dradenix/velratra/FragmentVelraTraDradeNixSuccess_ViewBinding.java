/*
 * Looks up every required view of the success screen in the given root when constructed, writes
 * each one into the fragment's fields, and attaches a debounced click listener to the right
 * button; unbind reverses this. The instance keeps the target and the button view between the two
 * calls, so unbind can clear both, and it is valid only once.
 */
package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;

import resources.ViewIds;

/**
 * Binds the success screen's views onto FragmentVelraTraDradeNixSuccess and routes the
 * right button to onOkClicked. For findRequiredView, the string names the field or method in the
 * exception thrown when the id is missing from source.
 */
public class FragmentVelraTraDradeNixSuccess_ViewBinding implements Unbinder {
  private FragmentVelraTraDradeNixSuccess target;

  /**
   * Kept so unbind can remove the click listener from this exact view; the anonymous listener
   * holds the target, so leaving it attached would keep the fragment reachable from the view.
   */
  private View buttonView;

  public FragmentVelraTraDradeNixSuccess_ViewBinding(final FragmentVelraTraDradeNixSuccess target, View source) {
    this.target = target;

    View view;
    target.thankYouSuccess = Utils.findRequiredViewAsType(source, ViewIds.sucess_screen_txt, "field 'thankYouSuccess'", MVBTextView.class);
    target.mvbTvUpdateStatus = Utils.findRequiredViewAsType(source, ViewIds.txt_upddate_status, "field 'mvbTvUpdateStatus'", MVBTextView.class);
    target.mvbTvConfirmationLabel = Utils.findRequiredViewAsType(source, ViewIds.lbltxtconfNum, "field 'mvbTvConfirmationLabel'", MVBTextView.class);
    target.mvbTvConfirmationValue = Utils.findRequiredViewAsType(source, ViewIds.disptxtconfNum, "field 'mvbTvConfirmationValue'", MVBTextView.class);
    target.lbltxtConfEmail = Utils.findRequiredViewAsType(source, ViewIds.lbltxtconfEmail, "field 'lbltxtConfEmail'", MVBTextView.class);
    target.disptxtConfEmail = Utils.findRequiredViewAsType(source, ViewIds.disptxtconfEmail, "field 'disptxtConfEmail'", MVBTextView.class);
    // separatorEsimAct is bound as a plain View with no type check, unlike the text fields around
    // it.
    target.separatorEsimAct = Utils.findRequiredView(source, ViewIds.separator_esim_act_data, "field 'separatorEsimAct'");
    target.dispTxtEsimAct = Utils.findRequiredViewAsType(source, ViewIds.disptxtEsimAct, "field 'dispTxtEsimAct'", MVBTextView.class);
    target.feedBackScreenLink = Utils.findRequiredViewAsType(source, ViewIds.txt_feedback_link, "field 'feedBackScreenLink'", MVBTextView.class);
    view = Utils.findRequiredView(source, ViewIds.mvb_button_right, "method 'onOkClicked'");
    buttonView = view;
    // The debouncing listener drops a click that arrives before the reset posted by the previous
    // click has run, so a quick double tap calls onOkClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentVelraTraDradeNixSuccess target = this.target;
    // Clearing this.target before anything else makes a second unbind throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thankYouSuccess = null;
    target.mvbTvUpdateStatus = null;
    target.mvbTvConfirmationLabel = null;
    target.mvbTvConfirmationValue = null;
    target.lbltxtConfEmail = null;
    target.disptxtConfEmail = null;
    target.separatorEsimAct = null;
    target.dispTxtEsimAct = null;
    target.feedBackScreenLink = null;

    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
