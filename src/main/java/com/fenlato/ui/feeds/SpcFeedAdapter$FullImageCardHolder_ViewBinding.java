/*
 * Binding for the full image card holder: after the parent binding runs on the same target and
 * view, the view with id imageBanner is required and cast to Volley's NetworkImageView, with
 * imageView named in lookup errors.
 */
package com.fenlato.ui.feeds;

import android.view.View;

import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;

public class SpcFeedAdapter$FullImageCardHolder_ViewBinding extends FeedLandingAdapter$BaseViewHolder_ViewBinding {
  public SpcFeedAdapter$FullImageCardHolder_ViewBinding(SpcFeedAdapter.FullImageCardHolder target, View view) {
    super(target, view);

    NetworkImageView imageView = Utils.findRequiredViewAsType(view, R.id.imageBanner, "field 'imageView'", NetworkImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
