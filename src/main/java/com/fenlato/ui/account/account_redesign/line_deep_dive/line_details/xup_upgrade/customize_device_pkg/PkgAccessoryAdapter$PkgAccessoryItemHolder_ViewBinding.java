/*
 * Binds a PkgAccessoryAdapter row holder's nine views from an inflated row and releases them in
 * unbind.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.customize_device_pkg;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class PkgAccessoryAdapter$PkgAccessoryItemHolder_ViewBinding implements Unbinder {
  private PkgAccessoryAdapter.PkgAccessoryItemHolder target;

  /**
   * source is the row view; each lookup is required, so a missing id or a view of the wrong class
   * throws IllegalStateException naming the field.
   */
  public PkgAccessoryAdapter$PkgAccessoryItemHolder_ViewBinding(
      PkgAccessoryAdapter.PkgAccessoryItemHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", MVBTextView.class);
    target.curUnabLbl = Utils.findRequiredViewAsType(source, R.id.curUnabLbl, "field 'curUnabLbl'", MVBTextView.class);
    target.priceLbl = Utils.findRequiredViewAsType(source, R.id.priceLbl, "field 'priceLbl'", MVBTextView.class);
    target.priceValue = Utils.findRequiredViewAsType(source, R.id.priceValue, "field 'priceValue'", MVBTextView.class);
    target.colorLbl = Utils.findRequiredViewAsType(source, R.id.colorLbl, "field 'colorLbl'", MVBTextView.class);
    target.colorValue = Utils.findRequiredViewAsType(source, R.id.colorValue, "field 'colorValue'", MVBTextView.class);
    // Bound as a plain View with no cast, so any view class with this id fits.
    target.dividerLine = Utils.findRequiredView(source, R.id.dividerLine, "field 'dividerLine'");
    // The ids QtyLbl and Qty start with a capital Q while the fields qtyLbl and qty do not;
    // renaming either side means editing these lines.
    target.qtyLbl = Utils.findRequiredViewAsType(source, R.id.QtyLbl, "field 'qtyLbl'", MVBTextView.class);
    target.qty = Utils.findRequiredViewAsType(source, R.id.Qty, "field 'qty'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    PkgAccessoryAdapter.PkgAccessoryItemHolder target = this.target;
    // Nulling target before clearing the fields makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set so the holder no longer references the row's views.
    target.name = null;
    target.curUnabLbl = null;
    target.priceLbl = null;
    target.priceValue = null;
    target.colorLbl = null;
    target.colorValue = null;
    target.dividerLine = null;
    target.qtyLbl = null;
    target.qty = null;
  }
}
