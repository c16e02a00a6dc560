/*
 * Attaches the label and details text views of an XupTechTeamSpecAdapter row holder. The field
 * names differ from the ids: specNameTextView comes from id techTeamSpecLabel and specDescTextView
 * from techTeamSpecDetails. Construction throws if either id is missing or its view is not an
 * MVBTextView, and unbind clears both fields once.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class XupTechTeamSpecAdapter$XupTechTeamSpecItemsViewHolder_ViewBinding implements Unbinder {
  private XupTechTeamSpecAdapter.XupTechTeamSpecItemsViewHolder target;

  public XupTechTeamSpecAdapter$XupTechTeamSpecItemsViewHolder_ViewBinding(
      XupTechTeamSpecAdapter.XupTechTeamSpecItemsViewHolder target, View source) {
    this.target = target;

    target.specNameTextView = Utils.findRequiredViewAsType(source, R.id.techTeamSpecLabel, "field 'specNameTextView'", MVBTextView.class);
    target.specDescTextView = Utils.findRequiredViewAsType(source, R.id.techTeamSpecDetails, "field 'specDescTextView'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    XupTechTeamSpecAdapter.XupTechTeamSpecItemsViewHolder target = this.target;
    // A repeated unbind throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.specNameTextView = null;
    target.specDescTextView = null;
  }
}
