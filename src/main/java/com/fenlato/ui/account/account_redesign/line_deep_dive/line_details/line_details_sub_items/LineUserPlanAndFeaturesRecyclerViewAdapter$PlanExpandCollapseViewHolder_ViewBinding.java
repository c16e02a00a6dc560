/*
 * Connects a section header row's title text, expand or collapse icon and tappable layout to its
 * holder, and releases them on unbind. ButterKnife.bind in the holder's constructor runs this
 * binding before the holder sets its click listener on the layout, so the layout field is already
 * filled when the listener is attached.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.line_details_sub_items;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class LineUserPlanAndFeaturesRecyclerViewAdapter$PlanExpandCollapseViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind so that a repeated call is caught by the null check.
   */
  private LineUserPlanAndFeaturesRecyclerViewAdapter.PlanExpandCollapseViewHolder target;

  public LineUserPlanAndFeaturesRecyclerViewAdapter$PlanExpandCollapseViewHolder_ViewBinding(
      LineUserPlanAndFeaturesRecyclerViewAdapter.PlanExpandCollapseViewHolder target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    // This is the view the holder listens on for taps that expand or collapse the section.
    target.planInformationIncludedFeaturesRelativeLayout = Utils.findRequiredViewAsType(source, R.id.planInformationIncludedFeaturesRelativeLayout, "field 'planInformationIncludedFeaturesRelativeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LineUserPlanAndFeaturesRecyclerViewAdapter.PlanExpandCollapseViewHolder target = this.target;
    // A second unbind throws instead of clearing fields on a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the views lets the holder drop its references to the row's layout.
    target.header = null;
    target.icon = null;
    target.planInformationIncludedFeaturesRelativeLayout = null;
  }
}
