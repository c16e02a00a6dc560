/*
 * Binding for the biometric auth card holder: the parent binding first runs on the same target and
 * view, then the view with id header is required and fetched as an MVBTextView through
 * ButterKnife's Utils.
 */
package com.fenlato.ui.feeds;

import android.view.View;

import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class SpcFeedAdapter$BiometricAuthHolder_ViewBinding extends FeedLandingAdapter$BaseViewHolder_ViewBinding {
  public SpcFeedAdapter$BiometricAuthHolder_ViewBinding(SpcFeedAdapter.BiometricAuthHolder target, View view) {
    super(target, view);

    MVBTextView header = Utils.findRequiredViewAsType(view, R.id.header, "field 'header'", MVBTextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
