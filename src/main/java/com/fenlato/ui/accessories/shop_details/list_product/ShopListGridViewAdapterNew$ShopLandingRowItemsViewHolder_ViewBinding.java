/*
 * Attaches the views of one inflated row layout to the fields of a
 * ShopListGridViewAdapterNew.ShopLandingRowItemsViewHolder, and later detaches them. The
 * constructor looks up each listed id inside the given source view, checks the view's type, and
 * stores it straight into the matching holder field, so every field is usable once construction
 * returns. unbind reverses this by setting the same fields to null and dropping the holder
 * reference, and it works only once per binding. Both methods must list the same fields: a field
 * that is bound but not cleared keeps its view reachable from the holder after unbind.
 */
package com.fenlato.ui.accessories.shop_details.list_product;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.common.CustomRatingBar;
import com.fenlato.ui.customcomponent.MVBTextView;

/**
 * Implements Butter Knife's Unbinder, so an owner can hold a single handle to release the
 * bindings; the holder reference below is the only state kept here.
 */
public class ShopListGridViewAdapterNew$ShopLandingRowItemsViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and then treats null as the
   * sign that the bindings are already cleared.
   */
  private ShopListGridViewAdapterNew.ShopLandingRowItemsViewHolder target;

  /**
   * Every lookup searches within source, so source must be the row's root or an ancestor of every
   * listed id. If an id is absent, or its view is not an instance of the listed class,
   * Utils.findRequiredViewAsType throws IllegalStateException and construction stops at that line.
   */
  public ShopListGridViewAdapterNew$ShopLandingRowItemsViewHolder_ViewBinding(
      ShopListGridViewAdapterNew.ShopLandingRowItemsViewHolder target, View source) {
    // Kept only so unbind can reach the holder again; the lookups below write through the
    // parameter directly.
    this.target = target;

    // The quoted text only builds the exception message that names the field when a lookup fails;
    // R.id.discountBannerLinear is what selects the view. Renaming a field means updating this
    // text, the field name here and the matching line in unbind.
    target.discountBannerLinear = Utils.findRequiredViewAsType(source, R.id.discountBannerLinear, "field 'discountBannerLinear'", LinearLayout.class);
    target.discountBannerTxt = Utils.findRequiredViewAsType(source, R.id.discountBannerTxt, "field 'discountBannerTxt'", MVBTextView.class);
    target.discountBannerLinear2 = Utils.findRequiredViewAsType(source, R.id.discountBannerLinear2, "field 'discountBannerLinear2'", LinearLayout.class);
    target.discountBannerTxt2 = Utils.findRequiredViewAsType(source, R.id.discountBannerTxt2, "field 'discountBannerTxt2'", MVBTextView.class);
    target.imageLayoutLeft = Utils.findRequiredViewAsType(source, R.id.imageLayoutLeft, "field 'imageLayoutLeft'", LinearLayout.class);
    // Id and field spellings differ: R.id.im_slider fills imSlider. A search for the field name
    // therefore will not find the id in the layout.
    target.imSlider = Utils.findRequiredViewAsType(source, R.id.im_slider, "field 'imSlider'", ImageView.class);
    target.imageLayoutRight = Utils.findRequiredViewAsType(source, R.id.imageLayoutRight, "field 'imageLayoutRight'", LinearLayout.class);
    target.imSlider2 = Utils.findRequiredViewAsType(source, R.id.im_slider2, "field 'imSlider2'", ImageView.class);
    target.quickViewBtn = Utils.findRequiredViewAsType(source, R.id.quickViewBtn, "field 'quickViewBtn'", MVBTextView.class);
    target.quickViewBtn2 = Utils.findRequiredViewAsType(source, R.id.quickViewBtn2, "field 'quickViewBtn2'", MVBTextView.class);
    // Fields come in pairs, one plain or suffixed Left and one suffixed 2 or Right. Each member of
    // a pair has its own id, so the row layout must contain both sets for construction to succeed.
    target.skuNameLayoutLeft = Utils.findRequiredViewAsType(source, R.id.skuNameLayoutLeft, "field 'skuNameLayoutLeft'", LinearLayout.class);
    target.skuNameTxt = Utils.findRequiredViewAsType(source, R.id.skuNameTxt, "field 'skuNameTxt'", MVBTextView.class);
    target.finalPriceTxt = Utils.findRequiredViewAsType(source, R.id.finalPriceTxt, "field 'finalPriceTxt'", MVBTextView.class);
    target.retailPriceTxt = Utils.findRequiredViewAsType(source, R.id.retailPriceTxt, "field 'retailPriceTxt'", MVBTextView.class);
    target.skuNameLayoutRight = Utils.findRequiredViewAsType(source, R.id.skuNameLayoutRight, "field 'skuNameLayoutRight'", LinearLayout.class);
    target.skuNameTxt2 = Utils.findRequiredViewAsType(source, R.id.skuNameTxt2, "field 'skuNameTxt2'", MVBTextView.class);
    target.finalPriceTxt2 = Utils.findRequiredViewAsType(source, R.id.finalPriceTxt2, "field 'finalPriceTxt2'", MVBTextView.class);
    target.retailPriceTxt2 = Utils.findRequiredViewAsType(source, R.id.retailPriceTxt2, "field 'retailPriceTxt2'", MVBTextView.class);
    // Each palette group has one container, two arrow images, and three picker and name pairs. The
    // ids mix underscores and camel case (color_picker_left1, leftArrow_left), so each one must be
    // copied exactly as it appears in the layout.
    target.colorPalletLayoutLeft = Utils.findRequiredViewAsType(source, R.id.colorPalletLayoutLeft, "field 'colorPalletLayoutLeft'", LinearLayout.class);
    target.leftArrowLeft = Utils.findRequiredViewAsType(source, R.id.leftArrow_left, "field 'leftArrowLeft'", ImageView.class);
    target.colorPickerLeft1 = Utils.findRequiredViewAsType(source, R.id.color_picker_left1, "field 'colorPickerLeft1'", ImageView.class);
    target.colorNameLeft1 = Utils.findRequiredViewAsType(source, R.id.color_name_left1, "field 'colorNameLeft1'", TextView.class);
    target.colorPickerLeft2 = Utils.findRequiredViewAsType(source, R.id.color_picker_left2, "field 'colorPickerLeft2'", ImageView.class);
    target.colorNameLeft2 = Utils.findRequiredViewAsType(source, R.id.color_name_left2, "field 'colorNameLeft2'", TextView.class);
    target.colorPickerLeft3 = Utils.findRequiredViewAsType(source, R.id.color_picker_left3, "field 'colorPickerLeft3'", ImageView.class);
    target.colorNameLeft3 = Utils.findRequiredViewAsType(source, R.id.color_name_left3, "field 'colorNameLeft3'", TextView.class);
    target.rightArrowLeft = Utils.findRequiredViewAsType(source, R.id.rightArrow_left, "field 'rightArrowLeft'", ImageView.class);
    target.colorPalletLayoutRight = Utils.findRequiredViewAsType(source, R.id.colorPalletLayoutRight, "field 'colorPalletLayoutRight'", LinearLayout.class);
    target.leftArrowRight = Utils.findRequiredViewAsType(source, R.id.leftArrow_right, "field 'leftArrowRight'", ImageView.class);
    target.colorPickerRight1 = Utils.findRequiredViewAsType(source, R.id.color_picker_right1, "field 'colorPickerRight1'", ImageView.class);
    target.colorNameRight1 = Utils.findRequiredViewAsType(source, R.id.color_name_right1, "field 'colorNameRight1'", TextView.class);
    target.colorPickerRight2 = Utils.findRequiredViewAsType(source, R.id.color_picker_right2, "field 'colorPickerRight2'", ImageView.class);
    target.colorNameRight2 = Utils.findRequiredViewAsType(source, R.id.color_name_right2, "field 'colorNameRight2'", TextView.class);
    target.colorPickerRight3 = Utils.findRequiredViewAsType(source, R.id.color_picker_right3, "field 'colorPickerRight3'", ImageView.class);
    target.colorNameRight3 = Utils.findRequiredViewAsType(source, R.id.color_name_right3, "field 'colorNameRight3'", TextView.class);
    target.rightArrowRight = Utils.findRequiredViewAsType(source, R.id.rightArrow_right, "field 'rightArrowRight'", ImageView.class);
    // A second palette set, named WithoutArrows, is bound alongside the arrow set rather than
    // instead of it. Both sets are required, so removing either from the layout breaks
    // construction.
    target.colorPalletLayoutLeftWithoutArrows = Utils.findRequiredViewAsType(source, R.id.colorPalletLayoutLeftWithoutArrows, "field 'colorPalletLayoutLeftWithoutArrows'", LinearLayout.class);
    target.colorPickerLeft1WithoutArrows = Utils.findRequiredViewAsType(source, R.id.color_picker_left1WithoutArrows, "field 'colorPickerLeft1WithoutArrows'", ImageView.class);
    target.colorNameLeft1WithoutArrows = Utils.findRequiredViewAsType(source, R.id.color_name_left1WithoutArrows, "field 'colorNameLeft1WithoutArrows'", TextView.class);
    target.colorPickerLeft2WithoutArrows = Utils.findRequiredViewAsType(source, R.id.color_picker_left2WithoutArrows, "field 'colorPickerLeft2WithoutArrows'", ImageView.class);
    target.colorNameLeft2WithoutArrows = Utils.findRequiredViewAsType(source, R.id.color_name_left2WithoutArrows, "field 'colorNameLeft2WithoutArrows'", TextView.class);
    target.colorPickerLeft3WithoutArrows = Utils.findRequiredViewAsType(source, R.id.color_picker_left3WithoutArrows, "field 'colorPickerLeft3WithoutArrows'", ImageView.class);
    target.colorNameLeft3WithoutArrows = Utils.findRequiredViewAsType(source, R.id.color_name_left3WithoutArrows, "field 'colorNameLeft3WithoutArrows'", TextView.class);
    target.colorPalletLayoutRightWithoutArrows = Utils.findRequiredViewAsType(source, R.id.colorPalletLayoutRightWithoutArrows, "field 'colorPalletLayoutRightWithoutArrows'", LinearLayout.class);
    target.colorPickerRight1WithoutArrows = Utils.findRequiredViewAsType(source, R.id.color_picker_right1WithoutArrows, "field 'colorPickerRight1WithoutArrows'", ImageView.class);
    target.colorNameRight1WithoutArrows = Utils.findRequiredViewAsType(source, R.id.color_name_right1WithoutArrows, "field 'colorNameRight1WithoutArrows'", TextView.class);
    target.colorPickerRight2WithoutArrows = Utils.findRequiredViewAsType(source, R.id.color_picker_right2WithoutArrows, "field 'colorPickerRight2WithoutArrows'", ImageView.class);
    target.colorNameRight2WithoutArrows = Utils.findRequiredViewAsType(source, R.id.color_name_right2WithoutArrows, "field 'colorNameRight2WithoutArrows'", TextView.class);
    target.colorPickerRight3WithoutArrows = Utils.findRequiredViewAsType(source, R.id.color_picker_right3WithoutArrows, "field 'colorPickerRight3WithoutArrows'", ImageView.class);
    target.colorNameRight3WithoutArrows = Utils.findRequiredViewAsType(source, R.id.color_name_right3WithoutArrows, "field 'colorNameRight3WithoutArrows'", TextView.class);
    // These are typed MVBTextView, so the layout view under each id must be an MVBTextView or a
    // subclass; a plain TextView there fails the type check and throws.
    target.currentlyUnavailableTxtLeft = Utils.findRequiredViewAsType(source, R.id.currentlyUnavailableTxtLeft, "field 'currentlyUnavailableTxtLeft'", MVBTextView.class);
    target.qtyOutOFStockTxtLeft = Utils.findRequiredViewAsType(source, R.id.qtyOutOFStockTxtLeft, "field 'qtyOutOFStockTxtLeft'", MVBTextView.class);
    target.currentlyUnavailableTxtRight = Utils.findRequiredViewAsType(source, R.id.currentlyUnavailableTxtRight, "field 'currentlyUnavailableTxtRight'", MVBTextView.class);
    target.qtyOutOFStockTxtRight = Utils.findRequiredViewAsType(source, R.id.qtyOutOFStockTxtRight, "field 'qtyOutOFStockTxtRight'", MVBTextView.class);
    target.qtyLabel = Utils.findRequiredViewAsType(source, R.id.qtyLabel, "field 'qtyLabel'", MVBTextView.class);
    target.qtyLabel2 = Utils.findRequiredViewAsType(source, R.id.qtyLabel2, "field 'qtyLabel2'", MVBTextView.class);
    // Each quantity group is four views bound one by one: the container, two images and an
    // EditText. This class attaches no listeners to any of them and only stores them in the
    // holder.
    target.qtyEditor = Utils.findRequiredViewAsType(source, R.id.qtyEditor, "field 'qtyEditor'", LinearLayout.class);
    target.decrementBtn = Utils.findRequiredViewAsType(source, R.id.decrementBtn, "field 'decrementBtn'", ImageView.class);
    target.qtyEDt = Utils.findRequiredViewAsType(source, R.id.qtyEDt, "field 'qtyEDt'", EditText.class);
    target.incrementBtn = Utils.findRequiredViewAsType(source, R.id.incrementBtn, "field 'incrementBtn'", ImageView.class);
    target.qtyEditor2 = Utils.findRequiredViewAsType(source, R.id.qtyEditor2, "field 'qtyEditor2'", LinearLayout.class);
    target.decrementBtn2 = Utils.findRequiredViewAsType(source, R.id.decrementBtn2, "field 'decrementBtn2'", ImageView.class);
    target.qtyEDt2 = Utils.findRequiredViewAsType(source, R.id.qtyEDt2, "field 'qtyEDt2'", EditText.class);
    target.incrementBtn2 = Utils.findRequiredViewAsType(source, R.id.incrementBtn2, "field 'incrementBtn2'", ImageView.class);
    target.addToCartLinearLeft = Utils.findRequiredViewAsType(source, R.id.addToCartLinearLeft, "field 'addToCartLinearLeft'", LinearLayout.class);
    // addToCartBtn is typed LinearLayout, not a button class. The layout must therefore put a
    // LinearLayout, or a subclass, under this id.
    target.addToCartBtn = Utils.findRequiredViewAsType(source, R.id.addToCartBtn, "field 'addToCartBtn'", LinearLayout.class);
    target.addToCartTxt = Utils.findRequiredViewAsType(source, R.id.addToCartTxt, "field 'addToCartTxt'", MVBTextView.class);
    target.addToCartLinearRight = Utils.findRequiredViewAsType(source, R.id.addToCartLinearRight, "field 'addToCartLinearRight'", LinearLayout.class);
    target.addToCartBtn2 = Utils.findRequiredViewAsType(source, R.id.addToCartBtn2, "field 'addToCartBtn2'", LinearLayout.class);
    target.addToCartTxt2 = Utils.findRequiredViewAsType(source, R.id.addToCartTxt2, "field 'addToCartTxt2'", MVBTextView.class);
    // The rating views must resolve to CustomRatingBar itself or a subclass; any other view type
    // under these ids makes the lookup throw.
    target.ratingBarMain = Utils.findRequiredViewAsType(source, R.id.ratingBarMain, "field 'ratingBarMain'", CustomRatingBar.class);
    target.ratingBarMain2 = Utils.findRequiredViewAsType(source, R.id.ratingBarMain2, "field 'ratingBarMain2'", CustomRatingBar.class);
    target.reviewCountText = Utils.findRequiredViewAsType(source, R.id.reviewCountText, "field 'reviewCountText'", MVBTextView.class);
    target.reviewCountText2 = Utils.findRequiredViewAsType(source, R.id.reviewCountText2, "field 'reviewCountText2'", MVBTextView.class);
  }

  /**
   * Called by the owner when the row's views are being released. After it returns, every field
   * listed here reads null, so the holder must not touch them again until it is bound anew.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the assignments below still reach
    // the holder.
    ShopListGridViewAdapterNew.ShopLandingRowItemsViewHolder target = this.target;
    // A second call finds null and throws instead of returning quietly, so each binding must be
    // unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes, so this object no longer refers to the holder even though
    // the holder is still being updated below.
    this.target = null;

    // Only the holder's references are dropped; the views stay in whatever hierarchy they belong
    // to. Any field added to the constructor needs a matching line in this list, or its view stays
    // reachable from the holder.
    target.discountBannerLinear = null;
    target.discountBannerTxt = null;
    target.discountBannerLinear2 = null;
    target.discountBannerTxt2 = null;
    target.imageLayoutLeft = null;
    target.imSlider = null;
    target.imageLayoutRight = null;
    target.imSlider2 = null;
    target.quickViewBtn = null;
    target.quickViewBtn2 = null;
    target.skuNameLayoutLeft = null;
    target.skuNameTxt = null;
    target.finalPriceTxt = null;
    target.retailPriceTxt = null;
    target.skuNameLayoutRight = null;
    target.skuNameTxt2 = null;
    target.finalPriceTxt2 = null;
    target.retailPriceTxt2 = null;
    target.colorPalletLayoutLeft = null;
    target.leftArrowLeft = null;
    target.colorPickerLeft1 = null;
    target.colorNameLeft1 = null;
    target.colorPickerLeft2 = null;
    target.colorNameLeft2 = null;
    target.colorPickerLeft3 = null;
    target.colorNameLeft3 = null;
    target.rightArrowLeft = null;
    target.colorPalletLayoutRight = null;
    target.leftArrowRight = null;
    target.colorPickerRight1 = null;
    target.colorNameRight1 = null;
    target.colorPickerRight2 = null;
    target.colorNameRight2 = null;
    target.colorPickerRight3 = null;
    target.colorNameRight3 = null;
    target.rightArrowRight = null;
    target.colorPalletLayoutLeftWithoutArrows = null;
    target.colorPickerLeft1WithoutArrows = null;
    target.colorNameLeft1WithoutArrows = null;
    target.colorPickerLeft2WithoutArrows = null;
    target.colorNameLeft2WithoutArrows = null;
    target.colorPickerLeft3WithoutArrows = null;
    target.colorNameLeft3WithoutArrows = null;
    target.colorPalletLayoutRightWithoutArrows = null;
    target.colorPickerRight1WithoutArrows = null;
    target.colorNameRight1WithoutArrows = null;
    target.colorPickerRight2WithoutArrows = null;
    target.colorNameRight2WithoutArrows = null;
    target.colorPickerRight3WithoutArrows = null;
    target.colorNameRight3WithoutArrows = null;
    target.currentlyUnavailableTxtLeft = null;
    target.qtyOutOFStockTxtLeft = null;
    target.currentlyUnavailableTxtRight = null;
    target.qtyOutOFStockTxtRight = null;
    target.qtyLabel = null;
    target.qtyLabel2 = null;
    target.qtyEditor = null;
    target.decrementBtn = null;
    target.qtyEDt = null;
    target.incrementBtn = null;
    target.qtyEditor2 = null;
    target.decrementBtn2 = null;
    target.qtyEDt2 = null;
    target.incrementBtn2 = null;
    target.addToCartLinearLeft = null;
    target.addToCartBtn = null;
    target.addToCartTxt = null;
    target.addToCartLinearRight = null;
    target.addToCartBtn2 = null;
    target.addToCartTxt2 = null;
    // The clearing order mirrors the constructor and does not affect the result. Keeping the two
    // lists parallel makes a missing field easy to spot when comparing them.
    target.ratingBarMain = null;
    target.ratingBarMain2 = null;
    target.reviewCountText = null;
    target.reviewCountText2 = null;
  }
}
