/*
 * Binding for the right icon card holder: after the parent binding runs on the same target and
 * view, the view with id rightIcon is required and cast to Volley's NetworkImageView, stored under
 * the name rightIconContainer.
 */
package com.fenlato.ui.feeds;

import android.view.View;

import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;

public class SpcFeedAdapter$RightIconCardHolder_ViewBinding extends FeedLandingAdapter$BaseViewHolder_ViewBinding {
  public SpcFeedAdapter$RightIconCardHolder_ViewBinding(SpcFeedAdapter.RightIconCardHolder target, View view) {
    super(target, view);

    NetworkImageView rightIconContainer = Utils.findRequiredViewAsType(view, R.id.rightIcon, "field 'rightIconContainer'", NetworkImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
