/*
 * Wires the three labels of a StoreDetailsScreenAdapter.HeaderViewHolder to their views by id, and
 * clears them again on unbind.
 */
package com.fenlato.ui.bravano;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class StoreDetailsScreenAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private StoreDetailsScreenAdapter.HeaderViewHolder target;

  public StoreDetailsScreenAdapter$HeaderViewHolder_ViewBinding(
      StoreDetailsScreenAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent from the
    // row layout or the view has another type.
    target.storeHrsLbl = Utils.findRequiredViewAsType(source, R.id.storeHrsLbl, "field 'storeHrsLbl'", MVBTextView.class);
    target.storeTimeLbl = Utils.findRequiredViewAsType(source, R.id.storeTimeLbl, "field 'storeTimeLbl'", MVBTextView.class);
    target.storeClosedLbl = Utils.findRequiredViewAsType(source, R.id.storeClosedLbl, "field 'storeClosedLbl'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    StoreDetailsScreenAdapter.HeaderViewHolder target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeHrsLbl = null;
    target.storeTimeLbl = null;
    target.storeClosedLbl = null;
  }
}
