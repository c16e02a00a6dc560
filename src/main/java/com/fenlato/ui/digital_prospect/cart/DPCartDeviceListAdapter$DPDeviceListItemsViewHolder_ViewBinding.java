/*
 * Binds the nine views of a device row into a DPCartDeviceListAdapter device view holder and
 * clears them again on unbind. Each lookup names its field, so a missing id or a wrong view type
 * in the layout stops construction with an error that points at that field. The binder keeps the
 * holder only until unbind. unbind releases the holder first and then nulls every view field, so
 * each binding can be undone only once.
 */
package com.fenlato.ui.digital_prospect.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class DPCartDeviceListAdapter$DPDeviceListItemsViewHolder_ViewBinding implements Unbinder {
  private DPCartDeviceListAdapter.DPDeviceListItemsViewHolder target;

  public DPCartDeviceListAdapter$DPDeviceListItemsViewHolder_ViewBinding(DPCartDeviceListAdapter.DPDeviceListItemsViewHolder target, View source) {
    this.target = target;

    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", MVBTextView.class);
    target.productColor = Utils.findRequiredViewAsType(source, R.id.productColor, "field 'productColor'", MVBTextView.class);
    target.expandDeviceDetails = Utils.findRequiredViewAsType(source, R.id.expandDeviceDetails, "field 'expandDeviceDetails'", ImageView.class);
    // preBackOrderLinear is the container that the adapter hides or shows, and preBackOrderInfo is
    // the text inside it. Both must exist in the layout.
    target.preBackOrderLinear = Utils.findRequiredViewAsType(source, R.id.preBackOrderLinear, "field 'preBackOrderLinear'", LinearLayout.class);
    target.preBackOrderInfo = Utils.findRequiredViewAsType(source, R.id.preBackOrderInfo, "field 'preBackOrderInfo'", MVBTextView.class);
    target.bestPrice = Utils.findRequiredViewAsType(source, R.id.bestPrice, "field 'bestPrice'", MVBTextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", MVBTextView.class);
    // editButton and mvbRemove are checked only as TextView, so any TextView subclass in the
    // layout satisfies them.
    target.editButton = Utils.findRequiredViewAsType(source, R.id.editButton, "field 'editButton'", TextView.class);
    target.mvbRemove = Utils.findRequiredViewAsType(source, R.id.mvbRemove, "field 'mvbRemove'", TextView.class);
  }

  @Override
  public void unbind() {
    DPCartDeviceListAdapter.DPDeviceListItemsViewHolder target = this.target;
    // A repeat call throws here rather than nulling a holder that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productName = null;
    target.productColor = null;
    target.expandDeviceDetails = null;
    target.preBackOrderLinear = null;
    target.preBackOrderInfo = null;
    target.bestPrice = null;
    target.quantity = null;
    target.editButton = null;
    target.mvbRemove = null;
  }
}
