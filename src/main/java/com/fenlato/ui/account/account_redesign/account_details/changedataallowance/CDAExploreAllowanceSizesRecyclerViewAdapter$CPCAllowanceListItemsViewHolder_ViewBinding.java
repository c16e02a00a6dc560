/*
 * Fills the list row holder's view fields from an inflated row view and clears them again on
 * unbind. The constructor looks up each field by its resource id in source, so the holder's views
 * are usable only after construction; unbind releases the references and may run only once.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

// Binding class used to bind individual views for data access.
public class CDAExploreAllowanceSizesRecyclerViewAdapter$CPCAllowanceListItemsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which marks the binding as cleared.
   */
  private CDAExploreAllowanceSizesRecyclerViewAdapter.CPCAllowanceListItemsViewHolder target;

  public CDAExploreAllowanceSizesRecyclerViewAdapter$CPCAllowanceListItemsViewHolder_ViewBinding(CDAExploreAllowanceSizesRecyclerViewAdapter.CPCAllowanceListItemsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.mtnList_card_view = Utils.findRequiredViewAsType(source, R.id.mtnList_card_view, "field 'mtnList_card_view'", CardView.class);
    target.mtnListMainRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mtnListMainRelativeLayout, "field 'mtnListMainRelativeLayout'", RelativeLayout.class);
    target.radioSelectAllowance = Utils.findRequiredViewAsType(source, R.id.radio_selectallowance, "field 'radioSelectAllowance'", ImageView.class);
    target.txtAllowanceDesc = Utils.findRequiredViewAsType(source, R.id.txt_allowancedesc, "field 'txtAllowanceDesc'", MVBTextView.class);
    target.allowedLinesTxt = Utils.findRequiredViewAsType(source, R.id.allowedlinestxt, "field 'allowedLinesTxt'", MVBTextView.class);
    target.txtRetailPrice = Utils.findRequiredViewAsType(source, R.id.txt_retail_price, "field 'txtRetailPrice'", MVBTextView.class);
    target.txtActualPrice = Utils.findRequiredViewAsType(source, R.id.txt_actual_price, "field 'txtActualPrice'", MVBTextView.class);
    target.titleRightArrowBtn = Utils.findRequiredViewAsType(source, R.id.titleRightArrowBtn, "field 'titleRightArrowBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    CDAExploreAllowanceSizesRecyclerViewAdapter.CPCAllowanceListItemsViewHolder target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtnList_card_view = null;
    target.mtnListMainRelativeLayout = null;
    target.radioSelectAllowance = null;
    target.txtAllowanceDesc = null;
    target.allowedLinesTxt = null;
    target.txtRetailPrice = null;
    target.txtActualPrice = null;
    target.titleRightArrowBtn = null;
  }
}
