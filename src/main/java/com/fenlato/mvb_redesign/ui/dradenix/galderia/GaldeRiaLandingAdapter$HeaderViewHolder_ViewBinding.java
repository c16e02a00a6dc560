/*
 * Fills a header row holder's two text views from the inflated row and releases them on unbind.
 * Construction fails through ButterKnife if either id is missing or is not an MVBTextView.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.view.View;

import butterknife.Unbinder;

import com.fenlato.ui.customcomponent.MVBTextView;

import butterknife.internal.Utils;
import resources.ViewIds;

public class GaldeRiaLandingAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private GaldeRiaLandingAdapter.HeaderViewHolder target;

  public GaldeRiaLandingAdapter$HeaderViewHolder_ViewBinding(
      GaldeRiaLandingAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, ViewIds.header, "field 'header'", MVBTextView.class);
    target.subHeader = Utils.findRequiredViewAsType(source, ViewIds.subHeader, "field 'subHeader'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    GaldeRiaLandingAdapter.HeaderViewHolder target = this.target;
    // The first unbind nulls the target, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.subHeader = null;
  }
}
