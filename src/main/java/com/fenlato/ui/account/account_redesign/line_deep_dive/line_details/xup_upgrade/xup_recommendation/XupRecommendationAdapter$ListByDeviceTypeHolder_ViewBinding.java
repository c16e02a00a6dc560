/*
 * Connects the product row holder to the views of its inflated row. The constructor looks up each
 * view by id under the given root and stores it in the matching holder field, and unbind sets all
 * of them back to null. findRequiredViewAsType throws, naming the field, when a view is missing or
 * has another type, so the row layout must contain every id used here. unbind may run only once
 * per binding.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_recommendation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class XupRecommendationAdapter$ListByDeviceTypeHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the fields can be cleared; null afterwards marks the binding as used up.
   */
  private XupRecommendationAdapter.ListByDeviceTypeHolder target;

  /**
   * source is the row's root view; every lookup searches below it, and the holder's fields can be
   * used once this returns.
   */
  public XupRecommendationAdapter$ListByDeviceTypeHolder_ViewBinding(
      XupRecommendationAdapter.ListByDeviceTypeHolder target, View source) {
    this.target = target;

    // Field names need not match ids: the title view goes into header and the subtitle view into
    // finalPriceTxt, which the adapter fills with the SKU name and the final price.
    target.header = Utils.findRequiredViewAsType(source, R.id.titleLbl, "field 'header'", MVBTextView.class);
    target.finalPriceTxt = Utils.findRequiredViewAsType(source, R.id.subTitleLbl, "field 'finalPriceTxt'", MVBTextView.class);
    target.retailPriceTxt = Utils.findRequiredViewAsType(source, R.id.retailPriceTxt, "field 'retailPriceTxt'", MVBTextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.addToCartBtn = Utils.findRequiredViewAsType(source, R.id.cartBtn, "field 'addToCartBtn'", LinearLayout.class);
    target.addToCartTxt = Utils.findRequiredViewAsType(source, R.id.addToCartTxt, "field 'addToCartTxt'", MVBTextView.class);
    // The quick-view label is a text view that the adapter handles as a clickable button.
    target.quickViewBtn = Utils.findRequiredViewAsType(source, R.id.quickViewLbl, "field 'quickViewBtn'", MVBTextView.class);
    target.qtyLabel = Utils.findRequiredViewAsType(source, R.id.qtyLabel, "field 'qtyLabel'", MVBTextView.class);
    // Quantity controls: the decrement image, the editable quantity field and the increment image.
    target.decrementBtn = Utils.findRequiredViewAsType(source, R.id.decrementBtn, "field 'decrementBtn'", ImageView.class);
    target.qtyEDt = Utils.findRequiredViewAsType(source, R.id.qtyEDt, "field 'qtyEDt'", EditText.class);
    target.incrementBtn = Utils.findRequiredViewAsType(source, R.id.incrementBtn, "field 'incrementBtn'", ImageView.class);
    // Paged swatch group: the layout with arrows, its left and right arrow images and three swatch
    // image and name pairs. The adapter shows it when a product has more than one slider page.
    target.colorPickerLayout = Utils.findRequiredViewAsType(source, R.id.colorpickerlayout, "field 'colorPickerLayout'", ConstraintLayout.class);
    target.leftArrowLeft = Utils.findRequiredViewAsType(source, R.id.leftArrow_left, "field 'leftArrowLeft'", ImageView.class);
    target.colorPickerRight1 = Utils.findRequiredViewAsType(source, R.id.color_picker_right1, "field 'colorPickerRight1'", ImageView.class);
    target.colorNameRight1 = Utils.findRequiredViewAsType(source, R.id.color_name_right1, "field 'colorNameRight1'", TextView.class);
    target.colorPickerRight2 = Utils.findRequiredViewAsType(source, R.id.color_picker_right2, "field 'colorPickerRight2'", ImageView.class);
    target.colorNameRight2 = Utils.findRequiredViewAsType(source, R.id.color_name_right2, "field 'colorNameRight2'", TextView.class);
    target.colorPickerRight3 = Utils.findRequiredViewAsType(source, R.id.color_picker_right3, "field 'colorPickerRight3'", ImageView.class);
    target.colorNameRight3 = Utils.findRequiredViewAsType(source, R.id.color_name_right3, "field 'colorNameRight3'", TextView.class);
    target.rightArrowLeft = Utils.findRequiredViewAsType(source, R.id.rightArrow_left, "field 'rightArrowLeft'", ImageView.class);
    // A second set of the three swatch pairs without arrows, which the adapter shows for a product
    // with a single slider page.
    target.colorPickerLayoutWithoutArrows = Utils.findRequiredViewAsType(source, R.id.colorpickerlayoutWithoutArrows, "field 'colorPickerLayoutWithoutArrows'", ConstraintLayout.class);
    target.colorPickerRight1WithoutArrows = Utils.findRequiredViewAsType(source, R.id.color_picker_right1WithoutArrows, "field 'colorPickerRight1WithoutArrows'", ImageView.class);
    target.colorNameRight1WithoutArrows = Utils.findRequiredViewAsType(source, R.id.color_name_right1WithoutArrows, "field 'colorNameRight1WithoutArrows'", TextView.class);
    target.colorPickerRight2WithoutArrows = Utils.findRequiredViewAsType(source, R.id.color_picker_right2WithoutArrows, "field 'colorPickerRight2WithoutArrows'", ImageView.class);
    target.colorNameRight2WithoutArrows = Utils.findRequiredViewAsType(source, R.id.color_name_right2WithoutArrows, "field 'colorNameRight2WithoutArrows'", TextView.class);
    target.colorPickerRight3WithoutArrows = Utils.findRequiredViewAsType(source, R.id.color_picker_right3WithoutArrows, "field 'colorPickerRight3WithoutArrows'", ImageView.class);
    target.colorNameRight3WithoutArrows = Utils.findRequiredViewAsType(source, R.id.color_name_right3WithoutArrows, "field 'colorNameRight3WithoutArrows'", TextView.class);
    // Stock notices: one for an unavailable SKU and one for a quantity that has reached the
    // inventory level.
    target.currentlyUnavailableTxtLeft = Utils.findRequiredViewAsType(source, R.id.currentlyUnavailableTxtLeft, "field 'currentlyUnavailableTxtLeft'", MVBTextView.class);
    target.qtyOutOFStockTxtLeft = Utils.findRequiredViewAsType(source, R.id.qtyOutOFStockTxtLeft, "field 'qtyOutOFStockTxtLeft'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    XupRecommendationAdapter.ListByDeviceTypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here, so the holder keeps no reference to the
    // row's views.
    target.header = null;
    target.finalPriceTxt = null;
    target.retailPriceTxt = null;
    target.imageView = null;
    target.addToCartBtn = null;
    target.addToCartTxt = null;
    target.quickViewBtn = null;
    target.qtyLabel = null;
    target.decrementBtn = null;
    target.qtyEDt = null;
    target.incrementBtn = null;
    target.colorPickerLayout = null;
    target.leftArrowLeft = null;
    target.colorPickerRight1 = null;
    target.colorNameRight1 = null;
    target.colorPickerRight2 = null;
    target.colorNameRight2 = null;
    target.colorPickerRight3 = null;
    target.colorNameRight3 = null;
    target.rightArrowLeft = null;
    target.colorPickerLayoutWithoutArrows = null;
    target.colorPickerRight1WithoutArrows = null;
    target.colorNameRight1WithoutArrows = null;
    target.colorPickerRight2WithoutArrows = null;
    target.colorNameRight2WithoutArrows = null;
    target.colorPickerRight3WithoutArrows = null;
    target.colorNameRight3WithoutArrows = null;
    target.currentlyUnavailableTxtLeft = null;
    target.qtyOutOFStockTxtLeft = null;
  }
}
