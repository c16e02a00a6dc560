/*
 * Connects one saved-address row layout to a ShopSavedAddressListAdapter.ListItemHolder. The
 * constructor finds the radio button, the name and address text views and the options layout by id
 * and stores them in the holder, and unbind clears them again. No click listeners are attached
 * here; the holder does that itself.
 */
package com.fenlato.ui.accessories.checkout.delivery_address;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ShopSavedAddressListAdapter$ListItemHolder_ViewBinding implements Unbinder {
  private ShopSavedAddressListAdapter.ListItemHolder target;

  public ShopSavedAddressListAdapter$ListItemHolder_ViewBinding(
      ShopSavedAddressListAdapter.ListItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or its view has another type, so
    // after binding the holder has no null fields.
    target.addressOptionRadioButton = Utils.findRequiredViewAsType(source, R.id.addressOptionRadioButton, "field 'addressOptionRadioButton'", RadioButton.class);
    target.savedNameTextView = Utils.findRequiredViewAsType(source, R.id.saved_name_textview, "field 'savedNameTextView'", MVBTextView.class);
    target.savedAddressTextView = Utils.findRequiredViewAsType(source, R.id.saved_address_textview, "field 'savedAddressTextView'", MVBTextView.class);
    target.savedAddressOptionsLayout = Utils.findRequiredViewAsType(source, R.id.savedAddressOptions_layout, "field 'savedAddressOptionsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopSavedAddressListAdapter.ListItemHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressOptionRadioButton = null;
    target.savedNameTextView = null;
    target.savedAddressTextView = null;
    target.savedAddressOptionsLayout = null;
  }
}
