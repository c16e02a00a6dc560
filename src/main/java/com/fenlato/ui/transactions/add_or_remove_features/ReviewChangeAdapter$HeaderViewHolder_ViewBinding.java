/*
 * Binds the title, subtitle and blackView of a header row of ReviewChangeAdapter. Here subtitle
 * uses the R.id.subtitle view, unlike the R.id.subTitle id of the feature and promotion rows.
 * Every lookup is required, and unbind clears all three fields, throwing IllegalStateException if
 * run twice.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ReviewChangeAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private ReviewChangeAdapter.HeaderViewHolder target;

  public ReviewChangeAdapter$HeaderViewHolder_ViewBinding(ReviewChangeAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MVBTextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", MVBTextView.class);
    target.blackView = Utils.findRequiredView(source, R.id.blackView, "field 'blackView'");
  }

  @Override
  public void unbind() {
    ReviewChangeAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.blackView = null;
  }
}
