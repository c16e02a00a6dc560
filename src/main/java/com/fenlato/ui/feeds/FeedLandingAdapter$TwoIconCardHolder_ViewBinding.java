/*
 * Binds the two-icon card's left network icon and its RateTag after the shared card fields. Both
 * are required lookups. unbind clears both before delegating to the base unbind, which rejects a
 * second call.
 */
package com.fenlato.ui.feeds;

import android.view.View;

import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;
import com.fenlato.ui.customcomponent.RateTag;

public class FeedLandingAdapter$TwoIconCardHolder_ViewBinding extends FeedLandingAdapter$BaseViewHolder_ViewBinding {
  private FeedLandingAdapter.TwoIconCardHolder target;

  public FeedLandingAdapter$TwoIconCardHolder_ViewBinding(FeedLandingAdapter.TwoIconCardHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.leftIcon, "field 'leftIcon'", NetworkImageView.class);
    // The RateTag receives either a rate or a value with a data unit, depending on whether the
    // card is a rate card.
    target.rateTag = Utils.findRequiredViewAsType(source, R.id.rateTag, "field 'rateTag'", RateTag.class);
  }

  @Override
  public void unbind() {
    FeedLandingAdapter.TwoIconCardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIcon = null;
    target.rateTag = null;

    super.unbind();
  }
}
