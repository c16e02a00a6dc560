/*
 * Binds the two views of a review row, its title text and its rating bar, from the row view by id,
 * and clears them again on unbind. The constructor fails if either view is missing or has the
 * wrong type.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.reviews;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.common.CustomRatingBar;
import com.fenlato.ui.customcomponent.MVBTextView;

public class XupQuickViewReviewsRecyclerAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private XupQuickViewReviewsRecyclerAdapter.HeaderViewHolder target;

  public XupQuickViewReviewsRecyclerAdapter$HeaderViewHolder_ViewBinding(
      XupQuickViewReviewsRecyclerAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MVBTextView.class);
    target.customRatingBar = Utils.findRequiredViewAsType(source, R.id.customRatingBar, "field 'customRatingBar'", CustomRatingBar.class);
  }

  @Override
  public void unbind() {
    XupQuickViewReviewsRecyclerAdapter.HeaderViewHolder target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.customRatingBar = null;
  }
}
