/*
 * Binds the full-image card's banner NetworkImageView after the shared card fields, and fails if
 * the layout has no imageBanner view. unbind clears the banner before the shared fields and throws
 * if the bindings were already cleared.
 */
package com.fenlato.ui.feeds;

import android.view.View;

import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;

public class FeedLandingAdapter$FullImageCardHolder_ViewBinding extends FeedLandingAdapter$BaseViewHolder_ViewBinding {
  private FeedLandingAdapter.FullImageCardHolder target;

  public FeedLandingAdapter$FullImageCardHolder_ViewBinding(FeedLandingAdapter.FullImageCardHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // The same imageBanner id serves all four full-image layout variants that use this holder.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageBanner, "field 'imageView'", NetworkImageView.class);
  }

  @Override
  public void unbind() {
    FeedLandingAdapter.FullImageCardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    super.unbind();
  }
}
