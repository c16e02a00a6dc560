/*
 * Connects each view of one accessory row to its holder. The constructor finds every required view
 * in the inflated row by id and stores it in the matching holder field. Unbind sets all of those
 * fields back to null, so the holder stops referencing the row's views. The constructor must run
 * before the holder touches any field, and unbind may run only once.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class XUPOrderSummaryScreenFragmentAccessoriesListAdapter$ItemViewHolder_ViewBinding
    implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards marks the bindings as
   * cleared.
   */
  private XUPOrderSummaryScreenFragmentAccessoriesListAdapter.ItemViewHolder target;

  public XUPOrderSummaryScreenFragmentAccessoriesListAdapter$ItemViewHolder_ViewBinding(
      XUPOrderSummaryScreenFragmentAccessoriesListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row has no view with that id or the
    // view is not of the requested class, so the layout must contain every id listed here.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    target.mvbHeaderType = Utils.findRequiredViewAsType(source, R.id.mvbHeaderType, "field 'mvbHeaderType'", MVBTextView.class);
    target.mvbOriginalPrice = Utils.findRequiredViewAsType(source, R.id.mvbOriginalPrice, "field 'mvbOriginalPrice'", MVBTextView.class);
    target.mvbDiscountPrice = Utils.findRequiredViewAsType(source, R.id.mvbDiscountPrice, "field 'mvbDiscountPrice'", MVBTextView.class);
    target.mvbQtyValue = Utils.findRequiredViewAsType(source, R.id.mvbQtyValue, "field 'mvbQtyValue'", MVBTextView.class);
    target.mvbQtyErrorLabel = Utils.findRequiredViewAsType(source, R.id.mvbQtyErrorLabel, "field 'mvbQtyErrorLabel'", MVBTextView.class);
    target.linearEditButton = Utils.findRequiredViewAsType(source, R.id.linearEditButton, "field 'linearEditButton'", LinearLayout.class);
    target.editButton = Utils.findRequiredViewAsType(source, R.id.editButton, "field 'editButton'", TextView.class);
    target.mvbRemove = Utils.findRequiredViewAsType(source, R.id.mvbRemove, "field 'mvbRemove'", MVBTextView.class);
    target.updateCountLinearLayout = Utils.findRequiredViewAsType(source, R.id.updateCountLinearLayout, "field 'updateCountLinearLayout'", LinearLayout.class);
    target.mvbQtyLabel = Utils.findRequiredViewAsType(source, R.id.mvbQtyLabel, "field 'mvbQtyLabel'", MVBTextView.class);
    target.linearMinusIcon = Utils.findRequiredViewAsType(source, R.id.linearMinusIcon, "field 'linearMinusIcon'", LinearLayout.class);
    target.rootPriceLayout = Utils.findRequiredViewAsType(source, R.id.root_price_layout, "field 'rootPriceLayout'", LinearLayout.class);
    target.edtQuantity = Utils.findRequiredViewAsType(source, R.id.edtQuantity, "field 'edtQuantity'", EditText.class);
    target.linearPlusIcon = Utils.findRequiredViewAsType(source, R.id.linearPlusIcon, "field 'linearPlusIcon'", LinearLayout.class);
    target.updateButton = Utils.findRequiredViewAsType(source, R.id.updateButton, "field 'updateButton'", TextView.class);
    // The divider is stored as a plain View, so it is looked up without a type check.
    target.dividerNaoItems = Utils.findRequiredView(source, R.id.divider_nao_items, "field 'dividerNaoItems'");
  }

  @Override
  public void unbind() {
    XUPOrderSummaryScreenFragmentAccessoriesListAdapter.ItemViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails the check above.
    this.target = null;

    target.header = null;
    target.mvbHeaderType = null;
    target.mvbOriginalPrice = null;
    target.mvbDiscountPrice = null;
    target.mvbQtyValue = null;
    target.mvbQtyErrorLabel = null;
    target.linearEditButton = null;
    target.editButton = null;
    target.mvbRemove = null;
    target.updateCountLinearLayout = null;
    target.mvbQtyLabel = null;
    target.linearMinusIcon = null;
    target.rootPriceLayout = null;
    target.edtQuantity = null;
    target.linearPlusIcon = null;
    target.updateButton = null;
    target.dividerNaoItems = null;
  }
}
