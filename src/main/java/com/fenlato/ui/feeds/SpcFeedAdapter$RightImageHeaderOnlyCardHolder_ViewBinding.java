/*
 * Binding for the right image header only card holder: the parent binding runs first on the same
 * target and view, then the view with id header is required and fetched as an MVBTextView through
 * ButterKnife's Utils.
 */
package com.fenlato.ui.feeds;

import android.view.View;

import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class SpcFeedAdapter$RightImageHeaderOnlyCardHolder_ViewBinding extends FeedLandingAdapter$BaseViewHolder_ViewBinding {
  public SpcFeedAdapter$RightImageHeaderOnlyCardHolder_ViewBinding(SpcFeedAdapter.RightImageHeaderOnlyCardHolder target,
      View view) {
    super(target, view);

    MVBTextView header = Utils.findRequiredViewAsType(view, R.id.header, "field 'header'", MVBTextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
