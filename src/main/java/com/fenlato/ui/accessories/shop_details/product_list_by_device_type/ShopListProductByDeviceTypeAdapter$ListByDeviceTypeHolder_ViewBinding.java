/*
 * Connects a product row's views to the fields of its holder. The constructor finds each view by
 * id under source and assigns it, and unbind() drops the holder reference and sets every one of
 * those fields to null. The holder calls ButterKnife.bind before it attaches its click and text
 * listeners, so these assignments run before the holder uses the fields. The lookups cover the
 * name, prices, product image, add-to-cart button and label, quantity stepper and input, two
 * variants of a three-slot color picker, and two stock messages.
 */
package com.fenlato.ui.accessories.shop_details.product_list_by_device_type;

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

public class ShopListProductByDeviceTypeAdapter$ListByDeviceTypeHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it is null after unbind(), which is how a repeated
   * unbind() is detected.
   */
  private ShopListProductByDeviceTypeAdapter.ListByDeviceTypeHolder target;

  /**
   * source is the row's root view. Every lookup is required, so construction fails with an
   * exception naming the quoted field if the layout lacks any of these ids or holds a different
   * view class under one of them.
   */
  public ShopListProductByDeviceTypeAdapter$ListByDeviceTypeHolder_ViewBinding(
      ShopListProductByDeviceTypeAdapter.ListByDeviceTypeHolder target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    target.finalPriceTxt = Utils.findRequiredViewAsType(source, R.id.finalPriceTxt, "field 'finalPriceTxt'", MVBTextView.class);
    target.retailPriceTxt = Utils.findRequiredViewAsType(source, R.id.retailPriceTxt, "field 'retailPriceTxt'", MVBTextView.class);
    // imSlider receives the visible variant's image, which the adapter loads or clears on each
    // bind.
    target.imSlider = Utils.findRequiredViewAsType(source, R.id.im_slider, "field 'imSlider'", ImageView.class);
    target.addToCartBtn = Utils.findRequiredViewAsType(source, R.id.addToCartBtn, "field 'addToCartBtn'", LinearLayout.class);
    target.addToCartTxt = Utils.findRequiredViewAsType(source, R.id.addToCartTxt, "field 'addToCartTxt'", MVBTextView.class);
    target.quickViewBtn = Utils.findRequiredViewAsType(source, R.id.quickViewBtn, "field 'quickViewBtn'", MVBTextView.class);
    target.qtyLabel = Utils.findRequiredViewAsType(source, R.id.qtyLabel, "field 'qtyLabel'", MVBTextView.class);
    // The decrement and increment images and the EditText between them form the quantity stepper;
    // the adapter keeps each row's value as a string on the item.
    target.decrementBtn = Utils.findRequiredViewAsType(source, R.id.decrementBtn, "field 'decrementBtn'", ImageView.class);
    target.qtyEDt = Utils.findRequiredViewAsType(source, R.id.qtyEDt, "field 'qtyEDt'", EditText.class);
    target.incrementBtn = Utils.findRequiredViewAsType(source, R.id.incrementBtn, "field 'incrementBtn'", ImageView.class);
    // Both picker layouts are bound at once. The adapter shows one and hides the other depending
    // on how many color pages a product has, so the layout must contain both.
    target.colorPickerLayout = Utils.findRequiredViewAsType(source, R.id.colorpickerlayout, "field 'colorPickerLayout'", ConstraintLayout.class);
    target.leftArrowLeft = Utils.findRequiredViewAsType(source, R.id.leftArrow_left, "field 'leftArrowLeft'", ImageView.class);
    target.colorPickerRight1 = Utils.findRequiredViewAsType(source, R.id.color_picker_right1, "field 'colorPickerRight1'", ImageView.class);
    target.colorNameRight1 = Utils.findRequiredViewAsType(source, R.id.color_name_right1, "field 'colorNameRight1'", TextView.class);
    target.colorPickerRight2 = Utils.findRequiredViewAsType(source, R.id.color_picker_right2, "field 'colorPickerRight2'", ImageView.class);
    target.colorNameRight2 = Utils.findRequiredViewAsType(source, R.id.color_name_right2, "field 'colorNameRight2'", TextView.class);
    target.colorPickerRight3 = Utils.findRequiredViewAsType(source, R.id.color_picker_right3, "field 'colorPickerRight3'", ImageView.class);
    target.colorNameRight3 = Utils.findRequiredViewAsType(source, R.id.color_name_right3, "field 'colorNameRight3'", TextView.class);
    target.rightArrowLeft = Utils.findRequiredViewAsType(source, R.id.rightArrow_left, "field 'rightArrowLeft'", ImageView.class);
    target.colorPickerLayoutWithoutArrows = Utils.findRequiredViewAsType(source, R.id.colorpickerlayoutWithoutArrows, "field 'colorPickerLayoutWithoutArrows'", ConstraintLayout.class);
    target.colorPickerRight1WithoutArrows = Utils.findRequiredViewAsType(source, R.id.color_picker_right1WithoutArrows, "field 'colorPickerRight1WithoutArrows'", ImageView.class);
    target.colorNameRight1WithoutArrows = Utils.findRequiredViewAsType(source, R.id.color_name_right1WithoutArrows, "field 'colorNameRight1WithoutArrows'", TextView.class);
    target.colorPickerRight2WithoutArrows = Utils.findRequiredViewAsType(source, R.id.color_picker_right2WithoutArrows, "field 'colorPickerRight2WithoutArrows'", ImageView.class);
    target.colorNameRight2WithoutArrows = Utils.findRequiredViewAsType(source, R.id.color_name_right2WithoutArrows, "field 'colorNameRight2WithoutArrows'", TextView.class);
    target.colorPickerRight3WithoutArrows = Utils.findRequiredViewAsType(source, R.id.color_picker_right3WithoutArrows, "field 'colorPickerRight3WithoutArrows'", ImageView.class);
    target.colorNameRight3WithoutArrows = Utils.findRequiredViewAsType(source, R.id.color_name_right3WithoutArrows, "field 'colorNameRight3WithoutArrows'", TextView.class);
    // Two stock messages: one for a variant with no inventory, and one for a requested quantity
    // that reaches the inventory level.
    target.currentlyUnavailableTxtLeft = Utils.findRequiredViewAsType(source, R.id.currentlyUnavailableTxtLeft, "field 'currentlyUnavailableTxtLeft'", MVBTextView.class);
    target.qtyOutOFStockTxtLeft = Utils.findRequiredViewAsType(source, R.id.qtyOutOFStockTxtLeft, "field 'qtyOutOFStockTxtLeft'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    ShopListProductByDeviceTypeAdapter.ListByDeviceTypeHolder target = this.target;
    // Throws on a second unbind(), because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were bound; any later use of the holder's views finds
    // null.
    target.header = null;
    target.finalPriceTxt = null;
    target.retailPriceTxt = null;
    target.imSlider = null;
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
