/*
 * Connects the eleven views of the alert row holder to its fields and later lets go of them. The
 * constructor finds each view by id inside the row's root view and stores it on the holder. unbind
 * sets the same fields back to null, so the holder no longer refers to the row's views. Each
 * binding can be unbound once, and a second call fails.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class DataHubAlertsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. It stays non-null from construction until unbind sets it to
   * null, which is how a repeated unbind is detected.
   */
  private DataHubAlertsAdapter.HeaderViewHolder target;

  public DataHubAlertsAdapter$HeaderViewHolder_ViewBinding(
      DataHubAlertsAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent under source, and the quoted field name goes
    // into the message. The AsType calls below also check the widget class, so the layout must
    // supply every id with a matching type.
    target.viewThin = butterknife.internal.Utils.findRequiredView(source, R.id.viewThin, "field 'viewThin'");
    target.viewThick = butterknife.internal.Utils.findRequiredView(source, R.id.viewThick, "field 'viewThick'");
    target.fullViewCL = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fullViewCL, "field 'fullViewCL'", LinearLayout.class);
    target.mvbDataUsageLbl = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mvbDataUsageLbl, "field 'mvbDataUsageLbl'", MVBTextView.class);
    target.mvbDataUsageReceiveDtAlertsLbl = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mvbDataUsageReceiveDtAlertsLbl, "field 'mvbDataUsageReceiveDtAlertsLbl'", MVBTextView.class);
    target.lnrTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lnrTitle, "field 'lnrTitle'", LinearLayout.class);
    target.lnrSubTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lnrSubTitle, "field 'lnrSubTitle'", LinearLayout.class);
    target.toggleBtn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toggleBtn, "field 'toggleBtn'", ToggleButton.class);
    target.chkDataOverageAlertCheck = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.chkDataOverageAlertCheck, "field 'chkDataOverageAlertCheck'", CheckBox.class);
    target.imgAccordion = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imgAccordion, "field 'imgAccordion'", ImageView.class);
    target.mvbDataUsageKnowMoreLbl = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mvbDataUsageKnowMoreLbl, "field 'mvbDataUsageKnowMoreLbl'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    DataHubAlertsAdapter.HeaderViewHolder target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding counts as used up
    // even if a later line fails.
    this.target = null;

    target.viewThin = null;
    target.viewThick = null;
    target.fullViewCL = null;
    target.mvbDataUsageLbl = null;
    target.mvbDataUsageReceiveDtAlertsLbl = null;
    target.lnrTitle = null;
    target.lnrSubTitle = null;
    target.toggleBtn = null;
    target.chkDataOverageAlertCheck = null;
    target.imgAccordion = null;
    target.mvbDataUsageKnowMoreLbl = null;
  }
}
