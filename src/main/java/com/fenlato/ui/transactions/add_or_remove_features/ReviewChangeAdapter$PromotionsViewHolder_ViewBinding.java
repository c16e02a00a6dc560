/*
 * Binds the title and subTitle views of a promotion row of ReviewChangeAdapter, with the same ids
 * as the feature row, since both rows inflate one layout. A missing or mistyped view throws during
 * lookup; unbind nulls both fields and refuses a second call.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ReviewChangeAdapter$PromotionsViewHolder_ViewBinding implements Unbinder {
  private ReviewChangeAdapter.PromotionsViewHolder target;

  public ReviewChangeAdapter$PromotionsViewHolder_ViewBinding(
      ReviewChangeAdapter.PromotionsViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MVBTextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    ReviewChangeAdapter.PromotionsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subTitle = null;
  }
}
