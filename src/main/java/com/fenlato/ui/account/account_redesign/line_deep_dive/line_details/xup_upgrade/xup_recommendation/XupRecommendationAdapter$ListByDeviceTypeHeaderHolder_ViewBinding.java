/*
 * Looks up the header row's title, subtitle and no-results text views by id under the given root
 * and stores them in the holder, throwing if one is missing or is not an MVBTextView; unbind
 * clears those three fields again.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_recommendation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class XupRecommendationAdapter$ListByDeviceTypeHeaderHolder_ViewBinding implements Unbinder {
  private XupRecommendationAdapter.ListByDeviceTypeHeaderHolder target;

  public XupRecommendationAdapter$ListByDeviceTypeHeaderHolder_ViewBinding(
      XupRecommendationAdapter.ListByDeviceTypeHeaderHolder target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.headerLbl, "field 'header'", MVBTextView.class);
    target.subHeader = Utils.findRequiredViewAsType(source, R.id.subHeader, "field 'subHeader'", MVBTextView.class);
    target.noResultsLblTxt = Utils.findRequiredViewAsType(source, R.id.noResultsLblTxt, "field 'noResultsLblTxt'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    XupRecommendationAdapter.ListByDeviceTypeHeaderHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.subHeader = null;
    target.noResultsLblTxt = null;
  }
}
