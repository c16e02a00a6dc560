/*
 * Binds the four views of one plan row to the view holder's fields by id and clears them again on
 * unbind. No click listeners are set here. A second unbind throws, because the first one nulls the
 * target.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ChangePlanRecyclerViewAdapter$ChangePlanListItemsViewHolder_ViewBinding implements Unbinder {
  private ChangePlanRecyclerViewAdapter.ChangePlanListItemsViewHolder target;

  /**
   * Each lookup throws if source lacks the id or the view has another type, so the row layout must
   * contain all four ids with these classes.
   */
  public ChangePlanRecyclerViewAdapter$ChangePlanListItemsViewHolder_ViewBinding(ChangePlanRecyclerViewAdapter.ChangePlanListItemsViewHolder target,
      View source) {
    this.target = target;

    target.radioSelectPlan = Utils.findRequiredViewAsType(source, R.id.radio_selectplan, "field 'radioSelectPlan'", ImageView.class);
    target.txtPlanName = Utils.findRequiredViewAsType(source, R.id.txt_planname, "field 'txtPlanName'", MVBTextView.class);
    target.titleRightArrowBtn = Utils.findRequiredViewAsType(source, R.id.titleRightArrowBtn, "field 'titleRightArrowBtn'", ImageView.class);
    target.mtnListMainRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mtnListMainRelativeLayout, "field 'mtnListMainRelativeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChangePlanRecyclerViewAdapter.ChangePlanListItemsViewHolder target = this.target;
    // Guards against a repeated unbind on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioSelectPlan = null;
    target.txtPlanName = null;
    target.titleRightArrowBtn = null;
    target.mtnListMainRelativeLayout = null;
  }
}
