/*
 * Looks up a feature row's two text views in the inflated row and assigns them to the holder's
 * fields, and later clears those fields again. The constructor fills the holder, and unbind
 * releases it exactly once.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.customize_device_pkg;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class PkgFeaturesAdapter$PkgFeaturesItemHolder_ViewBinding implements Unbinder {
  private PkgFeaturesAdapter.PkgFeaturesItemHolder target;

  public PkgFeaturesAdapter$PkgFeaturesItemHolder_ViewBinding(
      PkgFeaturesAdapter.PkgFeaturesItemHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", MVBTextView.class);
    target.priceValue = Utils.findRequiredViewAsType(source, R.id.priceValue, "field 'priceValue'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    PkgFeaturesAdapter.PkgFeaturesItemHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.priceValue = null;
  }
}
