/*
 * Connects a bill-account row layout to a ShopCheckoutSelectBillAccountAdapter.ListItemHolder. The
 * constructor finds the two text views, the arrow icon, the container and the description view by
 * id and stores them in the holder, and unbind clears them again.
 */
package com.fenlato.ui.accessories.checkout.mtn_account_selection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ShopCheckoutSelectBillAccountAdapter$ListItemHolder_ViewBinding implements Unbinder {
  private ShopCheckoutSelectBillAccountAdapter.ListItemHolder target;

  public ShopCheckoutSelectBillAccountAdapter$ListItemHolder_ViewBinding(
      ShopCheckoutSelectBillAccountAdapter.ListItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or its view has another type, so
    // a bound holder has all five fields set.
    target.leftText = Utils.findRequiredViewAsType(source, R.id.leftText, "field 'leftText'", MVBTextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", MVBTextView.class);
    target.imgArrowIcon = Utils.findRequiredViewAsType(source, R.id.imgArrowIcon, "field 'imgArrowIcon'", ImageView.class);
    target.linearContainer = Utils.findRequiredViewAsType(source, R.id.linearContainer, "field 'linearContainer'", LinearLayout.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    ShopCheckoutSelectBillAccountAdapter.ListItemHolder target = this.target;
    // Throws on a second call, because the first one nulled target.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftText = null;
    target.rightText = null;
    target.imgArrowIcon = null;
    target.linearContainer = null;
    target.description = null;
  }
}
