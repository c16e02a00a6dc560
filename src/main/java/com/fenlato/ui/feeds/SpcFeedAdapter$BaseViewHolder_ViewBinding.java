/*
 * Looks up the view with id title inside a feed card's item view as an MVBTextView through
 * ButterKnife's optional lookup, which accepts a missing view; the quoted string names the
 * subHeader field.
 */
package com.fenlato.ui.feeds;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class SpcFeedAdapter$BaseViewHolder_ViewBinding implements Unbinder {
  public SpcFeedAdapter$BaseViewHolder_ViewBinding(SpcFeedAdapter.BaseViewHolder target, View view) {
    MVBTextView subHeader = Utils.findOptionalViewAsType(view, R.id.title, "field 'subHeader'", MVBTextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
