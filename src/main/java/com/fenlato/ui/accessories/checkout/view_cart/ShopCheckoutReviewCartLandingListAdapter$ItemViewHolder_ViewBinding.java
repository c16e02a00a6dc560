/*
 * Wires each view field of a cart row holder to the view with the matching id under the row's root
 * view, and clears those fields again on unbind. The constructor does every lookup at once. unbind
 * can run only once after that, because a second call finds the holder reference already cleared
 * and throws.
 */
package com.fenlato.ui.accessories.checkout.view_cart;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ShopCheckoutReviewCartLandingListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. The constructor sets it and unbind nulls it, and that null is how unbind
   * tells it has already run.
   */
  private ShopCheckoutReviewCartLandingListAdapter.ItemViewHolder target;

  public ShopCheckoutReviewCartLandingListAdapter$ItemViewHolder_ViewBinding(ShopCheckoutReviewCartLandingListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs a view with this id under source, of the given type; the quoted field name
    // labels the error raised when there is none. All fifteen holder fields are filled here, the
    // same fifteen that unbind clears.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    target.mvbHeaderType = Utils.findRequiredViewAsType(source, R.id.mvbHeaderType, "field 'mvbHeaderType'", MVBTextView.class);
    target.mvbOriginalPrice = Utils.findRequiredViewAsType(source, R.id.mvbOriginalPrice, "field 'mvbOriginalPrice'", MVBTextView.class);
    target.mvbDiscountPrice = Utils.findRequiredViewAsType(source, R.id.mvbDiscountPrice, "field 'mvbDiscountPrice'", MVBTextView.class);
    target.mvbQtyValue = Utils.findRequiredViewAsType(source, R.id.mvbQtyValue, "field 'mvbQtyValue'", MVBTextView.class);
    target.mvbQtyErrorLabel = Utils.findRequiredViewAsType(source, R.id.mvbQtyErrorLabel, "field 'mvbQtyErrorLabel'", MVBTextView.class);
    target.linearEditButton = Utils.findRequiredViewAsType(source, R.id.linearEditButton, "field 'linearEditButton'", LinearLayout.class);
    target.editButton = Utils.findRequiredViewAsType(source, R.id.editButton, "field 'editButton'", TextView.class);
    target.mvbRemove = Utils.findRequiredViewAsType(source, R.id.mvbRemove, "field 'mvbRemove'", MVBTextView.class);
    target.updateCountLinearLayout = Utils.findRequiredViewAsType(source, R.id.updateCountLinearLayout, "field 'updateCountLinearLayout'", LinearLayout.class);
    target.mvbQtyLabel = Utils.findRequiredViewAsType(source, R.id.mvbQtyLabel, "field 'mvbQtyLabel'", MVBTextView.class);
    target.linearMinusIcon = Utils.findRequiredViewAsType(source, R.id.linearMinusIcon, "field 'linearMinusIcon'", LinearLayout.class);
    target.edtQuantity = Utils.findRequiredViewAsType(source, R.id.edtQuantity, "field 'edtQuantity'", EditText.class);
    target.linearPlusIcon = Utils.findRequiredViewAsType(source, R.id.linearPlusIcon, "field 'linearPlusIcon'", LinearLayout.class);
    target.updateButton = Utils.findRequiredViewAsType(source, R.id.updateButton, "field 'updateButton'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local so it can be nulled before the views are cleared; a repeat
    // call then stops at the check below instead of clearing again.
    ShopCheckoutReviewCartLandingListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views once the binding is
    // released.
    target.header = null;
    target.mvbHeaderType = null;
    target.mvbOriginalPrice = null;
    target.mvbDiscountPrice = null;
    target.mvbQtyValue = null;
    target.mvbQtyErrorLabel = null;
    target.linearEditButton = null;
    target.editButton = null;
    target.mvbRemove = null;
    target.updateCountLinearLayout = null;
    target.mvbQtyLabel = null;
    target.linearMinusIcon = null;
    target.edtQuantity = null;
    target.linearPlusIcon = null;
    target.updateButton = null;
  }
}
