/*
 * Binds the views of one three-column shop grid row to the matching fields of its view holder,
 * using ButterKnife's lookup helpers. The constructor first lets the parent binding fill the
 * inherited fields, then looks up each field of this holder by resource ID inside the row's root
 * view. unbind reverses this: it nulls this class's fields and then hands off to the parent for
 * the inherited ones. The binding keeps the holder in one private field, and that field also
 * records whether the bindings are still live.
 */
package com.fenlato.ui.accessories.shop_details.list_product;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.common.CustomRatingBar;
import com.fenlato.ui.customcomponent.MVBTextView;

/**
 * Extends the parent holder's binding so that binding and clearing run parent and subclass steps
 * together for the one holder instance.
 */
public class ShopListGridViewAdapterNew$ShopLandingRowItems3ColumnViewHolder_ViewBinding extends ShopListGridViewAdapterNew$ShopLandingRowItemsViewHolder_ViewBinding {
  /**
   * Holds the bound holder until unbind; a null value means the bindings were already cleared.
   */
  private ShopListGridViewAdapterNew.ShopLandingRowItems3ColumnViewHolder target;

  /**
   * The source view must contain every ID looked up below, because each lookup is required and
   * none is optional.
   */
  public ShopListGridViewAdapterNew$ShopLandingRowItems3ColumnViewHolder_ViewBinding(ShopListGridViewAdapterNew.ShopLandingRowItems3ColumnViewHolder target,
      View source) {
    // Java requires this call first, so the inherited fields are bound before any field of this
    // class.
    super(target, source);

    // Saved only so unbind can reach the same holder later; the lookups below write straight into
    // the holder argument.
    this.target = target;

    // Each required lookup throws IllegalStateException if the ID is absent from source or the
    // view is not of the given class. The quoted text names the field in that error message, so a
    // missing discountBannerLinearThird view fails the whole constructor, and no later field is
    // assigned.
    target.discountBannerLinearThird = Utils.findRequiredViewAsType(source, R.id.discountBannerLinearThird, "field 'discountBannerLinearThird'", LinearLayout.class);
    target.discountBannerTxtThird = Utils.findRequiredViewAsType(source, R.id.discountBannerTxtThird, "field 'discountBannerTxtThird'", MVBTextView.class);
    target.imageLayoutThird = Utils.findRequiredViewAsType(source, R.id.imageLayoutThird, "field 'imageLayoutThird'", LinearLayout.class);
    target.imSliderThird = Utils.findRequiredViewAsType(source, R.id.im_sliderThird, "field 'imSliderThird'", ImageView.class);
    // The resource ID quickViewBtn3 does not match the field name, so renaming either one means
    // updating this line separately.
    target.quickViewBtnThird = Utils.findRequiredViewAsType(source, R.id.quickViewBtn3, "field 'quickViewBtnThird'", MVBTextView.class);
    target.skuNameLayoutThird = Utils.findRequiredViewAsType(source, R.id.skuNameLayoutThird, "field 'skuNameLayoutThird'", LinearLayout.class);
    target.skuNameTxtThird = Utils.findRequiredViewAsType(source, R.id.skuNameTxtThird, "field 'skuNameTxtThird'", MVBTextView.class);
    target.finalPriceTxtThird = Utils.findRequiredViewAsType(source, R.id.finalPriceTxtThird, "field 'finalPriceTxtThird'", MVBTextView.class);
    target.retailPriceTxtThird = Utils.findRequiredViewAsType(source, R.id.retailPriceTxtThird, "field 'retailPriceTxtThird'", MVBTextView.class);
    target.colorPalletLayoutThird = Utils.findRequiredViewAsType(source, R.id.colorPalletLayoutThird, "field 'colorPalletLayoutThird'", LinearLayout.class);
    // The arrow set and the WithoutArrows set below are separate view groups, and both must exist
    // in the layout even if only one is shown at a time.
    target.leftArrowThird = Utils.findRequiredViewAsType(source, R.id.leftArrow_Third, "field 'leftArrowThird'", ImageView.class);
    target.colorPickerThird1 = Utils.findRequiredViewAsType(source, R.id.color_picker_third1, "field 'colorPickerThird1'", ImageView.class);
    target.colorNameThird1 = Utils.findRequiredViewAsType(source, R.id.color_name_third1, "field 'colorNameThird1'", TextView.class);
    target.colorPickerThird2 = Utils.findRequiredViewAsType(source, R.id.color_picker_third2, "field 'colorPickerThird2'", ImageView.class);
    target.colorNameThird2 = Utils.findRequiredViewAsType(source, R.id.color_name_third2, "field 'colorNameThird2'", TextView.class);
    target.colorPickerThird3 = Utils.findRequiredViewAsType(source, R.id.color_picker_third3, "field 'colorPickerThird3'", ImageView.class);
    target.colorNameThird3 = Utils.findRequiredViewAsType(source, R.id.color_name_third3, "field 'colorNameThird3'", TextView.class);
    target.rightArrowThird = Utils.findRequiredViewAsType(source, R.id.rightArrow_third, "field 'rightArrowThird'", ImageView.class);
    target.colorPalletLayoutThirdWithoutArrows = Utils.findRequiredViewAsType(source, R.id.colorPalletLayoutThirdWithoutArrows, "field 'colorPalletLayoutThirdWithoutArrows'", LinearLayout.class);
    target.colorPickerThird1WithoutArrows = Utils.findRequiredViewAsType(source, R.id.color_picker_third1WithoutArrows, "field 'colorPickerThird1WithoutArrows'", ImageView.class);
    target.colorNameThird1WithoutArrows = Utils.findRequiredViewAsType(source, R.id.color_name_third1WithoutArrows, "field 'colorNameThird1WithoutArrows'", TextView.class);
    target.colorPickerThird2WithoutArrows = Utils.findRequiredViewAsType(source, R.id.color_picker_third2WithoutArrows, "field 'colorPickerThird2WithoutArrows'", ImageView.class);
    target.colorNameThird2WithoutArrows = Utils.findRequiredViewAsType(source, R.id.color_name_third2WithoutArrows, "field 'colorNameThird2WithoutArrows'", TextView.class);
    target.colorPickerThird3WithoutArrows = Utils.findRequiredViewAsType(source, R.id.color_picker_third3WithoutArrows, "field 'colorPickerThird3WithoutArrows'", ImageView.class);
    target.colorNameThird3WithoutArrows = Utils.findRequiredViewAsType(source, R.id.color_name_third3WithoutArrows, "field 'colorNameThird3WithoutArrows'", TextView.class);
    target.currentlyUnavailableTxtThird = Utils.findRequiredViewAsType(source, R.id.currentlyUnavailableTxtThird, "field 'currentlyUnavailableTxtThird'", MVBTextView.class);
    target.qtyOutOFStockTxtThird = Utils.findRequiredViewAsType(source, R.id.qtyOutOFStockTxtThird, "field 'qtyOutOFStockTxtThird'", MVBTextView.class);
    target.qtyLabelThird = Utils.findRequiredViewAsType(source, R.id.qtyLabelThird, "field 'qtyLabelThird'", MVBTextView.class);
    // qtyEditorThird is a LinearLayout, and the buttons and EditText around it are bound as
    // separate fields.
    target.qtyEditorThird = Utils.findRequiredViewAsType(source, R.id.qtyEditorThird, "field 'qtyEditorThird'", LinearLayout.class);
    target.decrementBtnThird = Utils.findRequiredViewAsType(source, R.id.decrementBtnThird, "field 'decrementBtnThird'", ImageView.class);
    target.qtyEDtThird = Utils.findRequiredViewAsType(source, R.id.qtyEDtThird, "field 'qtyEDtThird'", EditText.class);
    target.incrementBtnThird = Utils.findRequiredViewAsType(source, R.id.incrementBtnThird, "field 'incrementBtnThird'", ImageView.class);
    target.addToCartLinearThird = Utils.findRequiredViewAsType(source, R.id.addToCartLinearThird, "field 'addToCartLinearThird'", LinearLayout.class);
    target.addToCartBtnThird = Utils.findRequiredViewAsType(source, R.id.addToCartBtnThird, "field 'addToCartBtnThird'", LinearLayout.class);
    target.addToCartTxtThird = Utils.findRequiredViewAsType(source, R.id.addToCartTxtThird, "field 'addToCartTxtThird'", MVBTextView.class);
    // CustomRatingBar is matched by its exact class, so a plain rating bar with this ID would fail
    // the type check.
    target.ratingBarMain3 = Utils.findRequiredViewAsType(source, R.id.ratingBarMain3, "field 'ratingBarMain3'", CustomRatingBar.class);
    target.reviewCountText3 = Utils.findRequiredViewAsType(source, R.id.reviewCountText3, "field 'reviewCountText3'", MVBTextView.class);
  }

