/*
 * Binds the fragment's recycler list, search box and error label from its inflated layout, and
 * clears all three on unbind so the fragment no longer holds its views.
 */
package com.fenlato.ui.accessories.checkout.mtn_account_selection;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ShopCheckoutWirelessNoSearchFragment_ViewBinding implements Unbinder {
  private ShopCheckoutWirelessNoSearchFragment target;

  public ShopCheckoutWirelessNoSearchFragment_ViewBinding(
      ShopCheckoutWirelessNoSearchFragment target, View source) {
    this.target = target;

    // Each required lookup fails, naming the field, if the layout lacks the id or holds a view of
    // another type.
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recyclerList, "field 'recyclerList'", RecyclerView.class);
    target.mtnListSearchEditText = Utils.findRequiredViewAsType(source, R.id.mtnListSearchEditText, "field 'mtnListSearchEditText'", EditText.class);
    target.mvbErrorMessage = Utils.findRequiredViewAsType(source, R.id.mvbErrorMessage, "field 'mvbErrorMessage'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    ShopCheckoutWirelessNoSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a later second unbind throw above.
    this.target = null;

    target.recyclerList = null;
    target.mtnListSearchEditText = null;
    target.mvbErrorMessage = null;
  }
}
