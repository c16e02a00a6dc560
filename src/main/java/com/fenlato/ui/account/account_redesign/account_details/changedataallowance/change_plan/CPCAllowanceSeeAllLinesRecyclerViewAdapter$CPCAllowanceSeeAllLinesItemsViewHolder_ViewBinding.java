/*
 * Binds the two text views of one see-all-lines row onto its holder and clears them again. The
 * constructor looks each view up by id in the row view and writes it into the holder's fields.
 * unbind nulls those fields and the stored target, so a second unbind call throws
 * IllegalStateException.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class CPCAllowanceSeeAllLinesRecyclerViewAdapter$CPCAllowanceSeeAllLinesItemsViewHolder_ViewBinding implements Unbinder {
  private CPCAllowanceSeeAllLinesRecyclerViewAdapter.CPCAllowanceSeeAllLinesItemsViewHolder target;

  public CPCAllowanceSeeAllLinesRecyclerViewAdapter$CPCAllowanceSeeAllLinesItemsViewHolder_ViewBinding(CPCAllowanceSeeAllLinesRecyclerViewAdapter.CPCAllowanceSeeAllLinesItemsViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, with a message naming the field, when the id is absent or the
    // view is not an MVBTextView.
    target.listSharePlanMtn = Utils.findRequiredViewAsType(source, R.id.list_SharePlanMtn, "field 'listSharePlanMtn'", MVBTextView.class);
    target.listSharePlanUserNames = Utils.findRequiredViewAsType(source, R.id.list_SharePlanUserNames, "field 'listSharePlanUserNames'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    CPCAllowanceSeeAllLinesRecyclerViewAdapter.CPCAllowanceSeeAllLinesItemsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listSharePlanMtn = null;
    target.listSharePlanUserNames = null;
  }
}
