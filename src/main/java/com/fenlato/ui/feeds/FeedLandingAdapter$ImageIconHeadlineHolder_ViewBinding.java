/*
 * Binds the headline card's header text, right-side network icon and header container after the
 * shared card fields. All three lookups are required, so holder creation fails when any id is
 * absent. unbind nulls the three fields and then delegates to the base unbind, which throws on a
 * repeated call.
 */
package com.fenlato.ui.feeds;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class FeedLandingAdapter$ImageIconHeadlineHolder_ViewBinding extends FeedLandingAdapter$BaseViewHolder_ViewBinding {
  private FeedLandingAdapter.ImageIconHeadlineHolder target;

  public FeedLandingAdapter$ImageIconHeadlineHolder_ViewBinding(FeedLandingAdapter.ImageIconHeadlineHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    // The R.id.rightHeaderIcon view must be a NetworkImageView, because the presenter loads the
    // card's image resource into it.
    target.rightHeaderIcon = Utils.findRequiredViewAsType(source, R.id.rightHeaderIcon, "field 'rightHeaderIcon'", NetworkImageView.class);
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.headerContainer, "field 'headerContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeedLandingAdapter.ImageIconHeadlineHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.rightHeaderIcon = null;
    target.headerContainer = null;

    super.unbind();
  }
}
