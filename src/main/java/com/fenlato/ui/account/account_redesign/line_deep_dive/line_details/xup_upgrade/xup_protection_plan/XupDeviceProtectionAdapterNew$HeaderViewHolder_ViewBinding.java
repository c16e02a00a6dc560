/*
 * Binds the header and sub-header text views of a header row by resource id and clears them on
 * unbind. The constructor fails if either id is missing, and unbind throws if it is called a
 * second time.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class XupDeviceProtectionAdapterNew$HeaderViewHolder_ViewBinding implements Unbinder {
  private XupDeviceProtectionAdapterNew.HeaderViewHolder target;

  public XupDeviceProtectionAdapterNew$HeaderViewHolder_ViewBinding(
      XupDeviceProtectionAdapterNew.HeaderViewHolder target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    target.subHeader = Utils.findRequiredViewAsType(source, R.id.subHeader, "field 'subHeader'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    XupDeviceProtectionAdapterNew.HeaderViewHolder target = this.target;
    // The first unbind nulls target, so this check catches a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.subHeader = null;
  }
}
