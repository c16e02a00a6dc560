/*
 * Binds the graph card's header text and header container after the shared card fields. Both ids
 * are required, so a layout missing either one throws while the holder is created. unbind clears
 * both fields before handing on to the base unbind.
 */
package com.fenlato.ui.feeds;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class FeedLandingAdapter$GraphHolder_ViewBinding extends FeedLandingAdapter$BaseViewHolder_ViewBinding {
  private FeedLandingAdapter.GraphHolder target;

  public FeedLandingAdapter$GraphHolder_ViewBinding(FeedLandingAdapter.GraphHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    // The adapter colours this container's background, falling back from the card background
    // colour to the header background colour and then to white.
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.headerContainer, "field 'headerContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeedLandingAdapter.GraphHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.headerContainer = null;

    super.unbind();
  }
}
