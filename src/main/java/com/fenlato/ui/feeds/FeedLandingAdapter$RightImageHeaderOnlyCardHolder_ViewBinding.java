/*
 * Binds the header text of the right-image header-only card on top of the shared card fields; the
 * header is required. unbind clears the header and then the shared fields, and a repeated call
 * throws.
 */
package com.fenlato.ui.feeds;

import android.view.View;

import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class FeedLandingAdapter$RightImageHeaderOnlyCardHolder_ViewBinding extends FeedLandingAdapter$BaseViewHolder_ViewBinding {
  private FeedLandingAdapter.RightImageHeaderOnlyCardHolder target;

  public FeedLandingAdapter$RightImageHeaderOnlyCardHolder_ViewBinding(FeedLandingAdapter.RightImageHeaderOnlyCardHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Required even though the shared fields are optional, so a layout without R.id.header makes
    // holder creation fail.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    FeedLandingAdapter.RightImageHeaderOnlyCardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;

    super.unbind();
  }
}
