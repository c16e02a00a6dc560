/*
 * Binds the views of one product row holder: a row container plus two parallel cells, with the
 * second cell's fields ending in 2. Each cell has an image, name, price, duration, payment plan,
 * discount banner, view button, package info, rating, review count, and strike-off price and offer
 * groups. Only the row container and the first payment plan are required; every other view is
 * optional, so one binding serves layouts with one or two cells. unbind nulls the target and then
 * every field, and is also reached from the three-column subclass after that subclass clears its
 * own fields.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.common.CustomRatingBar;
import com.fenlato.ui.customcomponent.MVBTextView;

public class XupListProductsGridViewAdapter$XupListProductItemsViewHolder_ViewBinding implements Unbinder {
  /**
   * Private to this level; a subclass keeps its own reference, so clearing this one does not
   * affect the subclass's check.
   */
  private XupListProductsGridViewAdapter.XupListProductItemsViewHolder target;

  public XupListProductsGridViewAdapter$XupListProductItemsViewHolder_ViewBinding(XupListProductsGridViewAdapter.XupListProductItemsViewHolder target,
      View source) {
    this.target = target;

    // Required: a layout without xupDisplayLinear throws here, naming the field, and no later
    // field is bound.
    target.xupDisplayLinear = Utils.findRequiredViewAsType(source, R.id.xupDisplayLinear, "field 'xupDisplayLinear'", LinearLayout.class);
    // Optional lookups return null when the id is absent and leave the field null, so a layout
    // lacking the second cell's ids leaves every field ending in 2 null.
    target.imSlider = Utils.findOptionalViewAsType(source, R.id.gridImgView, "field 'imSlider'", ImageView.class);
    target.imSlider2 = Utils.findOptionalViewAsType(source, R.id.gridImgView2, "field 'imSlider2'", ImageView.class);
    // Field names differ from ids: skuNameTxt binds gridImgTitle, yrRetailPrice binds gridImgPrice
    // and yrLbl binds gridImgDuration. The versions ending in 2 add 2 to the id.
    target.skuNameTxt = Utils.findOptionalViewAsType(source, R.id.gridImgTitle, "field 'skuNameTxt'", MVBTextView.class);
    target.skuNameTxt2 = Utils.findOptionalViewAsType(source, R.id.gridImgTitle2, "field 'skuNameTxt2'", MVBTextView.class);
    target.yrRetailPrice = Utils.findOptionalViewAsType(source, R.id.gridImgPrice, "field 'yrRetailPrice'", MVBTextView.class);
    target.yrRetailPrice2 = Utils.findOptionalViewAsType(source, R.id.gridImgPrice2, "field 'yrRetailPrice2'", MVBTextView.class);
    target.yrLbl = Utils.findOptionalViewAsType(source, R.id.gridImgDuration, "field 'yrLbl'", MVBTextView.class);
    target.yrLbl2 = Utils.findOptionalViewAsType(source, R.id.gridImgDuration2, "field 'yrLbl2'", MVBTextView.class);
    // Unlike its neighbours, monthlyPaymentPlan is required, so every layout bound here, the
    // three-column one included, must carry gridImgContract; monthlyPaymentPlan2 stays optional.
    target.monthlyPaymentPlan = Utils.findRequiredViewAsType(source, R.id.gridImgContract, "field 'monthlyPaymentPlan'", MVBTextView.class);
    target.monthlyPaymentPlan2 = Utils.findOptionalViewAsType(source, R.id.gridImgContract2, "field 'monthlyPaymentPlan2'", MVBTextView.class);
    // monthsAndInterest binds gridImgContractDuration, an id named after the contract view rather
    // than after the field.
    target.monthsAndInterest = Utils.findOptionalViewAsType(source, R.id.gridImgContractDuration, "field 'monthsAndInterest'", MVBTextView.class);
    target.monthsAndInterest2 = Utils.findOptionalViewAsType(source, R.id.gridImgContractDuration2, "field 'monthsAndInterest2'", MVBTextView.class);
    target.discountBannerTxt = Utils.findOptionalViewAsType(source, R.id.discountBannerTxt, "field 'discountBannerTxt'", MVBTextView.class);
    target.discountBannerTxt2 = Utils.findOptionalViewAsType(source, R.id.discountBannerTxt2, "field 'discountBannerTxt2'", MVBTextView.class);
    // viewBtn binds gridImgViewBtn while viewTxt uses its own name as the id, so the button and
    // its label are looked up separately.
    target.viewBtn = Utils.findOptionalViewAsType(source, R.id.gridImgViewBtn, "field 'viewBtn'", LinearLayout.class);
    target.viewTxt = Utils.findOptionalViewAsType(source, R.id.viewTxt, "field 'viewTxt'", MVBTextView.class);
    target.viewBtn2 = Utils.findOptionalViewAsType(source, R.id.gridImgViewBtn2, "field 'viewBtn2'", LinearLayout.class);
    target.viewTxt2 = Utils.findOptionalViewAsType(source, R.id.viewTxt2, "field 'viewTxt2'", MVBTextView.class);
    // packageType reads packageTypeTextView; packagePlusImg and packageDesc use ids that match
    // their field names.
    target.packageType = Utils.findOptionalViewAsType(source, R.id.packageTypeTextView, "field 'packageType'", MVBTextView.class);
    target.packagePlusImg = Utils.findOptionalViewAsType(source, R.id.packagePlusImg, "field 'packagePlusImg'", ImageView.class);
    target.packageDesc = Utils.findOptionalViewAsType(source, R.id.packageDesc, "field 'packageDesc'", MVBTextView.class);
    target.packageType2 = Utils.findOptionalViewAsType(source, R.id.packageTypeTextView2, "field 'packageType2'", MVBTextView.class);
    target.packagePlusImg2 = Utils.findOptionalViewAsType(source, R.id.packagePlusImg2, "field 'packagePlusImg2'", ImageView.class);
    target.packageDesc2 = Utils.findOptionalViewAsType(source, R.id.packageDesc2, "field 'packageDesc2'", MVBTextView.class);
    target.ratingBarMain = Utils.findOptionalViewAsType(source, R.id.ratingBarMain, "field 'ratingBarMain'", CustomRatingBar.class);
    target.ratingBarMain2 = Utils.findOptionalViewAsType(source, R.id.ratingBarMain2, "field 'ratingBarMain2'", CustomRatingBar.class);
    target.reviewCountText = Utils.findOptionalViewAsType(source, R.id.reviewCountText, "field 'reviewCountText'", MVBTextView.class);
    target.reviewCountText2 = Utils.findOptionalViewAsType(source, R.id.reviewCountText2, "field 'reviewCountText2'", MVBTextView.class);
    // From here on the ids match the field names exactly, numeric suffixes included.
    target.strikeOffPriceLayout1 = Utils.findOptionalViewAsType(source, R.id.strikeOffPriceLayout1, "field 'strikeOffPriceLayout1'", LinearLayout.class);
    target.strikeOffPrice11 = Utils.findOptionalViewAsType(source, R.id.strikeOffPrice11, "field 'strikeOffPrice11'", MVBTextView.class);
    target.strikeOffPrice12 = Utils.findOptionalViewAsType(source, R.id.strikeOffPrice12, "field 'strikeOffPrice12'", MVBTextView.class);
    target.offerDetailsLayout1 = Utils.findOptionalViewAsType(source, R.id.offerDetailsLayout1, "field 'offerDetailsLayout1'", LinearLayout.class);
    target.offerDetails11 = Utils.findOptionalViewAsType(source, R.id.offerDetails11, "field 'offerDetails11'", MVBTextView.class);
    target.offerDetails12 = Utils.findOptionalViewAsType(source, R.id.offerDetails12, "field 'offerDetails12'", MVBTextView.class);
    // The second layout group mirrors the first with the 2 layout ids and the 21 and 22 suffixes,
    // all optional.
    target.strikeOffPriceLayout2 = Utils.findOptionalViewAsType(source, R.id.strikeOffPriceLayout2, "field 'strikeOffPriceLayout2'", LinearLayout.class);
    target.strikeOffPrice21 = Utils.findOptionalViewAsType(source, R.id.strikeOffPrice21, "field 'strikeOffPrice21'", MVBTextView.class);
    target.strikeOffPrice22 = Utils.findOptionalViewAsType(source, R.id.strikeOffPrice22, "field 'strikeOffPrice22'", MVBTextView.class);
    target.offerDetailsLayout2 = Utils.findOptionalViewAsType(source, R.id.offerDetailsLayout2, "field 'offerDetailsLayout2'", LinearLayout.class);
    target.offerDetails21 = Utils.findOptionalViewAsType(source, R.id.offerDetails21, "field 'offerDetails21'", MVBTextView.class);
    target.offerDetails22 = Utils.findOptionalViewAsType(source, R.id.offerDetails22, "field 'offerDetails22'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    XupListProductsGridViewAdapter.XupListProductItemsViewHolder target = this.target;
    // Throws on a repeated call. The three-column subclass calls this after clearing its own
    // fields, so a double unbind there is already stopped by the subclass's own check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above fails on any later call.
    this.target = null;

    // Every bound field is nulled, required and optional alike, so a view holder kept after unbind
    // holds no views.
    target.xupDisplayLinear = null;
    target.imSlider = null;
    target.imSlider2 = null;
    target.skuNameTxt = null;
    target.skuNameTxt2 = null;
    target.yrRetailPrice = null;
    target.yrRetailPrice2 = null;
    target.yrLbl = null;
    target.yrLbl2 = null;
    target.monthlyPaymentPlan = null;
    target.monthlyPaymentPlan2 = null;
    target.monthsAndInterest = null;
    target.monthsAndInterest2 = null;
    target.discountBannerTxt = null;
    target.discountBannerTxt2 = null;
    target.viewBtn = null;
    target.viewTxt = null;
    target.viewBtn2 = null;
    target.viewTxt2 = null;
    target.packageType = null;
    target.packagePlusImg = null;
    target.packageDesc = null;
    target.packageType2 = null;
    target.packagePlusImg2 = null;
    target.packageDesc2 = null;
    target.ratingBarMain = null;
    target.ratingBarMain2 = null;
    target.reviewCountText = null;
    target.reviewCountText2 = null;
    target.strikeOffPriceLayout1 = null;
    target.strikeOffPrice11 = null;
    target.strikeOffPrice12 = null;
    target.offerDetailsLayout1 = null;
    target.offerDetails11 = null;
    target.offerDetails12 = null;
    target.strikeOffPriceLayout2 = null;
    target.strikeOffPrice21 = null;
    target.strikeOffPrice22 = null;
    target.offerDetailsLayout2 = null;
    target.offerDetails21 = null;
    target.offerDetails22 = null;
  }
}
