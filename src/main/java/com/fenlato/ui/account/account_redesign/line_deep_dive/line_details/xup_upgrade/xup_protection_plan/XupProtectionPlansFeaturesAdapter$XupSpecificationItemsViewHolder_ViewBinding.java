/*
 * Fills the two text-view fields of an XupProtectionPlansFeaturesAdapter row holder from its row
 * view, using the ids specNameTextView and specDescTextView, and clears them again in unbind. The
 * holder's ButterKnife.bind call creates this binding. Construction throws if either id is missing
 * or its view is not an MVBTextView.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class XupProtectionPlansFeaturesAdapter$XupSpecificationItemsViewHolder_ViewBinding implements Unbinder {
  private XupProtectionPlansFeaturesAdapter.XupSpecificationItemsViewHolder target;

  public XupProtectionPlansFeaturesAdapter$XupSpecificationItemsViewHolder_ViewBinding(
      XupProtectionPlansFeaturesAdapter.XupSpecificationItemsViewHolder target, View source) {
    this.target = target;

    target.specNameTextView = Utils.findRequiredViewAsType(source, R.id.specNameTextView, "field 'specNameTextView'", MVBTextView.class);
    target.specDescTextView = Utils.findRequiredViewAsType(source, R.id.specDescTextView, "field 'specDescTextView'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    XupProtectionPlansFeaturesAdapter.XupSpecificationItemsViewHolder target = this.target;
    // unbind works once: after target is cleared, a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.specNameTextView = null;
    target.specDescTextView = null;
  }
}
