package com.fenlato.ui.feeds;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

/**
 * Binds the feed's card list, the one view the fragment looks up. There are no click listeners,
 * so unbind just clears the field.
 */
public class FeedLandingFragment_ViewBinding implements Unbinder {
  private FeedLandingFragment target;

  public FeedLandingFragment_ViewBinding(FeedLandingFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeedLandingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
