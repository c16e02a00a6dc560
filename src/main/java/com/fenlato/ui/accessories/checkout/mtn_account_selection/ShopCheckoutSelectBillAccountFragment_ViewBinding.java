/*
 * Connects a ShopCheckoutSelectBillAccountFragment to its layout by finding the recycler list in
 * the source view and storing it on the fragment, then clears that field again in unbind.
 */
package com.fenlato.ui.accessories.checkout.mtn_account_selection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

public class ShopCheckoutSelectBillAccountFragment_ViewBinding implements Unbinder {
  private ShopCheckoutSelectBillAccountFragment target;

  public ShopCheckoutSelectBillAccountFragment_ViewBinding(ShopCheckoutSelectBillAccountFragment target,
      View source) {
    this.target = target;

    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recyclerList, "field 'recyclerList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopCheckoutSelectBillAccountFragment target = this.target;
    // A second unbind fails here because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerList = null;
  }
}
