/*
 * Fills the title text view and rating bar of one review row holder from the row's view, and
 * clears them on unbind.
 */
package com.fenlato.ui.accessories.quickview.reviews;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.common.CustomRatingBar;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ShopQuickViewReviewsRecyclerAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private ShopQuickViewReviewsRecyclerAdapter.HeaderViewHolder target;

  @UiThread
  public ShopQuickViewReviewsRecyclerAdapter$HeaderViewHolder_ViewBinding(
      ShopQuickViewReviewsRecyclerAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // If either id is missing from the row layout, the lookup throws IllegalStateException while
    // the holder is being built, rather than failing later when the row is bound.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MVBTextView.class);
    target.customRatingBar = Utils.findRequiredViewAsType(source, R.id.customRatingBar, "field 'customRatingBar'", CustomRatingBar.class);
  }

  @Override
  public void unbind() {
    ShopQuickViewReviewsRecyclerAdapter.HeaderViewHolder target = this.target;
    // Nulling target before the fields makes any repeat call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.customRatingBar = null;
  }
}
