/*
 * Extends the product cell binding with a third cell's views, for layouts that show three products
 * per row. The parent constructor runs first and binds the first two cells, so a three-column
 * layout also needs the parent's required ids. The third-cell views here are all optional and stay
 * null when their ids are absent. On unbind this class clears its own fields before handing off to
 * the parent.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.common.CustomRatingBar;
import com.fenlato.ui.customcomponent.MVBTextView;

public class XupListProductsGridViewAdapter$XupListProductItems3ColumnViewHolder_ViewBinding extends XupListProductsGridViewAdapter$XupListProductItemsViewHolder_ViewBinding {
  /**
   * Held apart from the parent's private target, so each level checks and clears its own fields
   * independently.
   */
  private XupListProductsGridViewAdapter.XupListProductItems3ColumnViewHolder target;

  public XupListProductsGridViewAdapter$XupListProductItems3ColumnViewHolder_ViewBinding(XupListProductsGridViewAdapter.XupListProductItems3ColumnViewHolder target, View source) {
    // Must come first: the parent throws here if xupDisplayLinear or gridImgContract is missing,
    // before any third-cell field is set.
    super(target, source);

    this.target = target;

    // Optional lookups leave a field null rather than throw, so code reading these fields has to
    // handle null. Field names end in 3 while most ids end in Third; for example, skuNameTxt3
    // binds gridImgTitleThird and viewBtn3 binds gridImgViewBtnThird.
    target.imSlider3 = Utils.findOptionalViewAsType(source, R.id.gridImgViewThird, "field 'imSlider3'", ImageView.class);
    target.skuNameTxt3 = Utils.findOptionalViewAsType(source, R.id.gridImgTitleThird, "field 'skuNameTxt3'", MVBTextView.class);
    target.yrRetailPrice3 = Utils.findOptionalViewAsType(source, R.id.gridImgPriceThird, "field 'yrRetailPrice3'", MVBTextView.class);
    target.yrLbl3 = Utils.findOptionalViewAsType(source, R.id.gridImgDurationThird, "field 'yrLbl3'", MVBTextView.class);
    target.monthlyPaymentPlan3 = Utils.findOptionalViewAsType(source, R.id.gridImgContractThird, "field 'monthlyPaymentPlan3'", MVBTextView.class);
    target.monthsAndInterest3 = Utils.findOptionalViewAsType(source, R.id.gridImgContractDurationThird, "field 'monthsAndInterest3'", MVBTextView.class);
    target.discountBannerTxt3 = Utils.findOptionalViewAsType(source, R.id.discountBannerTxtThird, "field 'discountBannerTxt3'", MVBTextView.class);
    target.viewBtn3 = Utils.findOptionalViewAsType(source, R.id.gridImgViewBtnThird, "field 'viewBtn3'", LinearLayout.class);
    target.viewTxt3 = Utils.findOptionalViewAsType(source, R.id.viewTxtThird, "field 'viewTxt3'", MVBTextView.class);
    target.packageType3 = Utils.findOptionalViewAsType(source, R.id.packageTypeTextView3, "field 'packageType3'", MVBTextView.class);
    target.packagePlusImg3 = Utils.findOptionalViewAsType(source, R.id.packagePlusImg3, "field 'packagePlusImg3'", ImageView.class);
    target.packageDesc3 = Utils.findOptionalViewAsType(source, R.id.packageDesc3, "field 'packageDesc3'", MVBTextView.class);
    target.ratingBarMain3 = Utils.findOptionalViewAsType(source, R.id.ratingBarMain3, "field 'ratingBarMain3'", CustomRatingBar.class);
    target.reviewCountText3 = Utils.findOptionalViewAsType(source, R.id.reviewCountText3, "field 'reviewCountText3'", MVBTextView.class);
    // The price and offer pairs use the field name as the id; for example, strikeOffPrice13 binds
    // R.id.strikeOffPrice13.
    target.strikeOffPrice13 = Utils.findOptionalViewAsType(source, R.id.strikeOffPrice13, "field 'strikeOffPrice13'", MVBTextView.class);
    target.offerDetails13 = Utils.findOptionalViewAsType(source, R.id.offerDetails13, "field 'offerDetails13'", MVBTextView.class);
    target.strikeOffPrice23 = Utils.findOptionalViewAsType(source, R.id.strikeOffPrice23, "field 'strikeOffPrice23'", MVBTextView.class);
    target.offerDetails23 = Utils.findOptionalViewAsType(source, R.id.offerDetails23, "field 'offerDetails23'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    XupListProductsGridViewAdapter.XupListProductItems3ColumnViewHolder target = this.target;
    // A repeated unbind throws here before reaching the parent, so the parent's fields are cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imSlider3 = null;
    target.skuNameTxt3 = null;
    target.yrRetailPrice3 = null;
    target.yrLbl3 = null;
    target.monthlyPaymentPlan3 = null;
    target.monthsAndInterest3 = null;
    target.discountBannerTxt3 = null;
    target.viewBtn3 = null;
    target.viewTxt3 = null;
    target.packageType3 = null;
    target.packagePlusImg3 = null;
    target.packageDesc3 = null;
    target.ratingBarMain3 = null;
    target.reviewCountText3 = null;
    target.strikeOffPrice13 = null;
    target.offerDetails13 = null;
    target.strikeOffPrice23 = null;
    target.offerDetails23 = null;

    // Called last, after this level's fields are cleared; the parent then runs its own check on
    // its separate target and clears the first two cells.
    super.unbind();
  }
}
