/*
 * Connects each view in an accessory row to its field on the holder by finding it in the row view
 * by resource id, and sets those fields back to null when unbinding. The constructor runs once per
 * holder with that holder's inflated row. unbind may be called only once, because it drops its
 * holder reference and rejects any later call.
 */
package com.fenlato.ui.digital_prospect.cart;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class DPCartAccessoriesListAdapter$DPAccessoriesItemsViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is set to null on unbind, which is how a repeated
   * unbind is detected.
   */
  private DPCartAccessoriesListAdapter.DPAccessoriesItemsViewHolder target;

  public DPCartAccessoriesListAdapter$DPAccessoriesItemsViewHolder_ViewBinding(
      DPCartAccessoriesListAdapter.DPAccessoriesItemsViewHolder target, View view) {
    this.target = target;

    // findRequiredViewAsType looks up the id inside the given view and casts the result. A missing
    // id or wrong view type fails here with an error that names the quoted field, so the row
    // layout must contain every id listed below.
    target.header = Utils.findRequiredViewAsType(view, R.id.header, "field 'header'", MVBTextView.class);
    target.mvbHeaderType = Utils.findRequiredViewAsType(view, R.id.mvbHeaderType, "field 'mvbHeaderType'", MVBTextView.class);
    target.mvbOriginalPrice = Utils.findRequiredViewAsType(view, R.id.mvbOriginalPrice, "field 'mvbOriginalPrice'", MVBTextView.class);
    target.mvbQtyValue = Utils.findRequiredViewAsType(view, R.id.mvbQtyValue, "field 'mvbQtyValue'", MVBTextView.class);
    target.linearEditButton = Utils.findRequiredViewAsType(view, R.id.linearEditButton, "field 'linearEditButton'", LinearLayout.class);
    target.editButton = Utils.findRequiredViewAsType(view, R.id.editButton, "field 'editButton'", TextView.class);
    target.updateCountLinearLayout = Utils.findRequiredViewAsType(view, R.id.updateCountLinearLayout, "field 'updateCountLinearLayout'", LinearLayout.class);
    target.mvbQtyErrorLabel = Utils.findRequiredViewAsType(view, R.id.mvbQtyErrorLabel, "field 'mvbQtyErrorLabel'", MVBTextView.class);
    target.mvbQtyLabel = Utils.findRequiredViewAsType(view, R.id.mvbQtyLabel, "field 'mvbQtyLabel'", MVBTextView.class);
    target.linearMinusIcon = Utils.findRequiredViewAsType(view, R.id.linearMinusIcon, "field 'linearMinusIcon'", LinearLayout.class);
    target.edtQuantity = Utils.findRequiredViewAsType(view, R.id.edtQuantity, "field 'edtQuantity'", EditText.class);
    target.linearPlusIcon = Utils.findRequiredViewAsType(view, R.id.linearPlusIcon, "field 'linearPlusIcon'", LinearLayout.class);
    target.updateButton = Utils.findRequiredViewAsType(view, R.id.updateButton, "field 'updateButton'", TextView.class);
    target.mvbRemove = Utils.findRequiredViewAsType(view, R.id.mvbRemove, "field 'mvbRemove'", TextView.class);
  }

  @Override
  public void unbind() {
    DPCartAccessoriesListAdapter.DPAccessoriesItemsViewHolder target = this.target;
    // A second unbind throws instead of quietly clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding is spent even if a later line
    // were to fail.
    this.target = null;

    // After this point, any code that reads these holder fields gets null, so they must not be
    // used once the row is unbound.
    target.header = null;
    target.mvbHeaderType = null;
    target.mvbOriginalPrice = null;
    target.mvbQtyValue = null;
    target.linearEditButton = null;
    target.editButton = null;
    target.updateCountLinearLayout = null;
    target.mvbQtyErrorLabel = null;
    target.mvbQtyLabel = null;
    target.linearMinusIcon = null;
    target.edtQuantity = null;
    target.linearPlusIcon = null;
    target.updateButton = null;
    target.mvbRemove = null;
  }
}
