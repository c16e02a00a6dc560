/*
 * Finds the four views of an order summary row in a source view, stores them in a
 * DPCartOrderSummaryListAdapter order view holder, and nulls them again on unbind. A missing or
 * wrongly typed view stops binding with an error naming the field. A second unbind throws, because
 * the first one clears the stored target.
 */
package com.fenlato.ui.digital_prospect.cart;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class DPCartOrderSummaryListAdapter$DPOrderListItemsViewHolder_ViewBinding implements Unbinder {
  private DPCartOrderSummaryListAdapter.DPOrderListItemsViewHolder target;

  public DPCartOrderSummaryListAdapter$DPOrderListItemsViewHolder_ViewBinding(DPCartOrderSummaryListAdapter.DPOrderListItemsViewHolder target, View source) {
    this.target = target;

    target.leftText = Utils.findRequiredViewAsType(source, R.id.leftText, "field 'leftText'", MVBTextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", MVBTextView.class);
    target.imgArrowIcon = Utils.findRequiredViewAsType(source, R.id.imgArrowIcon, "field 'imgArrowIcon'", ImageView.class);
    // The description view must be present in the layout even though the adapter hides it on every
    // bind.
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    DPCartOrderSummaryListAdapter.DPOrderListItemsViewHolder target = this.target;
    // A repeat call throws here rather than nulling a holder that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftText = null;
    target.rightText = null;
    target.imgArrowIcon = null;
    target.description = null;
  }
}
