/*
 * Attaches the views of an ItemViewHolder device row and later releases them. The constructor
 * finds each of the eleven views by resource id in the row's root view and stores it in the
 * matching holder field. unbind() nulls those fields and can run only once per binding, throwing
 * on a repeat call.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class XUPOrderSummaryScreenFragmentDeviceListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled; null means the bindings were cleared.
   */
  private XUPOrderSummaryScreenFragmentDeviceListAdapter.ItemViewHolder target;

  public XUPOrderSummaryScreenFragmentDeviceListAdapter$ItemViewHolder_ViewBinding(XUPOrderSummaryScreenFragmentDeviceListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // All eleven lookups are required: a missing id or a view of the wrong type makes the lookup
    // throw, so the device row layout must contain every one.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    target.mvbHeaderType = Utils.findRequiredViewAsType(source, R.id.mvbHeaderType, "field 'mvbHeaderType'", MVBTextView.class);
    target.mvbSubHeaderCapacity = Utils.findRequiredViewAsType(source, R.id.mvbSubHeaderCapacity, "field 'mvbSubHeaderCapacity'", MVBTextView.class);
    target.contractSubHeader = Utils.findRequiredViewAsType(source, R.id.contractSubHeader, "field 'contractSubHeader'", MVBTextView.class);
    target.deviceConditionSubHeader = Utils.findRequiredViewAsType(source, R.id.deviceConditionSubHeader, "field 'deviceConditionSubHeader'", MVBTextView.class);
    target.deviceIdLabel = Utils.findRequiredViewAsType(source, R.id.deviceIdLabel, "field 'deviceIdLabel'", MVBTextView.class);
    // The layout id root_price_layout feeds the field rootPriceLayout, so renaming either side
    // must keep this pairing.
    target.rootPriceLayout = Utils.findRequiredViewAsType(source, R.id.root_price_layout, "field 'rootPriceLayout'", LinearLayout.class);
    target.mvbOriginalPrice = Utils.findRequiredViewAsType(source, R.id.mvbOriginalPrice, "field 'mvbOriginalPrice'", MVBTextView.class);
    target.mvbDiscountPrice = Utils.findRequiredViewAsType(source, R.id.mvbDiscountPrice, "field 'mvbDiscountPrice'", MVBTextView.class);
    target.mvbQtyValue = Utils.findRequiredViewAsType(source, R.id.mvbQtyValue, "field 'mvbQtyValue'", MVBTextView.class);
    target.mvbRemove = Utils.findRequiredViewAsType(source, R.id.mvbRemove, "field 'mvbRemove'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    XUPOrderSummaryScreenFragmentDeviceListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes a second unbind() fail on the check above instead of
    // clearing the fields twice.
    this.target = null;

    // Every bound field is nulled so the holder keeps no reference to the row's views.
    target.header = null;
    target.mvbHeaderType = null;
    target.mvbSubHeaderCapacity = null;
    target.contractSubHeader = null;
    target.deviceConditionSubHeader = null;
    target.deviceIdLabel = null;
    target.rootPriceLayout = null;
    target.mvbOriginalPrice = null;
    target.mvbDiscountPrice = null;
    target.mvbQtyValue = null;
    target.mvbRemove = null;
  }
}
