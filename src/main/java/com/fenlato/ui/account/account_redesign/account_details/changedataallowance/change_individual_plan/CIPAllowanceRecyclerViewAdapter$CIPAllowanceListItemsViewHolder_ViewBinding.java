/*
 * Fills the allowance row holder's view fields from its item view and clears them again on unbind.
 * The adapter's holder constructor triggers this binding through ButterKnife.bind.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_individual_plan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class CIPAllowanceRecyclerViewAdapter$CIPAllowanceListItemsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder only between construction and unbind; null afterwards marks the binding as
   * spent.
   */
  private CIPAllowanceRecyclerViewAdapter.CIPAllowanceListItemsViewHolder target;

  @UiThread
  public CIPAllowanceRecyclerViewAdapter$CIPAllowanceListItemsViewHolder_ViewBinding(
      CIPAllowanceRecyclerViewAdapter.CIPAllowanceListItemsViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws at construction, and
    // the message names the field.
    target.mtnListCardView = Utils.findRequiredViewAsType(source, R.id.mtnList_card_view, "field 'mtnListCardView'", LinearLayout.class);
    target.radioSelectAllowance = Utils.findRequiredViewAsType(source, R.id.radio_selectallowance, "field 'radioSelectAllowance'", ImageView.class);
    target.txtShortDescription = Utils.findRequiredViewAsType(source, R.id.txt_ShortDescription, "field 'txtShortDescription'", MVBTextView.class);
    target.txtAdditionalMinuteFee = Utils.findRequiredViewAsType(source, R.id.txt_additionalMinuteFee, "field 'txtAdditionalMinuteFee'", MVBTextView.class);
    target.txtRetailPrice = Utils.findRequiredViewAsType(source, R.id.txt_retail_price, "field 'txtRetailPrice'", MVBTextView.class);
    target.txtActualPrice = Utils.findRequiredViewAsType(source, R.id.txt_actual_price, "field 'txtActualPrice'", MVBTextView.class);
    // The learn more link is a text view; the adapter gives it its text, its underline and its
    // click listener.
    target.btnLearnMore = Utils.findRequiredViewAsType(source, R.id.btn_learnmore, "field 'btnLearnMore'", MVBTextView.class);
    target.titleRightArrowBtn = Utils.findRequiredViewAsType(source, R.id.titleRightArrowBtn, "field 'titleRightArrowBtn'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CIPAllowanceRecyclerViewAdapter.CIPAllowanceListItemsViewHolder target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No click listeners were set here, so clearing the fields is all unbind has to undo.
    target.mtnListCardView = null;
    target.radioSelectAllowance = null;
    target.txtShortDescription = null;
    target.txtAdditionalMinuteFee = null;
    target.txtRetailPrice = null;
    target.txtActualPrice = null;
    target.btnLearnMore = null;
    target.titleRightArrowBtn = null;
  }
}
