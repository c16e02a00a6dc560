/*
 * Binds the banner NetworkImageView of the full-image headline card on top of the shared fields,
 * and requires an imageBanner view in the layout. unbind releases the banner, then the shared
 * fields, and rejects a second call.
 */
package com.fenlato.ui.feeds;

import android.view.View;

import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;

public class FeedLandingAdapter$FullImageHeaderHolder_ViewBinding extends FeedLandingAdapter$BaseViewHolder_ViewBinding {
  private FeedLandingAdapter.FullImageHeaderHolder target;

  public FeedLandingAdapter$FullImageHeaderHolder_ViewBinding(FeedLandingAdapter.FullImageHeaderHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // A required lookup, unlike the optional base fields, so a missing banner stops holder
    // creation.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageBanner, "field 'imageView'", NetworkImageView.class);
  }

  @Override
  public void unbind() {
    FeedLandingAdapter.FullImageHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    super.unbind();
  }
}
