/*
 * Binding for the two icon card holder: after the parent binding runs on the same target and view,
 * the view with id leftIcon is required and cast to Volley's NetworkImageView, with leftIcon named
 * in lookup errors.
 */
package com.fenlato.ui.feeds;

import android.view.View;

import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;

public class SpcFeedAdapter$TwoIconCardHolder_ViewBinding extends FeedLandingAdapter$BaseViewHolder_ViewBinding {
  public SpcFeedAdapter$TwoIconCardHolder_ViewBinding(SpcFeedAdapter.TwoIconCardHolder target, View view) {
    super(target, view);

    NetworkImageView leftIcon = Utils.findRequiredViewAsType(view, R.id.leftIcon, "field 'leftIcon'", NetworkImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
