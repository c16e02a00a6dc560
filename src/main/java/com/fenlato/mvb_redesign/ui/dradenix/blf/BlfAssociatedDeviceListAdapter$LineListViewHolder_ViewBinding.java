/*
 * Connects a LineListViewHolder to its row views: the constructor looks up the device-name label
 * and the status toggle in the inflated row and stores them in the holder's fields, and unbind
 * sets both fields back to null.
 */
package com.fenlato.mvb_redesign.ui.dradenix.blf;

import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;

import resources.ViewIds;

public class BlfAssociatedDeviceListAdapter$LineListViewHolder_ViewBinding implements Unbinder {
  private BlfAssociatedDeviceListAdapter.LineListViewHolder target;

  public BlfAssociatedDeviceListAdapter$LineListViewHolder_ViewBinding(
      BlfAssociatedDeviceListAdapter.LineListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the row or the view has another type;
    // the quoted text only names the field in that error.
    target.phoneNameLbl = Utils.findRequiredViewAsType(source, ViewIds.phoneNameLbl, "field 'phoneNameLbl'", MVBTextView.class);
    target.statusActive = Utils.findRequiredViewAsType(source, ViewIds.statusActive, "field 'statusActive'", ToggleButton.class);
  }

  @Override
  public void unbind() {
    BlfAssociatedDeviceListAdapter.LineListViewHolder target = this.target;
    // The first unbind clears target, so a second call throws here instead of touching the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNameLbl = null;
    target.statusActive = null;
  }
}
