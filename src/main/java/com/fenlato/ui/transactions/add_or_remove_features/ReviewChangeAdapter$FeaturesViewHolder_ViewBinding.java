/*
 * Binds the title and subTitle text views of one feature row of ReviewChangeAdapter from that
 * row's view, and clears both on unbind. A lookup throws when an id is missing or the view is not
 * an MVBTextView, and unbinding twice throws IllegalStateException.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ReviewChangeAdapter$FeaturesViewHolder_ViewBinding implements Unbinder {
  private ReviewChangeAdapter.FeaturesViewHolder target;

  public ReviewChangeAdapter$FeaturesViewHolder_ViewBinding(ReviewChangeAdapter.FeaturesViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MVBTextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    ReviewChangeAdapter.FeaturesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subTitle = null;
  }
}
