/*
 * Looks up each view of a protection plan row by its resource id and stores it in the matching
 * field of the row holder. On unbind it clears those fields again. The constructor does every
 * lookup at once, so a row layout that lacks any of these ids, or has a view of another type
 * there, fails when the holder is built rather than at first use. unbind may be called only once
 * per binding, because it drops its reference to the holder before clearing the fields.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class XupDeviceProtectionAdapterNew$DeviceProtectionPlans_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null so that a repeated unbind can be detected.
   */
  private XupDeviceProtectionAdapterNew.DeviceProtectionPlans target;

  public XupDeviceProtectionAdapterNew$DeviceProtectionPlans_ViewBinding(
      XupDeviceProtectionAdapterNew.DeviceProtectionPlans target, View source) {
    this.target = target;

    // Each lookup names its field in the description string, which ButterKnife puts into the error
    // it raises when the id is missing or the view has the wrong type.
    target.lnrAdapterContainer = Utils.findRequiredViewAsType(source, R.id.lnrAdapterContainer, "field 'lnrAdapterContainer'", LinearLayout.class);
    target.radioSelectAllowance = Utils.findRequiredViewAsType(source, R.id.radio_selectallowance, "field 'radioSelectAllowance'", ImageView.class);
    target.imgPlusIcon = Utils.findRequiredViewAsType(source, R.id.imgPlusIcon, "field 'imgPlusIcon'", ImageView.class);
    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tvPlanName, "field 'tvPlanName'", MVBTextView.class);
    target.tvMonthlyPaymentPlan = Utils.findRequiredViewAsType(source, R.id.tvMonthlyPaymentPlan, "field 'tvMonthlyPaymentPlan'", MVBTextView.class);
    target.tvPerMonthLabel = Utils.findRequiredViewAsType(source, R.id.tvPerMonthLabel, "field 'tvPerMonthLabel'", MVBTextView.class);
    target.tvTaxesAndFeeLabel = Utils.findRequiredViewAsType(source, R.id.tvTaxesAndFeeLabel, "field 'tvTaxesAndFeeLabel'", MVBTextView.class);
    target.tvDeviceProtectionLink = Utils.findRequiredViewAsType(source, R.id.tvDeviceProtectionLink, "field 'tvDeviceProtectionLink'", MVBTextView.class);
    target.lnrMarketingData = Utils.findRequiredViewAsType(source, R.id.lnrMarketingData, "field 'lnrMarketingData'", LinearLayout.class);
    target.tvMarketingText = Utils.findRequiredViewAsType(source, R.id.tvMarketingText, "field 'tvMarketingText'", MVBTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    XupDeviceProtectionAdapterNew.DeviceProtectionPlans target = this.target;
    // The first unbind has already nulled target, so a second call throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After every field is nulled, the holder no longer refers to the inflated views, and any
    // later use of these fields sees null.
    target.lnrAdapterContainer = null;
    target.radioSelectAllowance = null;
    target.imgPlusIcon = null;
    target.tvPlanName = null;
    target.tvMonthlyPaymentPlan = null;
    target.tvPerMonthLabel = null;
    target.tvTaxesAndFeeLabel = null;
    target.tvDeviceProtectionLink = null;
    target.lnrMarketingData = null;
    target.tvMarketingText = null;
    target.recyclerView = null;
  }
}
