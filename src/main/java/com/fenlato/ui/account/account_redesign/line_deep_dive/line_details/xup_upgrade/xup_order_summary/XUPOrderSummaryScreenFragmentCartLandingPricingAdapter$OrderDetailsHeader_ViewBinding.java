/*
 * Attaches the row views of an OrderDetailsHeader holder and later releases them. The constructor
 * looks up each view by resource id in the row's root view and stores it in the matching holder
 * field. unbind() clears those fields again and can run only once per binding.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class XUPOrderSummaryScreenFragmentCartLandingPricingAdapter$OrderDetailsHeader_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled; null means unbind() has already run.
   */
  private XUPOrderSummaryScreenFragmentCartLandingPricingAdapter.OrderDetailsHeader target;

  public XUPOrderSummaryScreenFragmentCartLandingPricingAdapter$OrderDetailsHeader_ViewBinding(XUPOrderSummaryScreenFragmentCartLandingPricingAdapter.OrderDetailsHeader target,
      View source) {
    this.target = target;

    // A required lookup throws if the id is missing from the layout or the view has a different
    // type, so these six views must exist in the row layout.
    target.linearContainer = Utils.findRequiredViewAsType(source, R.id.linearContainer, "field 'linearContainer'", LinearLayout.class);
    target.leftText = Utils.findRequiredViewAsType(source, R.id.leftText, "field 'leftText'", MVBTextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", MVBTextView.class);
    target.imgArrowIcon = Utils.findRequiredViewAsType(source, R.id.imgArrowIcon, "field 'imgArrowIcon'", ImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", MVBTextView.class);
    target.editLbl = Utils.findRequiredViewAsType(source, R.id.editLbl, "field 'editLbl'", MVBTextView.class);
    // An optional lookup leaves the field null when the layout has no view with this id, so the
    // holder code must cope with a null for these three.
    target.tvSubDescription = Utils.findOptionalViewAsType(source, R.id.tvSubDescription, "field 'tvSubDescription'", MVBTextView.class);
    target.lnrEditContainer = Utils.findOptionalViewAsType(source, R.id.lnrEditContainer, "field 'lnrEditContainer'", LinearLayout.class);
    target.tvRemoveLbl = Utils.findOptionalViewAsType(source, R.id.tvRemoveLbl, "field 'tvRemoveLbl'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    XUPOrderSummaryScreenFragmentCartLandingPricingAdapter.OrderDetailsHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any second unbind() call fail on the check
    // above.
    this.target = null;

    // Each field is nulled so that the holder no longer refers to the row's views.
    target.linearContainer = null;
    target.leftText = null;
    target.rightText = null;
    target.imgArrowIcon = null;
    target.description = null;
    target.editLbl = null;
    target.tvSubDescription = null;
    target.lnrEditContainer = null;
    target.tvRemoveLbl = null;
  }
}
