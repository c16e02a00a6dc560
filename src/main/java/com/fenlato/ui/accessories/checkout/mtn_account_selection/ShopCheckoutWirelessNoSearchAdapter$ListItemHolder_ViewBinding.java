/*
 * Fills the view fields of an adapter ListItemHolder from its row view and clears them again on
 * unbind; the holder's constructor starts this through ButterKnife.bind, so the fields are set
 * before it attaches its click listener.
 */
package com.fenlato.ui.accessories.checkout.mtn_account_selection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ShopCheckoutWirelessNoSearchAdapter$ListItemHolder_ViewBinding implements Unbinder {
  private ShopCheckoutWirelessNoSearchAdapter.ListItemHolder target;

  public ShopCheckoutWirelessNoSearchAdapter$ListItemHolder_ViewBinding(ShopCheckoutWirelessNoSearchAdapter.ListItemHolder target,
      View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the row layout lacks that id or holds a view
    // of another type, so the layout must contain all five views.
    target.leftText = Utils.findRequiredViewAsType(source, R.id.leftText, "field 'leftText'", MVBTextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", MVBTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", MVBTextView.class);
    target.imgArrowIcon = Utils.findRequiredViewAsType(source, R.id.imgArrowIcon, "field 'imgArrowIcon'", ImageView.class);
    target.linearContainer = Utils.findRequiredViewAsType(source, R.id.linearContainer, "field 'linearContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopCheckoutWirelessNoSearchAdapter.ListItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind throw above instead of clearing
    // twice.
    this.target = null;

    target.leftText = null;
    target.rightText = null;
    target.description = null;
    target.imgArrowIcon = null;
    target.linearContainer = null;
  }
}
