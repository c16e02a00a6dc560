/*
 * Connects an additional-feature row holder to its layout by looking up the title and subtitle
 * text views in the row view and storing them on the holder; unbind drops both references.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.line_details_sub_items;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class LineUserPlanAndFeaturesAdditionalFeaturesRecyclerViewAdapter$PlanAndFeaturesAdditionalHolder_ViewBinding implements Unbinder {
  private LineUserPlanAndFeaturesAdditionalFeaturesRecyclerViewAdapter.PlanAndFeaturesAdditionalHolder target;

  public LineUserPlanAndFeaturesAdditionalFeaturesRecyclerViewAdapter$PlanAndFeaturesAdditionalHolder_ViewBinding(
      LineUserPlanAndFeaturesAdditionalFeaturesRecyclerViewAdapter.PlanAndFeaturesAdditionalHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not an MVBTextView, so both views
    // must exist in the row layout.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MVBTextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    LineUserPlanAndFeaturesAdditionalFeaturesRecyclerViewAdapter.PlanAndFeaturesAdditionalHolder target = this.target;
    // Nulling target first makes a repeated unbind throw rather than clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
  }
}
