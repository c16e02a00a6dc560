/*
 * Connects a device ID row holder to its item view: the constructor finds the edit field, the
 * add-another link and its layout, and the delete icon by id, then stores each in the holder.
 * unbind clears them all, and it is allowed only once.
 */
package com.fenlato.mvb_redesign.ui.tradein.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomEditText;

public class TradeInDeviceIdAdapter$TradeInDeviceSizeHolder_ViewBinding implements Unbinder {
  private TradeInDeviceIdAdapter.TradeInDeviceSizeHolder target;

  public TradeInDeviceIdAdapter$TradeInDeviceSizeHolder_ViewBinding(
      TradeInDeviceIdAdapter.TradeInDeviceSizeHolder target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of another class makes
    // findRequiredViewAsType throw, so the holder is never left half bound.
    target.deviceIdEditText = Utils.findRequiredViewAsType(source, R.id.deviceIdEditText, "field 'deviceIdEditText'", CustomEditText.class);
    target.addAnotherDeviceIdLink = Utils.findRequiredViewAsType(source, R.id.addAnotherDeviceIdLink, "field 'addAnotherDeviceIdLink'", MVBTextView.class);
    target.deleteIconLbl = Utils.findRequiredViewAsType(source, R.id.deleteIconLbl, "field 'deleteIconLbl'", ImageView.class);
    target.addAnotherDeviceIdLayout = Utils.findRequiredViewAsType(source, R.id.addAnotherDeviceIdLayout, "field 'addAnotherDeviceIdLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a repeated call throws. Clearing target first
    // keeps that check valid.
    TradeInDeviceIdAdapter.TradeInDeviceSizeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceIdEditText = null;
    target.addAnotherDeviceIdLink = null;
    target.deleteIconLbl = null;
    target.addAnotherDeviceIdLayout = null;
  }
}
