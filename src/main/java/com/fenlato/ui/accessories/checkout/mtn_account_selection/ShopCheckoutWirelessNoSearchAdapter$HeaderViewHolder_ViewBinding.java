/*
 * Looks up the required header text view of a header row in the given source view, holding the
 * result only in a local variable, and keeps no reference to the target holder.
 */
package com.fenlato.ui.accessories.checkout.mtn_account_selection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ShopCheckoutWirelessNoSearchAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  public ShopCheckoutWirelessNoSearchAdapter$HeaderViewHolder_ViewBinding(ShopCheckoutWirelessNoSearchAdapter.HeaderViewHolder target,
      View source) {
    MVBTextView header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
