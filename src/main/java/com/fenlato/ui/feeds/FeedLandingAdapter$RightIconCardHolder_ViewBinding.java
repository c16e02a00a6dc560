/*
 * Binds the right-icon card's NetworkImageView after the shared card fields, and requires it in
 * the layout. unbind nulls it, then the shared fields, and throws if it is called again.
 */
package com.fenlato.ui.feeds;

import android.view.View;

import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;

public class FeedLandingAdapter$RightIconCardHolder_ViewBinding extends FeedLandingAdapter$BaseViewHolder_ViewBinding {
  private FeedLandingAdapter.RightIconCardHolder target;

  public FeedLandingAdapter$RightIconCardHolder_ViewBinding(FeedLandingAdapter.RightIconCardHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // The field rightIconContainer is bound to R.id.rightIcon, and it must be a NetworkImageView
    // because the presenter loads an image into it.
    target.rightIconContainer = Utils.findRequiredViewAsType(source, R.id.rightIcon, "field 'rightIconContainer'", NetworkImageView.class);
  }

  @Override
  public void unbind() {
    FeedLandingAdapter.RightIconCardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightIconContainer = null;

    super.unbind();
  }
}