  /**
   * The second and each later call throws instead of doing nothing.
   */
  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after the instance field is set to
    // null.
    ShopListGridViewAdapterNew.ShopLandingRowItems3ColumnViewHolder target = this.target;
    // Guards against a double unbind, which would otherwise null fields on a holder that may
    // already be bound to a new row.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call fails at the check above, even if clearing stops
    // midway.
    this.target = null;

    // Nulls exactly the fields set in the constructor, so adding a binding above without clearing
    // it here leaves that view referenced from the holder.
    target.discountBannerLinearThird = null;
    target.discountBannerTxtThird = null;
    target.imageLayoutThird = null;
    target.imSliderThird = null;
    target.quickViewBtnThird = null;
    target.skuNameLayoutThird = null;
    target.skuNameTxtThird = null;
    target.finalPriceTxtThird = null;
    target.retailPriceTxtThird = null;
    target.colorPalletLayoutThird = null;
    target.leftArrowThird = null;
    target.colorPickerThird1 = null;
    target.colorNameThird1 = null;
    target.colorPickerThird2 = null;
    target.colorNameThird2 = null;
    target.colorPickerThird3 = null;
    target.colorNameThird3 = null;
    target.rightArrowThird = null;
    target.colorPalletLayoutThirdWithoutArrows = null;
    target.colorPickerThird1WithoutArrows = null;
    target.colorNameThird1WithoutArrows = null;
    target.colorPickerThird2WithoutArrows = null;
    target.colorNameThird2WithoutArrows = null;
    target.colorPickerThird3WithoutArrows = null;
    target.colorNameThird3WithoutArrows = null;
    target.currentlyUnavailableTxtThird = null;
    target.qtyOutOFStockTxtThird = null;
    target.qtyLabelThird = null;
    target.qtyEditorThird = null;
    target.decrementBtnThird = null;
    target.qtyEDtThird = null;
    target.incrementBtnThird = null;
    target.addToCartLinearThird = null;
    target.addToCartBtnThird = null;
    target.addToCartTxtThird = null;
    target.ratingBarMain3 = null;
    target.reviewCountText3 = null;

    // Runs last, after this class's fields are cleared, so the parent clears its inherited fields
    // and its own target.
    super.unbind();
  }
}
