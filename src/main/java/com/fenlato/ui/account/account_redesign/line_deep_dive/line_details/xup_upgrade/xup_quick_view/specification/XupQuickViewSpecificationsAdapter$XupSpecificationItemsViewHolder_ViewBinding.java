/*
 * Looks up the specification name and description views in a row view and assigns them to a
 * specification row holder, both cast to MVBTextView; unbind later clears both fields.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.specification;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class XupQuickViewSpecificationsAdapter$XupSpecificationItemsViewHolder_ViewBinding implements Unbinder {

  private XupQuickViewSpecificationsAdapter.XupSpecificationItemsViewHolder target;

  public XupQuickViewSpecificationsAdapter$XupSpecificationItemsViewHolder_ViewBinding(
      XupQuickViewSpecificationsAdapter.XupSpecificationItemsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is missing from the
    // row, so the row layout must contain both ids.
    target.specNameTextView = Utils.findRequiredViewAsType(source, R.id.specNameTextView, "field 'specNameTextView'", MVBTextView.class);
    target.specDescTextView = Utils.findRequiredViewAsType(source, R.id.specDescTextView, "field 'specDescTextView'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    XupQuickViewSpecificationsAdapter.XupSpecificationItemsViewHolder target = this.target;
    // The first unbind nulls target, so any second call lands here and throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.specNameTextView = null;
    target.specDescTextView = null;
  }
}
