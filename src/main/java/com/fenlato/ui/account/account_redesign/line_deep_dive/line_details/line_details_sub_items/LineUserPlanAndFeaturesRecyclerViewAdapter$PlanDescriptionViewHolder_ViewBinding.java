/*
 * Looks up the left title and right value text views in a feature row's view and stores them on
 * the description holder, then clears those references again when unbind is called.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.line_details_sub_items;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class LineUserPlanAndFeaturesRecyclerViewAdapter$PlanDescriptionViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private LineUserPlanAndFeaturesRecyclerViewAdapter.PlanDescriptionViewHolder target;

  public LineUserPlanAndFeaturesRecyclerViewAdapter$PlanDescriptionViewHolder_ViewBinding(
      LineUserPlanAndFeaturesRecyclerViewAdapter.PlanDescriptionViewHolder target, View source) {
    this.target = target;

    // The field-name string only feeds the error ButterKnife raises when the id is missing or the
    // view has another type.
    target.leftTitle = Utils.findRequiredViewAsType(source, R.id.left_title, "field 'leftTitle'", MVBTextView.class);
    target.rightValue = Utils.findRequiredViewAsType(source, R.id.right_value, "field 'rightValue'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    LineUserPlanAndFeaturesRecyclerViewAdapter.PlanDescriptionViewHolder target = this.target;
    // Unbinding twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftTitle = null;
    target.rightValue = null;
  }
}
