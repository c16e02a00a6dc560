/*
 * Looks up the header row's three text views by id, stores them in the holder's fields, and
 * unbind() later sets those fields back to null.
 */
package com.fenlato.ui.accessories.shop_details.product_list_by_device_type;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ShopListProductByDeviceTypeAdapter$ListByDeviceTypeHeaderHolder_ViewBinding implements Unbinder {
  private ShopListProductByDeviceTypeAdapter.ListByDeviceTypeHeaderHolder target;

  public ShopListProductByDeviceTypeAdapter$ListByDeviceTypeHeaderHolder_ViewBinding(
      ShopListProductByDeviceTypeAdapter.ListByDeviceTypeHeaderHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if source has no view with that
    // id or the view is not of the given class.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    target.subHeader = Utils.findRequiredViewAsType(source, R.id.subHeader, "field 'subHeader'", MVBTextView.class);
    target.noResultsLblTxt = Utils.findRequiredViewAsType(source, R.id.noResultsLblTxt, "field 'noResultsLblTxt'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    ShopListProductByDeviceTypeAdapter.ListByDeviceTypeHeaderHolder target = this.target;
    // A second unbind() throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.subHeader = null;
    target.noResultsLblTxt = null;
  }
}
