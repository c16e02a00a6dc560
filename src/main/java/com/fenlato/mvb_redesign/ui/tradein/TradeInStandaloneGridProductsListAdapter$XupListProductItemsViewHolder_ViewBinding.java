/*
 * Connects the two-column trade-in grid holder's fields to the views in its item layout and
 * releases them again. The constructor keeps the holder, then fills eleven fields: the row
 * container plus the image, name, value, button and button text for columns 0 and 1. Each field is
 * looked up by id and checked for the expected type, and the quoted field name is passed along as
 * the description for a failed lookup. unbind detaches the holder first and then nulls every
 * field, so the holder keeps no view references.
 */
package com.fenlato.mvb_redesign.ui.tradein;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class TradeInStandaloneGridProductsListAdapter$XupListProductItemsViewHolder_ViewBinding
    implements Unbinder {
  /**
   * Null after unbind; the three-column binding runs this constructor first and calls this unbind
   * last.
   */
  private TradeInStandaloneGridProductsListAdapter.XupListProductItemsViewHolder target;

  public TradeInStandaloneGridProductsListAdapter$XupListProductItemsViewHolder_ViewBinding(
      TradeInStandaloneGridProductsListAdapter.XupListProductItemsViewHolder target, View source) {
    this.target = target;

    target.xupDisplayLinear = Utils.findRequiredViewAsType(source, R.id.xupDisplayLinear,
        "field 'xupDisplayLinear'", LinearLayout.class);
    target.imSlider = Utils.findRequiredViewAsType(source, R.id.gridImgView, "field 'imSlider'",
        ImageView.class);
    target.imSlider2 = Utils.findRequiredViewAsType(source, R.id.gridImgView2, "field 'imSlider2'",
        ImageView.class);
    target.skuNameTxt = Utils.findRequiredViewAsType(source, R.id.gridImgTitle, "field 'skuNameTxt'",
        MVBTextView.class);
    target.skuNameTxt2 = Utils.findRequiredViewAsType(source, R.id.gridImgTitle2, "field 'skuNameTxt2'",
        MVBTextView.class);
    target.yrRetailPrice = Utils.findRequiredViewAsType(source, R.id.gridImgPrice, "field 'yrRetailPrice'",
        MVBTextView.class);
    target.yrRetailPrice2 = Utils.findRequiredViewAsType(source, R.id.gridImgPrice2,
        "field 'yrRetailPrice2'", MVBTextView.class);
    target.viewBtn = Utils.findRequiredViewAsType(source, R.id.gridImgViewBtn, "field 'viewBtn'",
        LinearLayout.class);
    target.viewTxt = Utils.findRequiredViewAsType(source, R.id.viewTxt, "field 'viewTxt'",
        MVBTextView.class);
    target.viewBtn2 = Utils.findRequiredViewAsType(source, R.id.gridImgViewBtn2, "field 'viewBtn2'",
        LinearLayout.class);
    target.viewTxt2 = Utils.findRequiredViewAsType(source, R.id.viewTxt2, "field 'viewTxt2'",
        MVBTextView.class);
  }

  @Override
  public void unbind() {
    TradeInStandaloneGridProductsListAdapter.XupListProductItemsViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so adding a field means adding it in both
    // places.
    target.xupDisplayLinear = null;
    target.imSlider = null;
    target.imSlider2 = null;
    target.skuNameTxt = null;
    target.skuNameTxt2 = null;
    target.yrRetailPrice = null;
    target.yrRetailPrice2 = null;
    target.viewBtn = null;
    target.viewTxt = null;
    target.viewBtn2 = null;
    target.viewTxt2 = null;
  }
}
