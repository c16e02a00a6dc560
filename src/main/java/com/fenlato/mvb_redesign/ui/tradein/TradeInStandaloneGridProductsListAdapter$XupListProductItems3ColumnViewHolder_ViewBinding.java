/*
 * Binds the third-column views of a three-column trade-in grid holder by id and clears them again,
 * layered on the two-column binding. The constructor calls the parent first so the column 0 and 1
 * fields are set, then looks up the five Third views. unbind nulls those five and then lets the
 * parent clear the rest. Each lookup fails if the id is missing or the view is of another type.
 */
package com.fenlato.mvb_redesign.ui.tradein;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class TradeInStandaloneGridProductsListAdapter$XupListProductItems3ColumnViewHolder_ViewBinding
    extends TradeInStandaloneGridProductsListAdapter$XupListProductItemsViewHolder_ViewBinding {
  /**
   * Held only so unbind can reach the holder; null once unbind has run.
   */
  private TradeInStandaloneGridProductsListAdapter.XupListProductItems3ColumnViewHolder target;

  public TradeInStandaloneGridProductsListAdapter$XupListProductItems3ColumnViewHolder_ViewBinding(
      TradeInStandaloneGridProductsListAdapter.XupListProductItems3ColumnViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.imSlider3 = Utils.findRequiredViewAsType(source, R.id.gridImgViewThird,
        "field 'imSlider3'", ImageView.class);
    target.skuNameTxt3 = Utils.findRequiredViewAsType(source, R.id.gridImgTitleThird,
        "field 'skuNameTxt3'", MVBTextView.class);
    target.yrRetailPrice3 = Utils.findRequiredViewAsType(source, R.id.gridImgPriceThird,
        "field 'yrRetailPrice3'", MVBTextView.class);
    target.viewBtn3 = Utils.findRequiredViewAsType(source, R.id.gridImgViewBtnThird,
        "field 'viewBtn3'", LinearLayout.class);
    target.viewTxt3 = Utils.findRequiredViewAsType(source, R.id.viewTxtThird, "field 'viewTxt3'",
        MVBTextView.class);
  }

  @Override
  public void unbind() {
    TradeInStandaloneGridProductsListAdapter.XupListProductItems3ColumnViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a second unbind hits the null check above and
    // throws.
    this.target = null;

    target.imSlider3 = null;
    target.skuNameTxt3 = null;
    target.yrRetailPrice3 = null;
    target.viewBtn3 = null;
    target.viewTxt3 = null;

    super.unbind();
  }
}
