/*
 * Binding for the info card holder: the parent binding runs first on the same target and view,
 * then the view with id alertIconInfoCard is required and fetched as a plain ImageView through
 * ButterKnife's Utils.
 */
package com.fenlato.ui.feeds;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.fenlato.R;

public class SpcFeedAdapter$InfoCardHolder_ViewBinding extends FeedLandingAdapter$BaseViewHolder_ViewBinding {
  public SpcFeedAdapter$InfoCardHolder_ViewBinding(SpcFeedAdapter.InfoCardHolder target, View view) {
    super(target, view);

    ImageView alertIconInfoCard = Utils.findRequiredViewAsType(view, R.id.alertIconInfoCard, "field 'alertIconInfoCard'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
