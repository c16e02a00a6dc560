/*
 * Looks up the five child views of a feature row inside a source view and stores them in the
 * matching fields of a DPCartDeviceListAdapter feature view holder. The constructor fills every
 * field at once. unbind clears the binder's own target reference before it nulls the holder's
 * fields, so each binding can be undone only once.
 */
package com.fenlato.ui.digital_prospect.cart;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class DPCartDeviceListAdapter$DPDeviceFeaturesItemsViewHolder_ViewBinding implements Unbinder {
  private DPCartDeviceListAdapter.DPDeviceFeaturesItemsViewHolder target;

  public DPCartDeviceListAdapter$DPDeviceFeaturesItemsViewHolder_ViewBinding(DPCartDeviceListAdapter.DPDeviceFeaturesItemsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from
    // source or the view has another type, so a layout without these ids cannot be bound.
    target.deviceFeatureLabel = Utils.findRequiredViewAsType(source, R.id.deviceFeatureLabel, "field 'deviceFeatureLabel'", MVBTextView.class);
    target.deviceFeatureDetail = Utils.findRequiredViewAsType(source, R.id.deviceFeatureDetail, "field 'deviceFeatureDetail'", MVBTextView.class);
    target.deviceFeatureOriginalDetail = Utils.findRequiredViewAsType(source, R.id.deviceFeatureOriginalDetail, "field 'deviceFeatureOriginalDetail'", MVBTextView.class);
    target.deviceFeatureEditLbl = Utils.findRequiredViewAsType(source, R.id.deviceFeatureEditLbl, "field 'deviceFeatureEditLbl'", TextView.class);
    // The divider is stored as a plain View, so only its presence is checked, not its type.
    target.deviceFeatureDivider = Utils.findRequiredView(source, R.id.deviceFeatureDivider, "field 'deviceFeatureDivider'");
  }

  @Override
  public void unbind() {
    DPCartDeviceListAdapter.DPDeviceFeaturesItemsViewHolder target = this.target;
    // A second unbind call ends here, because the first call already nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceFeatureLabel = null;
    target.deviceFeatureDetail = null;
    target.deviceFeatureOriginalDetail = null;
    target.deviceFeatureEditLbl = null;
    target.deviceFeatureDivider = null;
  }
}
